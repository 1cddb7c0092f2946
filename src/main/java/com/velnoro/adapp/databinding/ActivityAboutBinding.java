/*
 * Wraps activity_about's inflated tree so callers reach the nested header binding directly. Both
 * inflate overloads end in bind, which finds the view with id header among rootView's descendants,
 * wraps it as an IncludePageHeaderBinding and keeps both; a missing header throws a
 * NullPointerException naming that resource.
 */
package com.velnoro.adapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnoro.adapp.R;

/**
 * Binds activity_about; only its page header is looked up.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludePageHeaderBinding header;

  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull IncludePageHeaderBinding header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view is the layout's own root;
    // parent only supplies layout params, and the view is added to it by hand below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block leaves id holding the lookup that failed, which the
    // lines after it turn into a resource name for the exception message.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      IncludePageHeaderBinding binding_header = IncludePageHeaderBinding.bind(header);

      // The cast requires activity_about's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutBinding((LinearLayout) rootView, binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
