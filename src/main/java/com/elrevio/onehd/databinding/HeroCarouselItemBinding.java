/*
 * Binds one hero carousel item layout: inflate creates the layout and passes the root to bind,
 * which resolves eight child views by id and stores them with the root. Lookups run in the order
 * the fields are declared. The first lookup that returns null ends the search and raises a
 * NullPointerException naming that id, so a constructed binding never holds a null view. All
 * fields are final and set once, so a caller can keep the binding and reuse its view references
 * without repeating the lookups.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

public final class HeroCarouselItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView heroCarouselBanner;

  @NonNull
  public final TextView heroRating;

  @NonNull
  public final ConstraintLayout midLayout;

  @NonNull
  public final LinearLayout myListBtn;

  @NonNull
  public final RelativeLayout ratingLayout;

  @NonNull
  public final ImageView vipUserLogo;

  @NonNull
  public final LinearLayout watchNowBtn;

  @NonNull
  public final RelativeLayout yearLayout;

  /**
   * Private, so instances come only from bind, which has null-checked every argument first.
   */
  private HeroCarouselItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView heroCarouselBanner, @NonNull TextView heroRating,
      @NonNull ConstraintLayout midLayout, @NonNull LinearLayout myListBtn,
      @NonNull RelativeLayout ratingLayout, @NonNull ImageView vipUserLogo,
      @NonNull LinearLayout watchNowBtn, @NonNull RelativeLayout yearLayout) {
    this.rootView = rootView;
    this.heroCarouselBanner = heroCarouselBanner;
    this.heroRating = heroRating;
    this.midLayout = midLayout;
    this.myListBtn = myListBtn;
    this.ratingLayout = ratingLayout;
    this.vipUserLogo = vipUserLogo;
    this.watchNowBtn = watchNowBtn;
    this.yearLayout = yearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeroCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added to parent only when attachToParent is true; parent
   * must then be non-null or addView throws.
   */
  @NonNull
  public static HeroCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hero_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only children are looked up by id; the root itself is cast, so it must be a ConstraintLayout.
   */
  @NonNull
  public static HeroCarouselItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Breaking out skips the return and lands on the error path with id holding the id that
    // failed. For example, if the rating text is absent, the banner lookup succeeds, id becomes
    // R.id.hero_rating, the check breaks, and the message names that resource.
    missingId: {
      id = R.id.hero_carousel_banner;
      ImageView heroCarouselBanner = ViewBindings.findChildViewById(rootView, id);
      if (heroCarouselBanner == null) {
        break missingId;
      }

      id = R.id.hero_rating;
      TextView heroRating = ViewBindings.findChildViewById(rootView, id);
      if (heroRating == null) {
        break missingId;
      }

      id = R.id.mid_layout;
      ConstraintLayout midLayout = ViewBindings.findChildViewById(rootView, id);
      if (midLayout == null) {
        break missingId;
      }

      id = R.id.my_list_btn;
      LinearLayout myListBtn = ViewBindings.findChildViewById(rootView, id);
      if (myListBtn == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      RelativeLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.vip_user_logo;
      ImageView vipUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (vipUserLogo == null) {
        break missingId;
      }

      id = R.id.watch_now_btn;
      LinearLayout watchNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (watchNowBtn == null) {
        break missingId;
      }

      id = R.id.year_layout;
      RelativeLayout yearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new HeroCarouselItemBinding((ConstraintLayout) rootView, heroCarouselBanner,
          heroRating, midLayout, myListBtn, ratingLayout, vipUserLogo, watchNowBtn, yearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
