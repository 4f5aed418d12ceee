/*
 * Binds the package item of a bottom sheet. inflate builds the view tree from
 * item_bottom_sheet_package, and bind finds five children by id and wraps them together with the
 * FrameLayout root. Lookups run in a fixed order and stop at the first missing child, whose full
 * resource name goes into the thrown NullPointerException.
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

public final class ItemBottomSheetPackageBinding implements ViewBinding {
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

  private ItemBottomSheetPackageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout packageInner, @NonNull TextView tvBadge,
      @NonNull TextView tvPackageTitle, @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit) {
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
  public static ItemBottomSheetPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. When attachToParent is true,
    // the view is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bottom_sheet_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetPackageBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so a break leaves the failing id here.
    int id;
    missingId: {
      id = R.id.package_inner;
      LinearLayout packageInner = ViewBindings.findChildViewById(rootView, id);
      if (packageInner == null) {
        break missingId;
      }

      // Example: if package_inner is found but tv_badge is not, the break happens here with id
      // still R.id.tv_badge, and the message names that id. tv_package_title and the rest are
      // never searched.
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

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new ItemBottomSheetPackageBinding((FrameLayout) rootView, packageInner, tvBadge,
          tvPackageTitle, tvPrice, tvPriceUnit);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
