/*
 * Wraps the shared page header layout, whose ConstraintLayout root holds a back FrameLayout and a
 * title TextView. Page bindings that include this layout call bind on the included root view, and
 * screens then set the title and a back click listener through these fields. The standalone
 * inflate overloads build the header on its own.
 */
package com.velnoro.adapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnoro.adapp.R;

/**
 * Binds include_page_header, the top bar of secondary pages: a back box and a title.
 */
public final class IncludePageHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnBackBox;

  @NonNull
  public final TextView tvTitle;

  private IncludePageHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnBackBox,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBackBox = btnBackBox;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only provides layout params, unless attachToParent asks for the
    // addView below.
    View root = inflater.inflate(R.layout.include_page_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePageHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so breaking out reports btnBackBox or tvTitle, whichever is
    // found missing first.
    missingId: {
      id = R.id.btnBackBox;
      FrameLayout btnBackBox = ViewBindings.findChildViewById(rootView, id);
      if (btnBackBox == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast means the included view must be a ConstraintLayout; parent bindings pass in the
      // view they found under their header id.
      return new IncludePageHeaderBinding((ConstraintLayout) rootView, btnBackBox, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
