/*
 * Collects the views of fragment_ringtone into final fields. The ringtone page can then reach its
 * clear button, category row, search field, list, count line and empty text without repeated
 * lookups. Both inflate overloads funnel into bind. bind searches rootView's descendants for six
 * ids and either returns a binding holding all of them or throws a NullPointerException naming the
 * first id absent from the layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnoro.adapp.R;

/**
 * Binds fragment_ringtone, rooted at a LinearLayout: the search box, the category row, the count line
 * and the ringtone list with its empty text.
 */
public final class FragmentRingtoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClear;

  /**
   * The view carrying the catRow id must be a LinearLayout; otherwise the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout catRow;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvRingtone;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEmpty;

  private FragmentRingtoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClear,
      @NonNull LinearLayout catRow,
      @NonNull EditText etSearch,
      @NonNull RecyclerView rvRingtone,
      @NonNull TextView tvCount,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.catRow = catRow;
    this.etSearch = etSearch;
    this.rvRingtone = rvRingtone;
    this.tvCount = tvCount;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root handed to bind is the layout's own view
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRingtoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before every lookup lets a break out of this labelled block report exactly which
    // view was missing. Ids are checked in the order btnClear, catRow, etSearch, rvRingtone,
    // tvCount, tvEmpty.
    missingId: {
      id = R.id.btnClear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.catRow;
      LinearLayout catRow = ViewBindings.findChildViewById(rootView, id);
      if (catRow == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvRingtone;
      RecyclerView rvRingtone = ViewBindings.findChildViewById(rootView, id);
      if (rvRingtone == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which is what backs the NonNull annotations
      // on the fields.
      return new FragmentRingtoneBinding((LinearLayout) rootView, btnClear, catRow, etSearch, rvRingtone, tvCount, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
