/*
 * Declares the typed fields of the restore_dialog layout, its @Bindable DialogViewModel slot, and
 * the static inflate and bind entry points. Every overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout's id. The concrete subclass supplies the views and
 * implements setDialogViewModel. The non-deprecated overloads pass DataBindingUtil's default
 * component.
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

public abstract class RestoreDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final TextView txtLabelSubscription;

  @NonNull
  public final TextView txtSubscriptionInfoMessage;

  @Bindable
  protected DialogViewModel mDialogViewModel;

  protected RestoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOk, TextView txtLabelSubscription, TextView txtSubscriptionInfoMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.txtLabelSubscription = txtLabelSubscription;
    this.txtSubscriptionInfoMessage = txtSubscriptionInfoMessage;
  }

  /**
   * Implemented by the concrete binding, which stores the model in mDialogViewModel.
   */
  public abstract void setDialogViewModel(@Nullable DialogViewModel dialogViewModel);

  /**
   * Returns the model most recently set, or null if none has been set.
   */
  @Nullable
  public DialogViewModel getDialogViewModel() {
    return mDialogViewModel;
  }

  @NonNull
  public static RestoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.restore_dialog, constructs the concrete binding for it, and
    // returns it already typed.
    return ViewDataBinding.<RestoreDialogBinding>inflateInternal(inflater, R.layout.restore_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RestoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RestoreDialogBinding>inflateInternal(inflater, R.layout.restore_dialog, null, false, component);
  }

  public static RestoreDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestoreDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type.
    return (RestoreDialogBinding)bind(component, view, R.layout.restore_dialog);
  }
}
