/*
 * Declares the binding type for the phone-login-disabled dialog, holding its sign-up button and
 * its title and description text views. It also offers static inflate and bind entry points for
 * the phone_login_disabled_dialog layout. Overloads without a component pass DataBindingUtil's
 * default component to the ones that take one. Those hand the layout id to ViewDataBinding's
 * shared inflate or bind logic.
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

public abstract class PhoneLoginDisabledDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount tells the base class how many observable sources a subclass registers.
   */
  protected PhoneLoginDisabledDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSignUp, TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUp = btnSignUp;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static PhoneLoginDisabledDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneLoginDisabledDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed through unchanged; the parent-less variant below
    // always inflates detached.
    return ViewDataBinding.<PhoneLoginDisabledDialogBinding>inflateInternal(inflater, R.layout.phone_login_disabled_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneLoginDisabledDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneLoginDisabledDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the caller must add the root view to a hierarchy
    // itself.
    return ViewDataBinding.<PhoneLoginDisabledDialogBinding>inflateInternal(inflater, R.layout.phone_login_disabled_dialog, null, false, component);
  }

  /**
   * The view must be the root of an inflated phone_login_disabled_dialog layout.
   */
  public static PhoneLoginDisabledDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneLoginDisabledDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PhoneLoginDisabledDialogBinding)bind(component, view, R.layout.phone_login_disabled_dialog);
  }
}
