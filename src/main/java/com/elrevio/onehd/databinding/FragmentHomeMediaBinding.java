/*
 * Declares the typed handle for the home media layout under data binding. It exposes the ad close
 * button, the ad frame and the content container, and it holds the HomeViewModel that a concrete
 * subclass binds to those views. Every static inflate and bind overload ends in the library's
 * inflateInternal or bind with this layout's resource id, so callers receive whichever subclass
 * the library pairs with the layout. Callers inflate or bind first and then call setViewModel.
 * getViewModel only reads back the field that the subclass writes.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.home.viewmodel.HomeViewModel;

public abstract class FragmentHomeMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton adCloseButton;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The subclass's setViewModel assigns this field, and getViewModel returns it unchanged.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  protected FragmentHomeMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton adCloseButton, FrameLayout adLayout, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adCloseButton = adCloseButton;
    this.adLayout = adLayout;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Overloads without a component fall back to DataBindingUtil's default component, so both
    // paths reach the same inflateInternal call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMediaBinding>inflateInternal(inflater, R.layout.fragment_home_media, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToParent is false, so the returned root is detached and no
    // parent layout params are applied to it.
    return ViewDataBinding.<FragmentHomeMediaBinding>inflateInternal(inflater, R.layout.fragment_home_media, null, false, component);
  }

  @NonNull
  public static FragmentHomeMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view. The cast assumes
    // the result is this type.
    return (FragmentHomeMediaBinding)bind(component, view, R.layout.fragment_home_media);
  }
}
