/*
 * Wraps the inflated continue-watching item layout, giving typed access to its banner image, its
 * progress indicator and the container around it. Callers either inflate the layout through an
 * inflate overload or pass an existing view to bind. Both paths end in bind, which looks up each
 * required child by id and throws at once if one is absent. The root itself is also exposed as
 * verticalParentUi, so that field and getRoot return the same ConstraintLayout.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ContinueWatchingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView carouselBanner;

  @NonNull
  public final LinearProgressIndicator lpContinueWatching;

  @NonNull
  public final ConstraintLayout progressLayout;

  /**
   * Same object as rootView, because bind casts the root into this field instead of finding it by
   * id.
   */
  @NonNull
  public final ConstraintLayout verticalParentUi;

  private ContinueWatchingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView carouselBanner, @NonNull LinearProgressIndicator lpContinueWatching,
      @NonNull ConstraintLayout progressLayout, @NonNull ConstraintLayout verticalParentUi) {
    this.rootView = rootView;
    this.carouselBanner = carouselBanner;
    this.lpContinueWatching = lpContinueWatching;
    this.progressLayout = progressLayout;
    this.verticalParentUi = verticalParentUi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContinueWatchingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContinueWatchingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent, while attaching is left to the explicit step below; attachToParent true needs a
    // non-null parent or addView fails.
    View root = inflater.inflate(R.layout.continue_watching_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContinueWatchingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants. id is assigned before each lookup so
      // the code after the block can name the view that failed.
      id = R.id.carousel_banner;
      ImageView carouselBanner = ViewBindings.findChildViewById(rootView, id);
      if (carouselBanner == null) {
        break missingId;
      }

      id = R.id.lp_continue_watching;
      LinearProgressIndicator lpContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (lpContinueWatching == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      ConstraintLayout verticalParentUi = (ConstraintLayout) rootView;

      return new ContinueWatchingItemBinding((ConstraintLayout) rootView, carouselBanner,
          lpContinueWatching, progressLayout, verticalParentUi);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
