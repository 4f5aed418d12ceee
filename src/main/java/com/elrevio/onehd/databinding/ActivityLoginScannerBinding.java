/*
 * Declares typed handles to the login scanner screen's views and a bindable slot for its view
 * model. It also provides static factories that either inflate R.layout.activity_login_scanner or
 * attach to a view that is already inflated. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated overload, and that overload hands the
 * layout id to the data binding library. The library then builds the concrete subclass, whose
 * constructor fills every final view field. The view model is stored in mViewModel by the
 * subclass's setViewModel and read back unchanged through getViewModel.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.qrscanner.viewmodel.LoginScannerViewModel;

public abstract class ActivityLoginScannerBinding extends ViewDataBinding {
  /**
   * The subclass fills this from binding slot 0, the root ConstraintLayout, so it is the screen's
   * outer container rather than a nested view.
   */
  @NonNull
  public final ConstraintLayout cameraLayout;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatImageView icSuccess;

  @NonNull
  public final ConstraintLayout loginSuccessLayout;

  @NonNull
  public final View overlay;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ConstraintLayout scannerFrameView;

  @NonNull
  public final View scannerOverlay;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView txtLoginSuccess;

  @NonNull
  public final TextView txtSuccessDescription;

  @Bindable
  protected LoginScannerViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. Each view
   * must arrive already cast, in exactly this parameter order, because the fields are assigned one
   * to one.
   */
  protected ActivityLoginScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cameraLayout, AppCompatImageButton closeButton,
      AppCompatImageView icSuccess, ConstraintLayout loginSuccessLayout, View overlay,
      PreviewView previewView, ConstraintLayout scannerFrameView, View scannerOverlay,
      TextView subtitleTextView, TextView titleTextView, TextView txtLoginSuccess,
      TextView txtSuccessDescription    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraLayout = cameraLayout;
    this.closeButton = closeButton;
    this.icSuccess = icSuccess;
    this.loginSuccessLayout = loginSuccessLayout;
    this.overlay = overlay;
    this.previewView = previewView;
    this.scannerFrameView = scannerFrameView;
    this.scannerOverlay = scannerOverlay;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.txtLoginSuccess = txtLoginSuccess;
    this.txtSuccessDescription = txtSuccessDescription;
  }

  /**
   * The only write path for mViewModel. The subclass decides whether a new value also marks the
   * binding dirty.
   */
  public abstract void setViewModel(@Nullable LoginScannerViewModel viewModel);

  @Nullable
  public LoginScannerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, so no custom adapters are supplied.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation and binding happen in one step: the library inflates the layout under parent,
    // honouring attachToParent, and returns the matching binding instance.
    return ViewDataBinding.<ActivityLoginScannerBinding>inflateInternal(inflater, R.layout.activity_login_scanner, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityLoginScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned detached, and no parent layout params are
    // applied to it.
    return ViewDataBinding.<ActivityLoginScannerBinding>inflateInternal(inflater, R.layout.activity_login_scanner, null, false, component);
  }

  @NonNull
  public static ActivityLoginScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind looks up the binding registered for this layout id on the given view. The
    // cast narrows the generic binding to this type.
    return (ActivityLoginScannerBinding)bind(component, view, R.layout.activity_login_scanner);
  }
}
