/*
 * Maps the fragment_callshow layout onto typed view references. Both inflate overloads build the
 * tree from R.layout.fragment_callshow and pass its root to bind. bind looks up all nine required
 * children by id and stores them with the root in an instance whose fields are all final, so a
 * binding always refers to the views of the one tree it was made from.
 */
package com.velnoro.adapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnoro.adapp.R;

public final class FragmentCallshowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPermission;

  @NonNull
  public final LinearLayout catRow;

  @NonNull
  public final TextView emptyBox;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout permissionCard;

  @NonNull
  public final RecyclerView rvCallshow;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPermissionSub;

  @NonNull
  public final TextView tvPermissionTitle;

  private FragmentCallshowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPermission, @NonNull LinearLayout catRow, @NonNull TextView emptyBox,
      @NonNull LinearLayout header, @NonNull LinearLayout permissionCard,
      @NonNull RecyclerView rvCallshow, @NonNull TextView tvCount,
      @NonNull TextView tvPermissionSub, @NonNull TextView tvPermissionTitle) {
    this.rootView = rootView;
    this.btnPermission = btnPermission;
    this.catRow = catRow;
    this.emptyBox = emptyBox;
    this.header = header;
    this.permissionCard = permissionCard;
    this.rvCallshow = rvCallshow;
    this.tvCount = tvCount;
    this.tvPermissionSub = tvPermissionSub;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallshowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes are not turned into
    // LayoutParams and nothing is attached; the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams and root stays
    // the inflated view rather than the parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_callshow, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallshowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it holding the first id not found in the
    // order listed. With catRow and tvCount both absent, the error names catRow.
    missingId: {
      id = R.id.btnPermission;
      TextView btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.catRow;
      LinearLayout catRow = ViewBindings.findChildViewById(rootView, id);
      if (catRow == null) {
        break missingId;
      }

      id = R.id.emptyBox;
      TextView emptyBox = ViewBindings.findChildViewById(rootView, id);
      if (emptyBox == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.permissionCard;
      LinearLayout permissionCard = ViewBindings.findChildViewById(rootView, id);
      if (permissionCard == null) {
        break missingId;
      }

      id = R.id.rvCallshow;
      RecyclerView rvCallshow = ViewBindings.findChildViewById(rootView, id);
      if (rvCallshow == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvPermissionSub;
      TextView tvPermissionSub = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionSub == null) {
        break missingId;
      }

      id = R.id.tvPermissionTitle;
      TextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FragmentCallshowBinding((ConstraintLayout) rootView, btnPermission, catRow,
          emptyBox, header, permissionCard, rvCallshow, tvCount, tvPermissionSub,
          tvPermissionTitle);
    }
    // Converts the numeric id back to its resource name, so the message names the view instead of
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
