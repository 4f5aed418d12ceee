/*
 * Binds the carousel_view_item layout: a ConstraintLayout root holding a CardView and an
 * ImageView. inflate builds the tree and delegates to bind, which checks cardViewPresenter, then
 * carousel_banner, and only then builds the binding. verticalParentUi is the root itself, so it
 * and getRoot() return the same object.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

public final class CarouselViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewPresenter;

  @NonNull
  public final ImageView carouselBanner;

  /**
   * Not a child view: bind fills it with the root.
   */
  @NonNull
  public final ConstraintLayout verticalParentUi;

  private CarouselViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewPresenter, @NonNull ImageView carouselBanner,
      @NonNull ConstraintLayout verticalParentUi) {
    this.rootView = rootView;
    this.cardViewPresenter = cardViewPresenter;
    this.carouselBanner = carouselBanner;
    this.verticalParentUi = verticalParentUi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than parent, which bind needs. The parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.carousel_view_item, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselViewItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cardViewPresenter;
      CardView cardViewPresenter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPresenter == null) {
        break missingId;
      }

      id = R.id.carousel_banner;
      ImageView carouselBanner = ViewBindings.findChildViewById(rootView, id);
      if (carouselBanner == null) {
        break missingId;
      }

      // Set only after both lookups succeed, so a root of the wrong class is noticed only once
      // both children are found, as a ClassCastException.
      ConstraintLayout verticalParentUi = (ConstraintLayout) rootView;

      return new CarouselViewItemBinding((ConstraintLayout) rootView, cardViewPresenter,
          carouselBanner, verticalParentUi);
    }
    // If cardViewPresenter is missing, id is still R.id.cardViewPresenter and carousel_banner is
    // never looked up, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
