/*
 * Holds direct references to the views of activity_favorites: the included header as its own
 * binding, the RecyclerView, and the TextView for an empty list. The inflate overloads create the
 * tree and pass its root to bind. bind looks the three children up by id in a fixed order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.velnoro.adapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnoro.adapp.R;

/**
 * Binds activity_favorites: the page header, the favourites list and its empty text.
 */
public final class ActivityFavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludePageHeaderBinding header;

  @NonNull
  public final RecyclerView rvFav;

  @NonNull
  public final TextView tvEmpty;

  private ActivityFavoritesBinding(@NonNull LinearLayout rootView,
      @NonNull IncludePageHeaderBinding header,
      @NonNull RecyclerView rvFav,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.header = header;
    this.rvFav = rvFav;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the layout's own LinearLayout; when
    // attachToParent is true it is added to parent afterwards.
    View root = inflater.inflate(R.layout.activity_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so a break out of this block reports the id that was
    // missing: header first, then rvFav, then tvEmpty.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view gets its own binding, and that call can itself throw if the back box or
      // title is absent.
      IncludePageHeaderBinding binding_header = IncludePageHeaderBinding.bind(header);

      id = R.id.rvFav;
      RecyclerView rvFav = ViewBindings.findChildViewById(rootView, id);
      if (rvFav == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ActivityFavoritesBinding((LinearLayout) rootView, binding_header, rvFav, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
