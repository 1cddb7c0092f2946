/*
 * Binds the activity_privacy layout, whose three named children are included layouts. bind finds
 * the root view of each include by id and passes it to ItemMineEntryBinding.bind or
 * IncludePageHeaderBinding.bind. The resulting object therefore holds nested bindings rather than
 * raw views. The two entry rows share one binding type and differ only by id, and the first
 * missing id aborts with an exception.
 */
package com.velnoro.adapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnoro.adapp.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemMineEntryBinding entryAgreement;

  @NonNull
  public final ItemMineEntryBinding entryPolicy;

  @NonNull
  public final IncludePageHeaderBinding header;

  private ActivityPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemMineEntryBinding entryAgreement, @NonNull ItemMineEntryBinding entryPolicy,
      @NonNull IncludePageHeaderBinding header) {
    this.rootView = rootView;
    this.entryAgreement = entryAgreement;
    this.entryPolicy = entryPolicy;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here. The addView below runs on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.entryAgreement;
      View entryAgreement = ViewBindings.findChildViewById(rootView, id);
      if (entryAgreement == null) {
        break missingId;
      }
      // The child bind runs before the next lookup, so any exception it throws surfaces ahead of a
      // later missing id.
      ItemMineEntryBinding binding_entryAgreement = ItemMineEntryBinding.bind(entryAgreement);

      id = R.id.entryPolicy;
      View entryPolicy = ViewBindings.findChildViewById(rootView, id);
      if (entryPolicy == null) {
        break missingId;
      }
      ItemMineEntryBinding binding_entryPolicy = ItemMineEntryBinding.bind(entryPolicy);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      IncludePageHeaderBinding binding_header = IncludePageHeaderBinding.bind(header);

      return new ActivityPrivacyBinding((ConstraintLayout) rootView, binding_entryAgreement,
          binding_entryPolicy, binding_header);
    }
    // id still holds the lookup that failed. For example, if entryPolicy is absent, the message
    // names entryPolicy and header is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
