/*
 * Abstract data binding for the custom_error_dialog layout. It exposes the dismiss Button and the
 * error message TextView as final fields and holds the bindable DialogViewModel. The inflate and
 * bind overloads without a component forward DataBindingUtil's default component to the overloads
 * that take one, and those hand R.layout.custom_error_dialog to ViewDataBinding. A concrete
 * subclass implements setDialogViewModel and binds the model to the views.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.error.DialogViewModel;

public abstract class CustomErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final TextView txtErrorMessage;

  /**
   * Only the subclass setter writes this. getDialogViewModel returns it as stored, which is null
   * until the first set.
   */
  @Bindable
  protected DialogViewModel mDialogViewModel;

  protected CustomErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDismiss, TextView txtErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.txtErrorMessage = txtErrorMessage;
  }

  /**
   * Implementations store the model and schedule a rebind. Assigning the field directly would not
   * refresh the dialog's views.
   */
  public abstract void setDialogViewModel(@Nullable DialogViewModel dialogViewModel);

  @Nullable
  public DialogViewModel getDialogViewModel() {
    return mDialogViewModel;
  }

  @NonNull
  public static CustomErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout into root, attaching it only if attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<CustomErrorDialogBinding>inflateInternal(inflater, R.layout.custom_error_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CustomErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached and its layout params are not
    // resolved against any container.
    return ViewDataBinding.<CustomErrorDialogBinding>inflateInternal(inflater, R.layout.custom_error_dialog, null, false, component);
  }

  @NonNull
  public static CustomErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomErrorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated custom_error_dialog root. The cast narrows the ViewDataBinding
    // returned for that layout id.
    return (CustomErrorDialogBinding)bind(component, view, R.layout.custom_error_dialog);
  }
}
