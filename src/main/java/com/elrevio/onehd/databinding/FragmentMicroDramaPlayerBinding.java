/*
 * Abstract data-binding handle for the micro drama player layout. It exposes a ViewPager2, a
 * loading indicator and a ConstraintLayout, plus a bindable back click listener. A concrete
 * subclass implements setBackClickListener and attaches the listener to a view.
 * getBackClickListener returns whatever was last stored. The inflate and bind overloads all end in
 * the library's inflateInternal or bind with fragment_micro_drama_player, using the default
 * binding component when none is passed.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elrevio.onehd.R;

public abstract class FragmentMicroDramaPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBlockView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass's setter stores this value and its executeBindings reads it. A null value leaves
   * the button with no click listener.
   */
  @Bindable
  protected View.OnClickListener mBackClickListener;

  protected FragmentMicroDramaPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBlockView, ProgressBar loadingIndicator,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBlockView = clBlockView;
    this.loadingIndicator = loadingIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  @Nullable
  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  @NonNull
  public static FragmentMicroDramaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without a component argument, the default component from DataBindingUtil is used.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMicroDramaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMicroDramaPlayerBinding>inflateInternal(inflater, R.layout.fragment_micro_drama_player, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMicroDramaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMicroDramaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the returned root is detached.
    return ViewDataBinding.<FragmentMicroDramaPlayerBinding>inflateInternal(inflater, R.layout.fragment_micro_drama_player, null, false, component);
  }

  @NonNull
  public static FragmentMicroDramaPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMicroDramaPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library creates. The cast assumes it is this
    // type.
    return (FragmentMicroDramaPlayerBinding)bind(component, view, R.layout.fragment_micro_drama_player);
  }
}
