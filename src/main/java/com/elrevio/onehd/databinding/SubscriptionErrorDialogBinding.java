/*
 * Declares the views of the subscription error dialog layout (an OK button, a label and an info
 * message) along with the static inflate and bind entry points. There is no bindable variable.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;

public abstract class SubscriptionErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final TextView txtLabelSubscription;

  @NonNull
  public final TextView txtSubscriptionInfoMessage;

  /**
   * The views arrive already located by the subclass. The local field count passes to the base
   * class, which tracks that many observed sources.
   */
  protected SubscriptionErrorDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnOk, TextView txtLabelSubscription,
      TextView txtSubscriptionInfoMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.txtLabelSubscription = txtLabelSubscription;
    this.txtSubscriptionInfoMessage = txtSubscriptionInfoMessage;
  }

  @NonNull
  public static SubscriptionErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // subscription_error_dialog selects which binding class is built for the inflated view.
    return ViewDataBinding.<SubscriptionErrorDialogBinding>inflateInternal(inflater, R.layout.subscription_error_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root.
    return ViewDataBinding.<SubscriptionErrorDialogBinding>inflateInternal(inflater, R.layout.subscription_error_dialog, null, false, component);
  }

  @NonNull
  public static SubscriptionErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionErrorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from the subscription_error_dialog layout.
    return (SubscriptionErrorDialogBinding)bind(component, view, R.layout.subscription_error_dialog);
  }
}
