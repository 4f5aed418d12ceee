/*
 * Gives callers typed access to the views of the signup_otp_overlay layout: a ConstraintLayout,
 * six code EditTexts, a confirm button, a close image, a ContentLoadingProgressBar and five text
 * labels, plus a SignUpViewModel variable. Every view field is final and set once by the
 * constructor from arguments the subclass supplies. Only mViewModel changes later, through the
 * subclass's setViewModel. The inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.signup_otp_overlay and cast the result.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.login.viewmodel.SignUpViewModel;

/**
 * Binding for signup_otp_overlay: the six OTP boxes, the confirm button and the SignUpViewModel.
 */
public abstract class SignupOtpOverlayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOtpDialog;

  @NonNull
  public final ImageView closeButton;

  /**
   * etCode1 to etCode6 are six separate EditText views; each holds its own text, and nothing in
   * this class combines them.
   */
  @NonNull
  public final EditText etCode1;

  @NonNull
  public final EditText etCode2;

  @NonNull
  public final EditText etCode3;

  @NonNull
  public final EditText etCode4;

  @NonNull
  public final EditText etCode5;

  @NonNull
  public final EditText etCode6;

  @NonNull
  public final Button otpConfirmButton;

  /**
   * ContentLoadingProgressBar's show and hide apply a minimum delay and a minimum display time, so
   * the bar may appear or vanish a moment after the call.
   */
  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final TextView txtEnterOtp;

  @NonNull
  public final TextView txtOtpCode;

  @NonNull
  public final TextView txtOtpSend;

  @NonNull
  public final TextView txtOtpWaitSeconds;

  @NonNull
  public final TextView txtTelephone;

  @Bindable
  protected SignUpViewModel mViewModel;

  /**
   * Fifteen view arguments are stored unchanged; their count and order must match what the
   * subclass passes from its bindings array.
   */
  protected SignupOtpOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clOtpDialog, ImageView closeButton, EditText etCode1, EditText etCode2, EditText etCode3, EditText etCode4, EditText etCode5, EditText etCode6, Button otpConfirmButton, ContentLoadingProgressBar progress, TextView txtEnterOtp, TextView txtOtpCode, TextView txtOtpSend, TextView txtOtpWaitSeconds, TextView txtTelephone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOtpDialog = clOtpDialog;
    this.closeButton = closeButton;
    this.etCode1 = etCode1;
    this.etCode2 = etCode2;
    this.etCode3 = etCode3;
    this.etCode4 = etCode4;
    this.etCode5 = etCode5;
    this.etCode6 = etCode6;
    this.otpConfirmButton = otpConfirmButton;
    this.progress = progress;
    this.txtEnterOtp = txtEnterOtp;
    this.txtOtpCode = txtOtpCode;
    this.txtOtpSend = txtOtpSend;
    this.txtOtpWaitSeconds = txtOtpWaitSeconds;
    this.txtTelephone = txtTelephone;
  }

  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  /**
   * Returns null until setViewModel has stored a model.
   */
  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignupOtpOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignupOtpOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignupOtpOverlayBinding>inflateInternal(inflater, R.layout.signup_otp_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static SignupOtpOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  @Deprecated
  public static SignupOtpOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SignupOtpOverlayBinding>inflateInternal(inflater, R.layout.signup_otp_overlay, null, false, component);
  }

  public static SignupOtpOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignupOtpOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignupOtpOverlayBinding)bind(component, view, R.layout.signup_otp_overlay);
  }
}
