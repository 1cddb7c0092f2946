/*
 * Wraps item_group_header, whose root is itself the only view exposed, so there are no child
 * fields and no lookups that can fail. inflate creates the layout detached, adds it to parent when
 * asked, and hands it to bind.
 */
package com.velnoro.adapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnoro.adapp.R;

/**
 * Binds item_group_header, whose root TextView is the whole header.
 */
public final class ItemGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemGroupHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupHeaderBinding bind(@NonNull View rootView) {
    // The only check is this cast: a root that is not a TextView throws ClassCastException rather
    // than the missing-view exception the other bindings use.
    return new ItemGroupHeaderBinding((TextView) rootView);
  }
}
