/*
 * Declares the views of the subscription dialog layout (two buttons, a label and an info message)
 * and a bindable dialog view model. It also offers static ways to inflate that layout or attach to
 * an existing view, while a subclass supplies setDialogViewModel and does the actual binding.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.error.DialogViewModel;

public abstract class SubscriptionDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLater;

  @NonNull
  public final AppCompatButton btnSubscribe;

  @NonNull
  public final TextView txtLabelSubscription;

  @NonNull
  public final TextView txtSubscriptionInfoMessage;

  /**
   * The subclass setter stores this value. getDialogViewModel returns it unchanged, and it is null
   * until a model is set.
   */
  @Bindable
  protected DialogViewModel mDialogViewModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount tells the base class how
   * many observed sources to track.
   */
  protected SubscriptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLater, AppCompatButton btnSubscribe, TextView txtLabelSubscription,
      TextView txtSubscriptionInfoMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLater = btnLater;
    this.btnSubscribe = btnSubscribe;
    this.txtLabelSubscription = txtLabelSubscription;
    this.txtSubscriptionInfoMessage = txtSubscriptionInfoMessage;
  }

  public abstract void setDialogViewModel(@Nullable DialogViewModel dialogViewModel);

  @Nullable
  public DialogViewModel getDialogViewModel() {
    return mDialogViewModel;
  }

  @NonNull
  public static SubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and inflates under root, attaching to it only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionDialogBinding>inflateInternal(inflater, R.layout.subscription_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<SubscriptionDialogBinding>inflateInternal(inflater, R.layout.subscription_dialog, null, false, component);
  }

  @NonNull
  public static SubscriptionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from subscription_dialog; the layout id selects which
    // binding class is built.
    return (SubscriptionDialogBinding)bind(component, view, R.layout.subscription_dialog);
  }
}
