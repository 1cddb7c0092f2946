/*
 * Binds the ringtone detail screen. bind walks nineteen ids in a fixed order beneath the root and
 * stops at the first that is not found. Otherwise it passes every view plus the root to a private
 * constructor that stores them in public final fields. The root is a NestedScrollView rather than
 * a layout container type. Both inflate overloads end in bind, so a tree built either way gets the
 * same checks, and a finished object never carries a null view.
 */
package com.velnoro.adapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnoro.adapp.R;

public final class ActivityRingtoneDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView btnFav;

  @NonNull
  public final FrameLayout btnPlayBig;

  @NonNull
  public final TextView btnSetRingtone;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnShareIcon;

  @NonNull
  public final FrameLayout cover;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvSimilar;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvDur;

  @NonNull
  public final TextView tvInfoArtist;

  @NonNull
  public final TextView tvInfoCategory;

  @NonNull
  public final TextView tvInfoDuration;

  @NonNull
  public final TextView tvInfoHot;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvSongTitle;

  @NonNull
  public final TextView tvTag;

  /**
   * Arguments are positional: thirteen are TextViews, and there are two ImageViews and two
   * FrameLayouts. A reordered call would still compile but would put views into the wrong fields,
   * so the order here must match the call in bind.
   */
  private ActivityRingtoneDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnBack, @NonNull ImageView btnFav, @NonNull FrameLayout btnPlayBig,
      @NonNull TextView btnSetRingtone, @NonNull TextView btnShare, @NonNull TextView btnShareIcon,
      @NonNull FrameLayout cover, @NonNull ImageView ivPlayIcon, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvSimilar, @NonNull TextView tvArtist, @NonNull TextView tvDur,
      @NonNull TextView tvInfoArtist, @NonNull TextView tvInfoCategory,
      @NonNull TextView tvInfoDuration, @NonNull TextView tvInfoHot, @NonNull TextView tvPos,
      @NonNull TextView tvSongTitle, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFav = btnFav;
    this.btnPlayBig = btnPlayBig;
    this.btnSetRingtone = btnSetRingtone;
    this.btnShare = btnShare;
    this.btnShareIcon = btnShareIcon;
    this.cover = cover;
    this.ivPlayIcon = ivPlayIcon;
    this.progress = progress;
    this.rvSimilar = rvSimilar;
    this.tvArtist = tvArtist;
    this.tvDur = tvDur;
    this.tvInfoArtist = tvInfoArtist;
    this.tvInfoCategory = tvInfoCategory;
    this.tvInfoDuration = tvInfoDuration;
    this.tvInfoHot = tvInfoHot;
    this.tvPos = tvPos;
    this.tvSongTitle = tvSongTitle;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingtoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container until it is attached
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingtoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call: the tree is inflated against parent for layout
    // parameters and added below only on request. That path requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ringtone_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingtoneDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was not
    // found. The order of these steps decides which id is reported when several are missing.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFav;
      // findChildViewById takes its result type from the variable it is assigned to. A view with
      // this id that is not an ImageView fails here with ClassCastException rather than returning
      // null.
      ImageView btnFav = ViewBindings.findChildViewById(rootView, id);
      if (btnFav == null) {
        break missingId;
      }

      id = R.id.btnPlayBig;
      FrameLayout btnPlayBig = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayBig == null) {
        break missingId;
      }

      id = R.id.btnSetRingtone;
      TextView btnSetRingtone = ViewBindings.findChildViewById(rootView, id);
      if (btnSetRingtone == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnShareIcon;
      TextView btnShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnShareIcon == null) {
        break missingId;
      }

      id = R.id.cover;
      FrameLayout cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.ivPlayIcon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvSimilar;
      // The list is only looked up; this binding sets neither an adapter nor a layout manager on
      // it.
      RecyclerView rvSimilar = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilar == null) {
        break missingId;
      }

      id = R.id.tvArtist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tvDur;
      TextView tvDur = ViewBindings.findChildViewById(rootView, id);
      if (tvDur == null) {
        break missingId;
      }

      id = R.id.tvInfoArtist;
      TextView tvInfoArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoArtist == null) {
        break missingId;
      }

      id = R.id.tvInfoCategory;
      TextView tvInfoCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoCategory == null) {
        break missingId;
      }

      id = R.id.tvInfoDuration;
      TextView tvInfoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDuration == null) {
        break missingId;
      }

      id = R.id.tvInfoHot;
      TextView tvInfoHot = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoHot == null) {
        break missingId;
      }

      id = R.id.tvPos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tvSongTitle;
      TextView tvSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSongTitle == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast requires activity_ringtone_detail to have a NestedScrollView at its top, and the
      // argument order mirrors the constructor parameters exactly.
      return new ActivityRingtoneDetailBinding((NestedScrollView) rootView, btnBack, btnFav,
          btnPlayBig, btnSetRingtone, btnShare, btnShareIcon, cover, ivPlayIcon, progress,
          rvSimilar, tvArtist, tvDur, tvInfoArtist, tvInfoCategory, tvInfoDuration, tvInfoHot,
          tvPos, tvSongTitle, tvTag);
    }
    // Example: if every view is present except tvDur, the tvArtist check passes, id is set to
    // R.id.tvDur, and the break lands here. The message then carries tvDur's full resource name,
    // and later ids such as tvTag are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
