/*
 * Declares the three views of the common_error_dialog layout and the static factories that produce
 * a binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.common_error_dialog, and each bind overload wraps a view already inflated from that
 * layout. Overloads without a component argument pass the library's default component, and those
 * taking one are deprecated.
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

/**
 * Binding for common_error_dialog: title, message and the OK button that CommonErrorDialogFragment fills in.
 */
public abstract class CommonErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * The subclass passes the views it located and its count of observed fields, which is 0 for this
   * layout.
   */
  protected CommonErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnOk, TextView messageLabel, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.messageLabel = messageLabel;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static CommonErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the new view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonErrorDialogBinding>inflateInternal(inflater, R.layout.common_error_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the dialog root gets container layout
    // parameters only when it is later added to one.
    return ViewDataBinding.<CommonErrorDialogBinding>inflateInternal(inflater, R.layout.common_error_dialog, null, false, component);
  }

  public static CommonErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonErrorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a common_error_dialog layout; the result is cast to this type.
    return (CommonErrorDialogBinding)bind(component, view, R.layout.common_error_dialog);
  }
}
