/*
 * Declares the binding holder for the micro_drama_shelf_view layout: two guidelines, the carousel
 * RecyclerView and the title TextView, plus a bindable HomeViewModel. The static inflate and bind
 * methods go through ViewDataBinding with the default component, which supplies the implementation
 * registered for this layout id. setViewModel is left abstract for that implementation.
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
import com.elrevio.onehd.home.viewmodel.HomeViewModel;

public abstract class MicroDramaShelfViewBinding extends ViewDataBinding {
  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final RecyclerView rvMicroDramaCarousel;

  @NonNull
  public final TextView txtMicroDramaTitleHeader;

  /**
   * Set by the implementation's setViewModel and returned by getViewModel; null until set.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the implementation tracks in onFieldChange.
   */
  protected MicroDramaShelfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline leftMargin, Guideline rightMargin, RecyclerView rvMicroDramaCarousel,
      TextView txtMicroDramaTitleHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.rvMicroDramaCarousel = rvMicroDramaCarousel;
    this.txtMicroDramaTitleHeader = txtMicroDramaTitleHeader;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MicroDramaShelfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MicroDramaShelfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root and returns its binding cast to this type.
    return ViewDataBinding.<MicroDramaShelfViewBinding>inflateInternal(inflater, R.layout.micro_drama_shelf_view, root, attachToRoot, component);
  }

  @NonNull
  public static MicroDramaShelfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MicroDramaShelfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<MicroDramaShelfViewBinding>inflateInternal(inflater, R.layout.micro_drama_shelf_view, null, false, component);
  }

  @NonNull
  public static MicroDramaShelfViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MicroDramaShelfViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast assumes view was inflated
    // from micro_drama_shelf_view.
    return (MicroDramaShelfViewBinding)bind(component, view, R.layout.micro_drama_shelf_view);
  }
}
