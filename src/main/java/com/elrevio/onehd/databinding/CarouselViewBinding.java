/*
 * Gives typed access to the carousel's list and title views and holds the CarouselViewModel set on
 * it. Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads end in
 * ViewDataBinding.bind; these choose the concrete subclass. That subclass finds both views, passes
 * them to the protected constructor and implements setViewModel. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevio.onehd.R;
import com.elrevio.onehd.home.viewmodel.CarouselViewModel;

/**
 * Binding for carousel_view: a shelf title and its horizontal list. The views fill title and list themselves.
 */
public abstract class CarouselViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVideoCarousel;

  @NonNull
  public final TextView txtCarouselTitleHeader;

  /**
   * Null until setViewModel runs. CarouselViewBindingImpl.setViewModel writes it, then sets its
   * dirty bit and announces the change.
   */
  @Bindable
  protected CarouselViewModel mViewModel;

  protected CarouselViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvVideoCarousel, TextView txtCarouselTitleHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVideoCarousel = rvVideoCarousel;
    this.txtCarouselTitleHeader = txtCarouselTitleHeader;
  }

  /**
   * CarouselViewBindingImpl also reaches this through setVariable, using the same id it passes to
   * notifyPropertyChanged.
   */
  public abstract void setViewModel(@Nullable CarouselViewModel viewModel);

  @Nullable
  public CarouselViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarouselViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root during inflation; false leaves adding it to the
    // caller.
    return ViewDataBinding.<CarouselViewBinding>inflateInternal(inflater, R.layout.carousel_view, root, attachToRoot, component);
  }

  @NonNull
  public static CarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CarouselViewBinding>inflateInternal(inflater, R.layout.carousel_view, null, false, component);
  }

  public static CarouselViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarouselViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a carousel_view tree, or this cast fails.
    return (CarouselViewBinding)bind(component, view, R.layout.carousel_view);
  }
}
