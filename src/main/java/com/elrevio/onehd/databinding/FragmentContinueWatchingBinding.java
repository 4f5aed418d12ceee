/*
 * Declares the typed handle for the continue-watching layout. It holds a FrameLayout container,
 * the included toolbar as its own InnerScreenToolbarBinding, a RecyclerView, and a bindable view
 * model whose setter subclasses supply. The static inflate and bind helpers all reach the
 * library's inflateInternal or bind with R.layout.fragment_continue_watching. The non-deprecated
 * helpers fill in DataBindingUtil's default component before delegating.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevio.onehd.R;
import com.elrevio.onehd.home.viewmodel.ContinueWatchingViewModel;

public abstract class FragmentContinueWatchingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainers;

  @NonNull
  public final InnerScreenToolbarBinding headerToolbar;

  @NonNull
  public final RecyclerView rvContinueWatching;

  @Bindable
  protected ContinueWatchingViewModel mViewModel;

  protected FragmentContinueWatchingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainers, InnerScreenToolbarBinding headerToolbar,
      RecyclerView rvContinueWatching) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainers = fragmentContainers;
    this.headerToolbar = headerToolbar;
    this.rvContinueWatching = rvContinueWatching;
  }

  public abstract void setViewModel(@Nullable ContinueWatchingViewModel viewModel);

  @Nullable
  public ContinueWatchingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Adds the inflated view to root only when attachToParent is true; otherwise root may still
    // supply layout parameters.
    return ViewDataBinding.<FragmentContinueWatchingBinding>inflateInternal(inflater, R.layout.fragment_continue_watching, root, attachToParent, component);
  }

  @NonNull
  public static FragmentContinueWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<FragmentContinueWatchingBinding>inflateInternal(inflater, R.layout.fragment_continue_watching, null, false, component);
  }

  public static FragmentContinueWatchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContinueWatchingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding found for view is cast to this type, so view should be the root of a
    // fragment_continue_watching layout.
    return (FragmentContinueWatchingBinding)bind(component, view, R.layout.fragment_continue_watching);
  }
}
