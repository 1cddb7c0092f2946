/*
 * Binds the fragment_mine layout, including seven rows that are each wrapped in a nested
 * ItemMineEntryBinding, next to seven plain views for the header card, counters, login tip, uid
 * and version text. inflate creates the tree from R.layout.fragment_mine and delegates to bind.
 * For each row, bind finds the included view by id and passes it to ItemMineEntryBinding.bind
 * before moving on to the next id. The plain views are then resolved in order, and one instance is
 * built only when every step succeeds. All fields are final, so the nested row bindings stay tied
 * to this tree for the binding's lifetime.
 */
package com.velnoro.adapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnoro.adapp.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The NestedScrollView given to bind; it is reachable only via getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The seven entry fields are nested bindings, not views. A row's inner views are reached through
   * that binding's own members rather than through this class.
   */
  @NonNull
  public final ItemMineEntryBinding entryAbout;

  @NonNull
  public final ItemMineEntryBinding entryContact;

  @NonNull
  public final ItemMineEntryBinding entryCurrentShow;

  @NonNull
  public final ItemMineEntryBinding entryEdits;

  @NonNull
  public final ItemMineEntryBinding entryFav;

  @NonNull
  public final ItemMineEntryBinding entryFeedback;

  @NonNull
  public final ItemMineEntryBinding entryPrivacy;

  @NonNull
  public final LinearLayout headerCard;

  @NonNull
  public final TextView tvEditCount;

  @NonNull
  public final TextView tvFavCount;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvShowCount;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvVersion;

  private FragmentMineBinding(@NonNull NestedScrollView rootView,
      @NonNull ItemMineEntryBinding entryAbout, @NonNull ItemMineEntryBinding entryContact,
      @NonNull ItemMineEntryBinding entryCurrentShow, @NonNull ItemMineEntryBinding entryEdits,
      @NonNull ItemMineEntryBinding entryFav, @NonNull ItemMineEntryBinding entryFeedback,
      @NonNull ItemMineEntryBinding entryPrivacy, @NonNull LinearLayout headerCard,
      @NonNull TextView tvEditCount, @NonNull TextView tvFavCount, @NonNull TextView tvLoginTip,
      @NonNull TextView tvShowCount, @NonNull TextView tvUid, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.entryAbout = entryAbout;
    this.entryContact = entryContact;
    this.entryCurrentShow = entryCurrentShow;
    this.entryEdits = entryEdits;
    this.entryFav = entryFav;
    this.entryFeedback = entryFeedback;
    this.entryPrivacy = entryPrivacy;
    this.headerCard = headerCard;
    this.tvEditCount = tvEditCount;
    this.tvFavCount = tvFavCount;
    this.tvLoginTip = tvLoginTip;
    this.tvShowCount = tvShowCount;
    this.tvUid = tvUid;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same scroll view that bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the result is the layout root and not the parent.
    // A supplied parent only affects the generated LayoutParams.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Manual attach; parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break from any step leaves it holding the id that
    // was not found. Lookups follow the order below, so with entryFav and tvUid both absent,
    // entryFav is reported.
    missingId: {
      id = R.id.entryAbout;
      // Looked up as a plain View, because the row only needs to exist here. Its typed children
      // are resolved by the nested bind on the next line.
      View entryAbout = ViewBindings.findChildViewById(rootView, id);
      if (entryAbout == null) {
        break missingId;
      }
      // Runs right after the row is found and before the next id is checked. If this nested call
      // throws, its exception propagates out of bind, not through the missing-id path below.
      ItemMineEntryBinding binding_entryAbout = ItemMineEntryBinding.bind(entryAbout);

      id = R.id.entryContact;
      View entryContact = ViewBindings.findChildViewById(rootView, id);
      if (entryContact == null) {
        break missingId;
      }
      ItemMineEntryBinding binding_entryContact = ItemMineEntryBinding.bind(entryContact);

      id = R.id.entryCurrentShow;
      View entryCurrentShow = ViewBindings.findChildViewById(rootView, id);
      if (entryCurrentShow == null) {
        break missingId;
      }
      ItemMineEntryBinding binding_entryCurrentShow = ItemMineEntryBinding.bind(entryCurrentShow);

      id = R.id.entryEdits;
      View entryEdits = ViewBindings.findChildViewById(rootView, id);
      if (entryEdits == null) {
        break missingId;
      }
      ItemMineEntryBinding binding_entryEdits = ItemMineEntryBinding.bind(entryEdits);

      id = R.id.entryFav;
      View entryFav = ViewBindings.findChildViewById(rootView, id);
      if (entryFav == null) {
        break missingId;
      }
      ItemMineEntryBinding binding_entryFav = ItemMineEntryBinding.bind(entryFav);

      id = R.id.entryFeedback;
      View entryFeedback = ViewBindings.findChildViewById(rootView, id);
      if (entryFeedback == null) {
        break missingId;
      }
      ItemMineEntryBinding binding_entryFeedback = ItemMineEntryBinding.bind(entryFeedback);

      id = R.id.entryPrivacy;
      View entryPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (entryPrivacy == null) {
        break missingId;
      }
      ItemMineEntryBinding binding_entryPrivacy = ItemMineEntryBinding.bind(entryPrivacy);

      // From here on the lookups are direct typed views with no nested binding step.
      id = R.id.headerCard;
      LinearLayout headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.tvEditCount;
      TextView tvEditCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCount == null) {
        break missingId;
      }

      id = R.id.tvFavCount;
      TextView tvFavCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFavCount == null) {
        break missingId;
      }

      id = R.id.tvLoginTip;
      TextView tvLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTip == null) {
        break missingId;
      }

      id = R.id.tvShowCount;
      TextView tvShowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShowCount == null) {
        break missingId;
      }

      id = R.id.tvUid;
      TextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups and all seven nested binds succeed. Casting
      // rootView to NestedScrollView throws ClassCastException for any other root class.
      return new FragmentMineBinding((NestedScrollView) rootView, binding_entryAbout,
          binding_entryContact, binding_entryCurrentShow, binding_entryEdits, binding_entryFav,
          binding_entryFeedback, binding_entryPrivacy, headerCard, tvEditCount, tvFavCount,
          tvLoginTip, tvShowCount, tvUid, tvVersion);
    }
    // Turns the failed numeric id into its resource name for the exception message. For a row this
    // names the outer row id, not any id inside the row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
