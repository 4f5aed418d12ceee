/*
 * Declares the binding for the banner ad item layout, exposing the ad container, the ad view and
 * the root ConstraintLayout as non-null fields. It has no bindable variables, so the concrete
 * subclass only passes views to the constructor. Every inflate and bind overload resolves to
 * R.layout.item_banner_ad_view, using DataBindingUtil's default component when none is passed.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public abstract class ItemBannerAdViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final AdManagerAdView adManagerAdView;

  /**
   * Root view of the layout, filled from slot 0 by the subclass, whereas the other two fields are
   * its children.
   */
  @NonNull
  public final ConstraintLayout clMoreVideos;

  /**
   * Views arrive already found, and storing them in final fields avoids repeated lookups.
   */
  protected ItemBannerAdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout, AdManagerAdView adManagerAdView, ConstraintLayout clMoreVideos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.adManagerAdView = adManagerAdView;
    this.clMoreVideos = clMoreVideos;
  }

  @NonNull
  public static ItemBannerAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the inflated tree is added to root.
    return ViewDataBinding.<ItemBannerAdViewBinding>inflateInternal(inflater, R.layout.item_banner_ad_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<ItemBannerAdViewBinding>inflateInternal(inflater, R.layout.item_banner_ad_view, null, false, component);
  }

  @NonNull
  public static ItemBannerAdViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerAdViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from item_banner_ad_view. The cast relies on the base bind
    // returning this layout's binding type.
    return (ItemBannerAdViewBinding)bind(component, view, R.layout.item_banner_ad_view);
  }
}
