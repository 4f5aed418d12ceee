/*
 * Gives typed access to the views of the fragment_subscription_details layout and to the
 * SubscriptionDetailsViewModel bound to it. The inflate methods build the tree from
 * R.layout.fragment_subscription_details, and the bind methods wrap an existing tree. All of them
 * go through ViewDataBinding, using DataBindingUtil's default component unless one is passed in.
 * Setting the model is abstract, and FragmentSubscriptionDetailsBindingImpl supplies it.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.home.viewmodel.SubscriptionDetailsViewModel;

public abstract class FragmentSubscriptionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancelSubscription;

  @NonNull
  public final AppCompatButton btnUpgradePlan;

  /**
   * headerToolbar and subscriptionDetailsLayout hold bindings of included layouts, not plain
   * views, so their inner views are reached through them.
   */
  @NonNull
  public final InnerScreenToolbarBinding headerToolbar;

  @NonNull
  public final SubscriptionDetailsLayoutBinding subscriptionDetailsLayout;

  /**
   * getViewModel reads this field; it stays null until setViewModel assigns it.
   */
  @Bindable
  protected SubscriptionDetailsViewModel mViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed objects;
   * FragmentSubscriptionDetailsBindingImpl passes 4.
   */
  protected FragmentSubscriptionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancelSubscription, AppCompatButton btnUpgradePlan,
      InnerScreenToolbarBinding headerToolbar,
      SubscriptionDetailsLayoutBinding subscriptionDetailsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelSubscription = btnCancelSubscription;
    this.btnUpgradePlan = btnUpgradePlan;
    this.headerToolbar = headerToolbar;
    this.subscriptionDetailsLayout = subscriptionDetailsLayout;
  }

  public abstract void setViewModel(@Nullable SubscriptionDetailsViewModel viewModel);

  @Nullable
  public SubscriptionDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the returned root view is not
   * added to it.
   */
  @NonNull
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionDetailsBinding>inflateInternal(inflater, R.layout.fragment_subscription_details, root, attachToRoot, component);
  }

  /**
   * This overload inflates with no parent view at all.
   */
  @NonNull
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionDetailsBinding>inflateInternal(inflater, R.layout.fragment_subscription_details, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from fragment_subscription_details.
   */
  public static FragmentSubscriptionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSubscriptionDetailsBinding)bind(component, view, R.layout.fragment_subscription_details);
  }
}
