/*
 * Binds the banner_items layout, a ConstraintLayout holding a VerticalGridView and a LinearLayout,
 * to typed fields. Both inflate overloads lead into bind, which looks up each child by id and
 * builds the binding only when both are found. Otherwise it throws and names the missing id.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

public final class BannerItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerticalGridView bannerItems;

  @NonNull
  public final LinearLayout llDotsIndicator;

  /**
   * Private, so instances come only from bind, after every child has been checked.
   */
  private BannerItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalGridView bannerItems, @NonNull LinearLayout llDotsIndicator) {
    this.rootView = rootView;
    this.bannerItems = bannerItems;
    this.llDotsIndicator = llDotsIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root. With true, inflate would
    // return parent, and bind would search the wrong view. The parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.banner_items, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bannerItems;
      VerticalGridView bannerItems = ViewBindings.findChildViewById(rootView, id);
      if (bannerItems == null) {
        break missingId;
      }

      id = R.id.ll_dots_indicator;
      LinearLayout llDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llDotsIndicator == null) {
        break missingId;
      }

      return new BannerItemsBinding((ConstraintLayout) rootView, bannerItems, llDotsIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
