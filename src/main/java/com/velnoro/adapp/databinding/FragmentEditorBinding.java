/*
 * Binds the fragment_editor layout, whose root is a NestedScrollView, to twelve typed references,
 * among them the two SeekBars, the text views around them and the app's own WaveformView. inflate
 * creates the tree from R.layout.fragment_editor and always finishes in bind. bind fails with a
 * NullPointerException on the first absent id and otherwise calls the private constructor once.
 * Callers read the public final fields directly. Nothing here is ever reassigned after
 * construction.
 */
package com.velnoro.adapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnoro.adapp.R;
import com.velnoro.adapp.ui.editor.WaveformView;

public final class FragmentEditorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnPreview;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout pickCard;

  @NonNull
  public final LinearLayout recentList;

  @NonNull
  public final SeekBar seekEnd;

  @NonNull
  public final SeekBar seekStart;

  @NonNull
  public final TextView tvClipLen;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFileMeta;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvStart;

  /**
   * Typed as the app's WaveformView, so bind only succeeds if the layout declares that custom view
   * class under this id.
   */
  @NonNull
  public final WaveformView waveform;

  private FragmentEditorBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnPreview,
      @NonNull TextView btnSave, @NonNull LinearLayout pickCard, @NonNull LinearLayout recentList,
      @NonNull SeekBar seekEnd, @NonNull SeekBar seekStart, @NonNull TextView tvClipLen,
      @NonNull TextView tvEnd, @NonNull TextView tvFileMeta, @NonNull TextView tvFileName,
      @NonNull TextView tvStart, @NonNull WaveformView waveform) {
    this.rootView = rootView;
    this.btnPreview = btnPreview;
    this.btnSave = btnSave;
    this.pickCard = pickCard;
    this.recentList = recentList;
    this.seekEnd = seekEnd;
    this.seekStart = seekStart;
    this.tvClipLen = tvClipLen;
    this.tvEnd = tvEnd;
    this.tvFileMeta = tvFileMeta;
    this.tvFileName = tvFileName;
    this.tvStart = tvStart;
    this.waveform = waveform;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment. The returned root has no parent-derived
    // LayoutParams until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so inflate returns the NestedScrollView itself, which bind
    // needs. The parent argument only shapes LayoutParams.
    View root = inflater.inflate(R.layout.fragment_editor, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, and only on request. A null parent combined with
      // attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, carrying in
    // id the id that just failed. Lookups run in the order written, so if seekEnd and waveform are
    // both absent, seekEnd is reported.
    missingId: {
      id = R.id.btnPreview;
      TextView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.pickCard;
      LinearLayout pickCard = ViewBindings.findChildViewById(rootView, id);
      if (pickCard == null) {
        break missingId;
      }

      id = R.id.recentList;
      LinearLayout recentList = ViewBindings.findChildViewById(rootView, id);
      if (recentList == null) {
        break missingId;
      }

      id = R.id.seekEnd;
      SeekBar seekEnd = ViewBindings.findChildViewById(rootView, id);
      if (seekEnd == null) {
        break missingId;
      }

      id = R.id.seekStart;
      SeekBar seekStart = ViewBindings.findChildViewById(rootView, id);
      if (seekStart == null) {
        break missingId;
      }

      id = R.id.tvClipLen;
      TextView tvClipLen = ViewBindings.findChildViewById(rootView, id);
      if (tvClipLen == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvFileMeta;
      TextView tvFileMeta = ViewBindings.findChildViewById(rootView, id);
      if (tvFileMeta == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.waveform;
      WaveformView waveform = ViewBindings.findChildViewById(rootView, id);
      if (waveform == null) {
        break missingId;
      }

      // Only reached after all twelve lookups return non-null. Casting rootView throws
      // ClassCastException when the layout root is not a NestedScrollView.
      return new FragmentEditorBinding((NestedScrollView) rootView, btnPreview, btnSave, pickCard,
          recentList, seekEnd, seekStart, tvClipLen, tvEnd, tvFileMeta, tvFileName, tvStart,
          waveform);
    }
    // The error message carries the resource name of the one id that failed, e.g. the name ending
    // in seekStart, rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
