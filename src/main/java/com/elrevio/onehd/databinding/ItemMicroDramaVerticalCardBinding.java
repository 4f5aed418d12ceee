/*
 * Binds an inflated vertical poster card: a ConstraintLayout root holding a CardView and a poster
 * ImageView. Every inflate path ends in bind, which looks up both children and builds the binding
 * only when both exist, throwing otherwise.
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

public final class ItemMicroDramaVerticalCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both children are found by separate searches under rootView, so the binding records nothing
   * about whether ivPoster sits inside cardPoster.
   */
  @NonNull
  public final CardView cardPoster;

  @NonNull
  public final ImageView ivPoster;

  private ItemMicroDramaVerticalCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPoster, @NonNull ImageView ivPoster) {
    this.rootView = rootView;
    this.cardPoster = cardPoster;
    this.ivPoster = ivPoster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicroDramaVerticalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicroDramaVerticalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout params from parent. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_micro_drama_vertical_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicroDramaVerticalCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // cardPoster is looked up before ivPoster, so when both are missing the error names
    // cardPoster.
    missingId: {
      id = R.id.cardPoster;
      CardView cardPoster = ViewBindings.findChildViewById(rootView, id);
      if (cardPoster == null) {
        break missingId;
      }

      id = R.id.ivPoster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException before any
      // binding is returned.
      return new ItemMicroDramaVerticalCardBinding((ConstraintLayout) rootView, cardPoster,
          ivPoster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
