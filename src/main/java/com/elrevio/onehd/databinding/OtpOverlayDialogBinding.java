/*
 * Declares the OTP entry dialog binding: a dialog container, close icon, OTP input view, confirm
 * button, progress bar, resend row and several text views. NewLoginViewModel is the one bindable
 * variable; it is read through getViewModel and written by the subclass's setViewModel. Each
 * inflate and bind overload ends in ViewDataBinding with the otp_overlay_dialog layout, and the
 * overloads without a component argument pass DataBindingUtil's default one.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.login.viewmodel.NewLoginViewModel;
import com.mukeshsolanki.OtpView;

public abstract class OtpOverlayDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOtpDialog;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout llResendContainer;

  @NonNull
  public final Button otpConfirmButton;

  @NonNull
  public final OtpView otpInputs;

  /**
   * ContentLoadingProgressBar applies a minimum delay before showing and a minimum time shown, so
   * a quick show followed by hide may never display it.
   */
  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final TextView tvDidntReceive;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView txtEnterOtp;

  @NonNull
  public final TextView txtOtpSend;

  @NonNull
  public final TextView txtOtpWaitSeconds;

  @NonNull
  public final TextView txtTelephone;

  /**
   * Set through the subclass's setViewModel; getViewModel returns the last value, which is null
   * until one is set.
   */
  @Bindable
  protected NewLoginViewModel mViewModel;

  protected OtpOverlayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOtpDialog, ImageView closeButton, LinearLayout llResendContainer,
      Button otpConfirmButton, OtpView otpInputs, ContentLoadingProgressBar progress,
      TextView tvDidntReceive, TextView tvResend, TextView txtEnterOtp, TextView txtOtpSend,
      TextView txtOtpWaitSeconds, TextView txtTelephone) {
    // _localFieldCount is the number of observable fields the subclass asks the base class to
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.clOtpDialog = clOtpDialog;
    this.closeButton = closeButton;
    this.llResendContainer = llResendContainer;
    this.otpConfirmButton = otpConfirmButton;
    this.otpInputs = otpInputs;
    this.progress = progress;
    this.tvDidntReceive = tvDidntReceive;
    this.tvResend = tvResend;
    this.txtEnterOtp = txtEnterOtp;
    this.txtOtpSend = txtOtpSend;
    this.txtOtpWaitSeconds = txtOtpWaitSeconds;
    this.txtTelephone = txtTelephone;
  }

  /**
   * Abstract; the concrete subclass decides how storing the model leads to a rebind.
   */
  public abstract void setViewModel(@Nullable NewLoginViewModel viewModel);

  @Nullable
  public NewLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OtpOverlayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpOverlayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return ViewDataBinding.<OtpOverlayDialogBinding>inflateInternal(inflater, R.layout.otp_overlay_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static OtpOverlayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpOverlayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached dialog view without parent layout params.
    return ViewDataBinding.<OtpOverlayDialogBinding>inflateInternal(inflater, R.layout.otp_overlay_dialog, null, false, component);
  }

  @NonNull
  public static OtpOverlayDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpOverlayDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind with the layout id; the cast assumes the view was inflated
    // from otp_overlay_dialog.
    return (OtpOverlayDialogBinding)bind(component, view, R.layout.otp_overlay_dialog);
  }
}
