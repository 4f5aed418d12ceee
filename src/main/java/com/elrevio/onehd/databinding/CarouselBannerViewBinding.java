/*
 * Binds the carousel_banner_view layout: a ConstraintLayout root, exposed again as
 * verticalParentUi, holding a ViewPager2. With only one child to check, bind skips the
 * labeled-block pattern and throws directly when vp_hero_carousel is absent.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elrevio.onehd.R;

public final class CarouselBannerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout verticalParentUi;

  @NonNull
  public final ViewPager2 vpHeroCarousel;

  private CarouselBannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout verticalParentUi, @NonNull ViewPager2 vpHeroCarousel) {
    this.rootView = rootView;
    this.verticalParentUi = verticalParentUi;
    this.vpHeroCarousel = vpHeroCarousel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as the inflated root instead of parent, so bind receives the right
    // view. Attaching happens by hand below.
    View root = inflater.inflate(R.layout.carousel_banner_view, parent, false);
    // parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselBannerViewBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup, because findChildViewById never matches the root itself.
    // A root of another class therefore fails with ClassCastException before any id check.
    ConstraintLayout verticalParentUi = (ConstraintLayout) rootView;

    ViewPager2 vpHeroCarousel = ViewBindings.findChildViewById(rootView, R.id.vp_hero_carousel);
    if (vpHeroCarousel == null) {
      // The message uses the id's full resource name, the same form the other bindings report.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.vp_hero_carousel)));
    }

    return new CarouselBannerViewBinding((ConstraintLayout) rootView, verticalParentUi,
        vpHeroCarousel);
  }
}
