/*
 * Binds the dialog_app layout: a title, a message, an icon and its box, an extra area and a pair
 * of buttons, all under a LinearLayout root. bind checks eight ids in order and stores them with
 * the root through the private constructor only when all are found. inflate creates the tree from
 * R.layout.dialog_app and then binds it. The resulting object has no null view fields, so code
 * filling the dialog can reach any of them.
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

public final class DialogAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDialogNegative;

  @NonNull
  public final TextView btnDialogPositive;

  @NonNull
  public final FrameLayout iconBox;

  @NonNull
  public final ImageView ivDialogIcon;

  @NonNull
  public final LinearLayout llDialogButtons;

  @NonNull
  public final LinearLayout llDialogExtra;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Parameters are positional, and several neighbours share a type: two TextView buttons, two
   * LinearLayouts and two TextView texts. The call in bind must list them in exactly this order,
   * or views land in the wrong fields without a compile error.
   */
  private DialogAppBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDialogNegative,
      @NonNull TextView btnDialogPositive, @NonNull FrameLayout iconBox,
      @NonNull ImageView ivDialogIcon, @NonNull LinearLayout llDialogButtons,
      @NonNull LinearLayout llDialogExtra, @NonNull TextView tvDialogMessage,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnDialogNegative = btnDialogNegative;
    this.btnDialogPositive = btnDialogPositive;
    this.iconBox = iconBox;
    this.ivDialogIcon = ivDialogIcon;
    this.llDialogButtons = llDialogButtons;
    this.llDialogExtra = llDialogExtra;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no layout parameters from a container; a caller that
    // needs them uses the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but never attached here. The addView below attaches on request and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Ids are looked up in field order, and id is updated before each lookup so the failure
      // branch knows which one was missing.
      id = R.id.btnDialogNegative;
      TextView btnDialogNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogNegative == null) {
        break missingId;
      }

      id = R.id.btnDialogPositive;
      TextView btnDialogPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogPositive == null) {
        break missingId;
      }

      id = R.id.iconBox;
      FrameLayout iconBox = ViewBindings.findChildViewById(rootView, id);
      if (iconBox == null) {
        break missingId;
      }

      id = R.id.ivDialogIcon;
      // ivDialogIcon is looked up on its own, apart from iconBox; both must be present for bind to
      // succeed.
      ImageView ivDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogIcon == null) {
        break missingId;
      }

      id = R.id.llDialogButtons;
      LinearLayout llDialogButtons = ViewBindings.findChildViewById(rootView, id);
      if (llDialogButtons == null) {
        break missingId;
      }

      id = R.id.llDialogExtra;
      LinearLayout llDialogExtra = ViewBindings.findChildViewById(rootView, id);
      if (llDialogExtra == null) {
        break missingId;
      }

      id = R.id.tvDialogMessage;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of dialog_app.
      return new DialogAppBinding((LinearLayout) rootView, btnDialogNegative, btnDialogPositive,
          iconBox, ivDialogIcon, llDialogButtons, llDialogExtra, tvDialogMessage, tvDialogTitle);
    }
    // Example: if every view except llDialogExtra is present, id is R.id.llDialogExtra here. The
    // message names it, and tvDialogMessage and tvDialogTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
