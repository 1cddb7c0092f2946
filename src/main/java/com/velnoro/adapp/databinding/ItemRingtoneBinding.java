/*
 * Holds the views of one item_ringtone row, so a list adapter can rebind a recycled row by
 * assigning to fields rather than finding views each time. inflate creates the row without
 * attaching and passes it to bind. bind resolves seven children of the LinearLayout root by id;
 * the binding exists only if all seven were found, and otherwise a NullPointerException names the
 * first missing id.
 */
package com.velnoro.adapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnoro.adapp.R;

/**
 * Binds item_ringtone, one ringtone row: rank, cover, title, meta line, duration, play and\nfavourite buttons.
 */
public final class ItemRingtoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFav;

  @NonNull
  public final ImageView btnPlay;

  /**
   * The view with id cover must be a FrameLayout, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout cover;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMeta;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTitle;

  private ItemRingtoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnFav,
      @NonNull ImageView btnPlay,
      @NonNull FrameLayout cover,
      @NonNull TextView tvDuration,
      @NonNull TextView tvMeta,
      @NonNull TextView tvRank,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFav = btnFav;
    this.btnPlay = btnPlay;
    this.cover = cover;
    this.tvDuration = tvDuration;
    this.tvMeta = tvMeta;
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row itself; with true the inflater would return
    // parent, and bind would search and cast the wrong root.
    View root = inflater.inflate(R.layout.item_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRingtoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run btnFav, btnPlay, cover, tvDuration, tvMeta, tvRank, tvTitle. id is written
    // before each, so the resource name reported after the block is the first one absent.
    missingId: {
      id = R.id.btnFav;
      ImageView btnFav = ViewBindings.findChildViewById(rootView, id);
      if (btnFav == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.cover;
      FrameLayout cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvMeta;
      TextView tvMeta = ViewBindings.findChildViewById(rootView, id);
      if (tvMeta == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's alphabetical order, not the row's visual order, so a
      // new view must be slotted into the matching position here.
      return new ItemRingtoneBinding((LinearLayout) rootView, btnFav, btnPlay, cover, tvDuration, tvMeta, tvRank, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
