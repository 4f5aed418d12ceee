/*
 * Declares the data-binding class for the error dialog layout: a cancel button, a container, an
 * image, and header and description texts, with no bindable variables. Every inflate and bind
 * overload reaches ViewDataBinding.inflateInternal or bind with R.layout.error_dialog. Overloads
 * without a component argument pass DataBindingUtil's default component, while the
 * component-taking overloads are deprecated.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;

public abstract class ErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView noInternetImage;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textHeader;

  /**
   * Receives views resolved by the subclass constructor; the super call registers the root and the
   * count of observable fields the layout tracks.
   */
  protected ErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, ConstraintLayout container, ImageView noInternetImage,
      TextView textDesc, TextView textHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.container = container;
    this.noInternetImage = noInternetImage;
    this.textDesc = textDesc;
    this.textHeader = textHeader;
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching is left to inflateInternal through attachToRoot rather than done by an explicit
    // addView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.error_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ErrorDialogBinding>inflateInternal(inflater, R.layout.error_dialog, null, false, component);
  }

  public static ErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from error_dialog, the layout id passed to
    // bind.
    return (ErrorDialogBinding)bind(component, view, R.layout.error_dialog);
  }
}
