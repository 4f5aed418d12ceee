/*
 * Binds the banner_view_items layout to eight typed views plus its ConstraintLayout root. inflate
 * builds the view tree and hands it to bind. bind looks up seven children by id in a fixed order,
 * and when one is absent it throws NullPointerException naming the first absent id. The root is
 * also exposed as horizontalParentUi, so two fields refer to one view.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

public final class BannerViewItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ageLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView heroCarouselPoster;

  /**
   * Same object as rootView and getRoot(); no child lookup backs it.
   */
  @NonNull
  public final ConstraintLayout horizontalParentUi;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView videoAge;

  @NonNull
  public final TextView videoYear;

  /**
   * Typed as ConstraintLayout here, while ContentDetailsBinding binds the same watch_now_btn id as
   * a LinearLayout. The type follows each layout file, so code shared by both bindings must not
   * assume one class.
   */
  @NonNull
  public final ConstraintLayout watchNowBtn;

  private BannerViewItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ageLayout, @NonNull CardView cardView,
      @NonNull ImageView heroCarouselPoster, @NonNull ConstraintLayout horizontalParentUi,
      @NonNull ImageView playIcon, @NonNull TextView videoAge, @NonNull TextView videoYear,
      @NonNull ConstraintLayout watchNowBtn) {
    this.rootView = rootView;
    this.ageLayout = ageLayout;
    this.cardView = cardView;
    this.heroCarouselPoster = heroCarouselPoster;
    this.horizontalParentUi = horizontalParentUi;
    this.playIcon = playIcon;
    this.videoAge = videoAge;
    this.videoYear = videoYear;
    this.watchNowBtn = watchNowBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root rather than parent. The parent only lends
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.banner_view_items, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewItemsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ageLayout;
      LinearLayout ageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.heroCarouselPoster;
      ImageView heroCarouselPoster = ViewBindings.findChildViewById(rootView, id);
      if (heroCarouselPoster == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView and never matches the root itself, so the
      // root is taken by cast. id is not updated here, so a root of another class fails with
      // ClassCastException instead of the missing-id error.
      ConstraintLayout horizontalParentUi = (ConstraintLayout) rootView;

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.videoAge;
      TextView videoAge = ViewBindings.findChildViewById(rootView, id);
      if (videoAge == null) {
        break missingId;
      }

      id = R.id.video_year;
      TextView videoYear = ViewBindings.findChildViewById(rootView, id);
      if (videoYear == null) {
        break missingId;
      }

      id = R.id.watch_now_btn;
      // The lookup is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment rather than returning null.
      ConstraintLayout watchNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (watchNowBtn == null) {
        break missingId;
      }

      return new BannerViewItemsBinding((ConstraintLayout) rootView, ageLayout, cardView,
          heroCarouselPoster, horizontalParentUi, playIcon, videoAge, videoYear, watchNowBtn);
    }
    // id still holds the last id tried, which is the missing one. For example, with playIcon and
    // videoAge both absent, the block exits at playIcon and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
