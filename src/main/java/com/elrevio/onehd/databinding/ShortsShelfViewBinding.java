/*
 * Exposes the shorts_shelf_view layout's RecyclerView and a HomeViewModel variable to home-screen
 * code. All inflate and bind overloads resolve to ViewDataBinding calls with
 * R.layout.shorts_shelf_view. The shorter overloads fill in DataBindingUtil's default component
 * and, for inflate(inflater), a null parent with no attaching. The subclass supplies the view in
 * its constructor and implements setViewModel, which stores into mViewModel.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevio.onehd.R;
import com.elrevio.onehd.home.viewmodel.HomeViewModel;

/**
 * Binding for shorts_shelf_view: the home screen's short-video shelf list, with the HomeViewModel.
 */
public abstract class ShortsShelfViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvShortsCarousel;

  /**
   * Starts null; getViewModel returns whatever the last setViewModel call stored, including null.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; ShortsShelfViewBindingImpl
   * passes 0.
   */
  protected ShortsShelfViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvShortsCarousel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvShortsCarousel = rvShortsCarousel;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ShortsShelfViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortsShelfViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShortsShelfViewBinding>inflateInternal(inflater, R.layout.shorts_shelf_view, root, attachToRoot, component);
  }

  @NonNull
  public static ShortsShelfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortsShelfViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShortsShelfViewBinding>inflateInternal(inflater, R.layout.shorts_shelf_view, null, false, component);
  }

  /**
   * Expects a view inflated from shorts_shelf_view; the result is cast to this type.
   */
  public static ShortsShelfViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortsShelfViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShortsShelfViewBinding)bind(component, view, R.layout.shorts_shelf_view);
  }
}
