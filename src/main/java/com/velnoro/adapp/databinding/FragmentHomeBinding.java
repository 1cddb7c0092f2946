/*
 * Binds the fragment_home layout to seventeen typed views: the hero card and its image boxes, the
 * quick row, the two RecyclerViews with their "more" labels, and the greeting and search views.
 * Both inflate overloads create the view tree from R.layout.fragment_home and hand it to bind.
 * bind resolves every child by id in a fixed order and either returns a fully populated instance
 * or throws for the first id it cannot find. No partially filled binding can exist, because the
 * constructor is private and reached only after every lookup succeeds. Because every field is
 * final and public, callers use the views directly without further null checks.
 */
package com.velnoro.adapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnoro.adapp.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnHeroChange;

  /**
   * Held as an ImageButton, while btnHeroChange is a TextView. bind checks each declared type
   * through these assignments, so changing a view's class in the layout means changing its field
   * type here as well.
   */
  @NonNull
  public final ImageButton btnHeroPreview;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final LinearLayout heroCard;

  @NonNull
  public final FrameLayout heroLogoBox;

  @NonNull
  public final FrameLayout heroThumbBox;

  @NonNull
  public final ImageView ivHeroLogo;

  @NonNull
  public final ImageView ivHeroThumb;

  @NonNull
  public final LinearLayout quickRow;

  /**
   * rvHot and rvShows are separate RecyclerView instances, so each needs its own adapter and
   * layout manager from the caller.
   */
  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvShows;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvHeroRingtone;

  @NonNull
  public final TextView tvHeroSub;

  @NonNull
  public final TextView tvHeroTitle;

  @NonNull
  public final TextView tvHotMore;

  @NonNull
  public final TextView tvShowMore;

  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnHeroChange,
      @NonNull ImageButton btnHeroPreview, @NonNull LinearLayout btnSearch,
      @NonNull LinearLayout heroCard, @NonNull FrameLayout heroLogoBox,
      @NonNull FrameLayout heroThumbBox, @NonNull ImageView ivHeroLogo,
      @NonNull ImageView ivHeroThumb, @NonNull LinearLayout quickRow, @NonNull RecyclerView rvHot,
      @NonNull RecyclerView rvShows, @NonNull TextView tvGreeting, @NonNull TextView tvHeroRingtone,
      @NonNull TextView tvHeroSub, @NonNull TextView tvHeroTitle, @NonNull TextView tvHotMore,
      @NonNull TextView tvShowMore) {
    this.rootView = rootView;
    this.btnHeroChange = btnHeroChange;
    this.btnHeroPreview = btnHeroPreview;
    this.btnSearch = btnSearch;
    this.heroCard = heroCard;
    this.heroLogoBox = heroLogoBox;
    this.heroThumbBox = heroThumbBox;
    this.ivHeroLogo = ivHeroLogo;
    this.ivHeroThumb = ivHeroThumb;
    this.quickRow = quickRow;
    this.rvHot = rvHot;
    this.rvShows = rvShows;
    this.tvGreeting = tvGreeting;
    this.tvHeroRingtone = tvHeroRingtone;
    this.tvHeroSub = tvHeroSub;
    this.tvHeroTitle = tvHeroTitle;
    this.tvHotMore = tvHotMore;
    this.tvShowMore = tvShowMore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView passed to bind, which is what a fragment hands back as its
    // content view.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment. Layout params declared on the root element are
    // therefore dropped until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // not the parent. The parent, when given, only determines the LayoutParams type.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // The optional attach step. It dereferences parent, so attachToParent true with a null
      // parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block stores the id first and then searches beneath rootView. A null result breaks out
    // with id still naming that view, so the reported id is always the earliest absent one in this
    // list: with heroCard and tvShowMore both missing, the message names heroCard.
    missingId: {
      id = R.id.btnHeroChange;
      TextView btnHeroChange = ViewBindings.findChildViewById(rootView, id);
      if (btnHeroChange == null) {
        break missingId;
      }

      id = R.id.btnHeroPreview;
      ImageButton btnHeroPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnHeroPreview == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      LinearLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.heroCard;
      LinearLayout heroCard = ViewBindings.findChildViewById(rootView, id);
      if (heroCard == null) {
        break missingId;
      }

      id = R.id.heroLogoBox;
      FrameLayout heroLogoBox = ViewBindings.findChildViewById(rootView, id);
      if (heroLogoBox == null) {
        break missingId;
      }

      id = R.id.heroThumbBox;
      FrameLayout heroThumbBox = ViewBindings.findChildViewById(rootView, id);
      if (heroThumbBox == null) {
        break missingId;
      }

      id = R.id.ivHeroLogo;
      ImageView ivHeroLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHeroLogo == null) {
        break missingId;
      }

      id = R.id.ivHeroThumb;
      ImageView ivHeroThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivHeroThumb == null) {
        break missingId;
      }

      id = R.id.quickRow;
      LinearLayout quickRow = ViewBindings.findChildViewById(rootView, id);
      if (quickRow == null) {
        break missingId;
      }

      // Like every lookup here, the result is assigned to a RecyclerView variable, so a view of
      // another class under this id fails with a ClassCastException instead of reaching the
      // missing-id path.
      id = R.id.rvHot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rvShows;
      RecyclerView rvShows = ViewBindings.findChildViewById(rootView, id);
      if (rvShows == null) {
        break missingId;
      }

      id = R.id.tvGreeting;
      TextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tvHeroRingtone;
      TextView tvHeroRingtone = ViewBindings.findChildViewById(rootView, id);
      if (tvHeroRingtone == null) {
        break missingId;
      }

      id = R.id.tvHeroSub;
      TextView tvHeroSub = ViewBindings.findChildViewById(rootView, id);
      if (tvHeroSub == null) {
        break missingId;
      }

      id = R.id.tvHeroTitle;
      TextView tvHeroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeroTitle == null) {
        break missingId;
      }

      id = R.id.tvHotMore;
      TextView tvHotMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHotMore == null) {
        break missingId;
      }

      id = R.id.tvShowMore;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      // Runs only once all seventeen views have been found. The root is cast to NestedScrollView,
      // and a different root class throws ClassCastException.
      return new FragmentHomeBinding((NestedScrollView) rootView, btnHeroChange, btnHeroPreview,
          btnSearch, heroCard, heroLogoBox, heroThumbBox, ivHeroLogo, ivHeroThumb, quickRow, rvHot,
          rvShows, tvGreeting, tvHeroRingtone, tvHeroSub, tvHeroTitle, tvHotMore, tvShowMore);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
