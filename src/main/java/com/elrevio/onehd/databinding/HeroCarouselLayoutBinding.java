/*
 * Declares the binding contract for the hero carousel layout: it holds non-null references to the
 * pager, dots indicator, info and share controls and play button, plus a bindable view-model slot.
 * Callers get an instance through inflate or bind, and every overload resolves to
 * R.layout.hero_carousel_layout, using DataBindingUtil's default component unless one is passed.
 * The concrete subclass supplies the views through the constructor and implements setViewModel,
 * while getViewModel only reads the stored field.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elrevio.onehd.R;
import com.elrevio.onehd.core.ui.view.CustomDotsIndicator;
import com.elrevio.onehd.home.viewmodel.HeroCarouselViewModel;

public abstract class HeroCarouselLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomDotsIndicator dotsIndicator;

  @NonNull
  public final Group groupInfo;

  @NonNull
  public final Group groupShare;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ConstraintLayout itemOptionLayout;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final Button playButton;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final TextView txtHcIvInfo;

  @NonNull
  public final TextView txtHcShare;

  @NonNull
  public final ViewPager2 vpHeroCarousel;

  @Bindable
  protected HeroCarouselViewModel mViewModel;

  /**
   * Only subclasses call this, passing views already found in the inflated hierarchy. Each view is
   * stored once in a final field, so later code never looks it up again. _localFieldCount tells
   * the base class how many observable slots to reserve.
   */
  protected HeroCarouselLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomDotsIndicator dotsIndicator, Group groupInfo, Group groupShare,
      ConstraintLayout infoLayout, ConstraintLayout itemOptionLayout, ImageView ivInfo,
      ImageView ivShare, Button playButton, ConstraintLayout shareLayout, TextView txtHcIvInfo,
      TextView txtHcShare, ViewPager2 vpHeroCarousel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.groupInfo = groupInfo;
    this.groupShare = groupShare;
    this.infoLayout = infoLayout;
    this.itemOptionLayout = itemOptionLayout;
    this.ivInfo = ivInfo;
    this.ivShare = ivShare;
    this.playButton = playButton;
    this.shareLayout = shareLayout;
    this.txtHcIvInfo = txtHcIvInfo;
    this.txtHcShare = txtHcShare;
    this.vpHeroCarousel = vpHeroCarousel;
  }

  /**
   * The concrete subclass implements this and decides whether setting the model also marks
   * bindings dirty.
   */
  public abstract void setViewModel(@Nullable HeroCarouselViewModel viewModel);

  @Nullable
  public HeroCarouselViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HeroCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component, so both routes
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeroCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged. When root is given, its layout params shape the
    // inflated root even if attachToRoot is false.
    return ViewDataBinding.<HeroCarouselLayoutBinding>inflateInternal(inflater, R.layout.hero_carousel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HeroCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeroCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<HeroCarouselLayoutBinding>inflateInternal(inflater, R.layout.hero_carousel_layout, null, false, component);
  }

  @NonNull
  public static HeroCarouselLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeroCarouselLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from hero_carousel_layout. The cast relies on the base bind
    // returning a binding of this layout's type.
    return (HeroCarouselLayoutBinding)bind(component, view, R.layout.hero_carousel_layout);
  }
}
