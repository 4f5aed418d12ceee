/*
 * Binds one subscription detail row. inflate builds R.layout.subscription_list_item_detail, and
 * bind resolves six text views and three nested detail groups by id. The root is kept twice, as
 * rootView and as consProfileItemDetailView. Header/value text pairs cover account status, package
 * type and renewal, so a caller fills the value fields per item after binding. A layout missing
 * any of the nine looked-up ids makes bind throw, naming the first absent id in the order checked.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

public final class SubscriptionListItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountStatusHeaderTxt;

  @NonNull
  public final TextView accountStatusTxt;

  /**
   * Three inner groups, each found by its own id. Unlike consProfileItemDetailView, they are real
   * children of the root.
   */
  @NonNull
  public final ConstraintLayout consDetailView1;

  @NonNull
  public final ConstraintLayout consDetailView2;

  @NonNull
  public final ConstraintLayout consDetailView3;

  /**
   * This is the row's root, cast in bind. It refers to the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout consProfileItemDetailView;

  @NonNull
  public final TextView packageTypeHeaderTxt;

  @NonNull
  public final TextView packageTypeTxt;

  @NonNull
  public final TextView renewHeaderTxt;

  @NonNull
  public final TextView renewTxt;

  private SubscriptionListItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountStatusHeaderTxt, @NonNull TextView accountStatusTxt,
      @NonNull ConstraintLayout consDetailView1, @NonNull ConstraintLayout consDetailView2,
      @NonNull ConstraintLayout consDetailView3,
      @NonNull ConstraintLayout consProfileItemDetailView, @NonNull TextView packageTypeHeaderTxt,
      @NonNull TextView packageTypeTxt, @NonNull TextView renewHeaderTxt,
      @NonNull TextView renewTxt) {
    this.rootView = rootView;
    this.accountStatusHeaderTxt = accountStatusHeaderTxt;
    this.accountStatusTxt = accountStatusTxt;
    this.consDetailView1 = consDetailView1;
    this.consDetailView2 = consDetailView2;
    this.consDetailView3 = consDetailView3;
    this.consProfileItemDetailView = consProfileItemDetailView;
    this.packageTypeHeaderTxt = packageTypeHeaderTxt;
    this.packageTypeTxt = packageTypeTxt;
    this.renewHeaderTxt = renewHeaderTxt;
    this.renewTxt = renewTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionListItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a standalone row with no parent and no layout params from a container. For list
    // rows, the three-argument form with the list as parent keeps the params the XML declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionListItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build matching layout params. The
    // row is then added only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.subscription_list_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionListItemDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    // The nine lookups run top to bottom, and the first null breaks out. For example, if the
    // header and value texts for account status and cons_detail_view_1 are found but
    // cons_detail_view_2 is absent, id is R.id.cons_detail_view_2 when the block exits, so that is
    // the id reported. Views later in the list are not checked at all.
    missingId: {
      id = R.id.account_status_header_txt;
      TextView accountStatusHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (accountStatusHeaderTxt == null) {
        break missingId;
      }

      id = R.id.account_status_txt;
      TextView accountStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (accountStatusTxt == null) {
        break missingId;
      }

      id = R.id.cons_detail_view_1;
      ConstraintLayout consDetailView1 = ViewBindings.findChildViewById(rootView, id);
      if (consDetailView1 == null) {
        break missingId;
      }

      id = R.id.cons_detail_view_2;
      ConstraintLayout consDetailView2 = ViewBindings.findChildViewById(rootView, id);
      if (consDetailView2 == null) {
        break missingId;
      }

      id = R.id.cons_detail_view_3;
      ConstraintLayout consDetailView3 = ViewBindings.findChildViewById(rootView, id);
      if (consDetailView3 == null) {
        break missingId;
      }

      // No lookup is made here because the root serves as this view. A root of any other class
      // throws ClassCastException here.
      ConstraintLayout consProfileItemDetailView = (ConstraintLayout) rootView;

      id = R.id.package_type_header_txt;
      TextView packageTypeHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (packageTypeHeaderTxt == null) {
        break missingId;
      }

      id = R.id.package_type_txt;
      TextView packageTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (packageTypeTxt == null) {
        break missingId;
      }

      id = R.id.renew_header_txt;
      TextView renewHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (renewHeaderTxt == null) {
        break missingId;
      }

      id = R.id.renew_txt;
      TextView renewTxt = ViewBindings.findChildViewById(rootView, id);
      if (renewTxt == null) {
        break missingId;
      }

      // rootView appears twice in the constructor call: once as the private root and once as
      // consProfileItemDetailView.
      return new SubscriptionListItemDetailBinding((ConstraintLayout) rootView,
          accountStatusHeaderTxt, accountStatusTxt, consDetailView1, consDetailView2, consDetailView3,
          consProfileItemDetailView, packageTypeHeaderTxt, packageTypeTxt, renewHeaderTxt,
          renewTxt);
    }
    // Only one id is ever reported per failure, even if several are missing. Restoring it can
    // reveal the next missing one on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
