/*
 * Declares the main screen's binding, which holds the bottom navigation bar, the home container, a
 * FrameLayout, and two nested bindings for the included toolbar and content layouts. It also holds
 * a bindable HomeViewModel slot. The static factories follow the usual pattern: the variants
 * without a component supply the default one, and the component variants inflate or bind
 * R.layout.activity_main through the data binding library. The concrete subclass fills the fields
 * and pushes the view model into both nested bindings.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.home.viewmodel.HomeViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout clMainHomeContainer;

  /**
   * Despite its name, this is the binding of the included content_main layout, not a view. The
   * FrameLayout is fragmentContainer1.
   */
  @NonNull
  public final ContentMainBinding fragmentContainer;

  @NonNull
  public final FrameLayout fragmentContainer1;

  /**
   * Binding of the included main_toolbar layout; the subclass forwards the view model and
   * lifecycle owner to it.
   */
  @NonNull
  public final MainToolbarBinding mainToolbar;

  /**
   * Last view model passed to setViewModel, and may be null. It is read when bindings execute, to
   * hand the same instance to both included layouts.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The two nested bindings must already be built by the library before this runs, because the
   * subclass links them right after construction.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, ConstraintLayout clMainHomeContainer,
      ContentMainBinding fragmentContainer, FrameLayout fragmentContainer1,
      MainToolbarBinding mainToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.clMainHomeContainer = clMainHomeContainer;
    this.fragmentContainer = fragmentContainer;
    this.fragmentContainer1 = fragmentContainer1;
    this.mainToolbar = mainToolbar;
  }

  /**
   * The subclass registers the value for change tracking and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library inflates activity_main under parent and returns the matching binding, including
    // its nested bindings.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, without parent layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails inside the library if the view was not inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
