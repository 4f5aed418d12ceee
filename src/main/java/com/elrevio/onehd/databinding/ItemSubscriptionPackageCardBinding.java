/*
 * Gives typed access to the views of the item_subscription_package_card layout: a FrameLayout root
 * holding an inner LinearLayout and four text views for badge, title, price and price unit.
 * inflate inflates the layout without attaching it, adds it to the parent if asked, then calls
 * bind. bind finds each child by id in a fixed order and builds the binding only when all five
 * exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

/**
 * View binding for the subscription package card layout.
 */
public final class ItemSubscriptionPackageCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout packageInner;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvPackageTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  private ItemSubscriptionPackageCardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout packageInner, @NonNull TextView tvBadge,
      @NonNull TextView tvPackageTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.packageInner = packageInner;
    this.tvBadge = tvBadge;
    this.tvPackageTitle = tvPackageTitle;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionPackageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionPackageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the card itself. With true the inflater would
    // return the parent, and bind would then search and cast the parent instead of the card.
    View root = inflater.inflate(R.layout.item_subscription_package_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionPackageCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each of the five lookups so the code after the block knows which one
    // failed. For example, if tv_badge is absent, id still equals R.id.tv_badge when the break
    // reaches the throw, even though package_inner was found.
    missingId: {
      id = R.id.package_inner;
      LinearLayout packageInner = ViewBindings.findChildViewById(rootView, id);
      if (packageInner == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_package_title;
      TextView tvPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      return new ItemSubscriptionPackageCardBinding((FrameLayout) rootView, packageInner, tvBadge,
          tvPackageTitle, tvPrice, tvPriceUnit);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
