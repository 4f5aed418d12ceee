/*
 * Holds the no-internet layout's three views, a retry button and two texts, and offers the inflate
 * and bind entry points that build the concrete binding for R.layout.fragment_no_internet. No view
 * model or variable is declared here, so the class only carries view references.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;

public abstract class FragmentNoInternetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final TextView tvNoInternetDescription;

  @NonNull
  public final TextView tvNoInternetTitle;

  /**
   * Views arrive in field order; the two TextViews share a type, so swapping them at a call site
   * would compile and put the title handle on the description view.
   */
  protected FragmentNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, TextView tvNoInternetDescription, TextView tvNoInternetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.tvNoInternetDescription = tvNoInternetDescription;
    this.tvNoInternetTitle = tvNoInternetTitle;
  }

  /**
   * Uses the default component; root only supplies layout params unless attachToRoot is true, in
   * which case the view is also added to it.
   */
  @NonNull
  public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoInternetBinding>inflateInternal(inflater, R.layout.fragment_no_internet, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is neither attached nor given a container's layout
   * params.
   */
  @NonNull
  public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoInternetBinding>inflateInternal(inflater, R.layout.fragment_no_internet, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout instead of inflating a new one.
   */
  public static FragmentNoInternetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoInternetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNoInternetBinding)bind(component, view, R.layout.fragment_no_internet);
  }
}
