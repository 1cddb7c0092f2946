/*
 * Gives typed fields for the feedback page: the submit TextView, the contact and content
 * EditTexts, and the included header binding. Both inflate overloads inflate detached and then
 * optionally add the root to parent. bind resolves every field by id before any object is built,
 * so a binding either holds all four references or is never created.
 */
package com.velnoro.adapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnoro.adapp.R;

/**
 * Binds activity_feedback: the page header, the content and contact fields and the submit\nbutton.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final IncludePageHeaderBinding header;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit,
      @NonNull EditText etContact,
      @NonNull EditText etContent,
      @NonNull IncludePageHeaderBinding header) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContact = etContact;
    this.etContent = etContent;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btnSubmit, etContact, etContent, header; when several views are
    // missing, only the first in that order is named in the exception.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etContact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's root becomes the root of a nested IncludePageHeaderBinding, so its back box
      // and title are reached through header.
      IncludePageHeaderBinding binding_header = IncludePageHeaderBinding.bind(header);

      // Casting rootView requires the layout's root to be a LinearLayout, which getRoot then
      // returns.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnSubmit, etContact, etContent, binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name in package:type/name form, so the message identifies the
    // layout id exactly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
