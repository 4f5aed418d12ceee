/*
 * Exposes the splash_popup_box layout's popup ImageView, the binding of its included dismiss
 * layout, and a SplashPopUpViewModel variable. The inflate and bind overloads route to
 * ViewDataBinding with R.layout.splash_popup_box, defaulting the component when none is given. The
 * subclass fills both fields once in the constructor and implements setViewModel.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.databinding.SplashPopupDismissLayoutBinding;
import com.elrevio.onehd.home.viewmodel.SplashPopUpViewModel;

/**
 * Binding for splash_popup_box: the popup image and the included dismiss layout.
 */
public abstract class SplashPopupBoxBinding extends ViewDataBinding {
  /**
   * Holds the included layout's own binding object rather than a View; its views are reached
   * through it, for example closeLayout.getRoot() for the included root.
   */
  @NonNull
  public final SplashPopupDismissLayoutBinding closeLayout;

  @NonNull
  public final ImageView ivPopUpImage;

  /**
   * Null until setViewModel runs; getViewModel hands back the stored reference.
   */
  @Bindable
  protected SplashPopUpViewModel mViewModel;

  protected SplashPopupBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, SplashPopupDismissLayoutBinding closeLayout, ImageView ivPopUpImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeLayout = closeLayout;
    this.ivPopUpImage = ivPopUpImage;
  }

  public abstract void setViewModel(@Nullable SplashPopUpViewModel viewModel);

  @Nullable
  public SplashPopUpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null when attachToRoot is false; the view is then inflated without parent layout
   * parameters.
   */
  @NonNull
  public static SplashPopupBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashPopupBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashPopupBoxBinding>inflateInternal(inflater, R.layout.splash_popup_box, root, attachToRoot, component);
  }

  @NonNull
  public static SplashPopupBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashPopupBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SplashPopupBoxBinding>inflateInternal(inflater, R.layout.splash_popup_box, null, false, component);
  }

  public static SplashPopupBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Assumes the view was inflated from splash_popup_box; the result is cast to this type.
   */
  @Deprecated
  public static SplashPopupBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (SplashPopupBoxBinding)bind(component, view, R.layout.splash_popup_box);
  }
}
