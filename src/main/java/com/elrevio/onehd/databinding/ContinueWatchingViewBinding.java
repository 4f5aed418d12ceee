/*
 * Abstract data binding for the continue_watching_view layout. It exposes two Guidelines, the
 * carousel RecyclerView and the header TextView as final fields, and holds the bindable
 * ContinueWatchingViewModel. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, and those call
 * ViewDataBinding with R.layout.continue_watching_view. A concrete subclass implements
 * setViewModel, observes the view model and drives the header from it.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevio.onehd.R;
import com.elrevio.onehd.home.viewmodel.ContinueWatchingViewModel;

public abstract class ContinueWatchingViewBinding extends ViewDataBinding {
  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final RecyclerView rvContinueWatchingCarousel;

  @NonNull
  public final TextView txtCarouselTitleHeader;

  /**
   * Only the subclass setter writes this. getViewModel returns it as stored, which is null before
   * the first set.
   */
  @Bindable
  protected ContinueWatchingViewModel mViewModel;

  protected ContinueWatchingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline leftMargin, Guideline rightMargin, RecyclerView rvContinueWatchingCarousel,
      TextView txtCarouselTitleHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.rvContinueWatchingCarousel = rvContinueWatchingCarousel;
    this.txtCarouselTitleHeader = txtCarouselTitleHeader;
  }

  /**
   * Implementations must register the view model for change events as well as store it, or later
   * changes to it would not rebind the header.
   */
  public abstract void setViewModel(@Nullable ContinueWatchingViewModel viewModel);

  @Nullable
  public ContinueWatchingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContinueWatchingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContinueWatchingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for that layout id.
    return ViewDataBinding.<ContinueWatchingViewBinding>inflateInternal(inflater, R.layout.continue_watching_view, root, attachToRoot, component);
  }

  @NonNull
  public static ContinueWatchingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContinueWatchingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached and its layout params are not
    // resolved against any container.
    return ViewDataBinding.<ContinueWatchingViewBinding>inflateInternal(inflater, R.layout.continue_watching_view, null, false, component);
  }

  @NonNull
  public static ContinueWatchingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContinueWatchingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing root of continue_watching_view. The cast narrows the ViewDataBinding
    // returned for that layout id.
    return (ContinueWatchingViewBinding)bind(component, view, R.layout.continue_watching_view);
  }
}
