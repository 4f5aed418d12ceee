/*
 * Declares the binding type for the subscription details layout. It holds six TextView fields
 * (labels and values for account status, renewal date and package type) and a bindable
 * SubscriptionDetailsViewModel. Static inflate and bind factories create or attach a binding for
 * subscription_details_layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. A subclass supplies
 * setViewModel, and getViewModel returns the stored model.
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

import com.elrevio.onehd.R;
import com.elrevio.onehd.home.viewmodel.SubscriptionDetailsViewModel;

public abstract class SubscriptionDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtAccountStatusLabel;

  @NonNull
  public final TextView txtAccountStatusValue;

  @NonNull
  public final TextView txtRenewDate;

  @NonNull
  public final TextView txtRenewLabel;

  @NonNull
  public final TextView txtTypeOfPackage;

  @NonNull
  public final TextView txtTypeOfPackageLabel;

  /**
   * Holds null until a model is stored, so getViewModel may return null.
   */
  @Bindable
  protected SubscriptionDetailsViewModel mViewModel;

  /**
   * The six views are final and cannot be replaced after construction. _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected SubscriptionDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtAccountStatusLabel, TextView txtAccountStatusValue,
      TextView txtRenewDate, TextView txtRenewLabel, TextView txtTypeOfPackage,
      TextView txtTypeOfPackageLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAccountStatusLabel = txtAccountStatusLabel;
    this.txtAccountStatusValue = txtAccountStatusValue;
    this.txtRenewDate = txtRenewDate;
    this.txtRenewLabel = txtRenewLabel;
    this.txtTypeOfPackage = txtTypeOfPackage;
    this.txtTypeOfPackageLabel = txtTypeOfPackageLabel;
  }

  public abstract void setViewModel(@Nullable SubscriptionDetailsViewModel viewModel);

  @Nullable
  public SubscriptionDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubscriptionDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<SubscriptionDetailsLayoutBinding>inflateInternal(inflater, R.layout.subscription_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view anywhere.
    return ViewDataBinding.<SubscriptionDetailsLayoutBinding>inflateInternal(inflater, R.layout.subscription_details_layout, null, false, component);
  }

  public static SubscriptionDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from subscription_details_layout; the result
    // is cast to this type.
    return (SubscriptionDetailsLayoutBinding)bind(component, view, R.layout.subscription_details_layout);
  }
}
