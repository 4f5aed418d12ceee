/*
 * Gives callers typed references to the views of the OTP login screen, either by inflating
 * R.layout.activity_otp_login_tv or by binding a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal, and both bind overloads end in
 * ViewDataBinding.bind; these pick the concrete subclass, which finds the views and passes them to
 * the protected constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.mukeshsolanki.OtpView;

/**
 * Binding for activity_otp_login_tv: the two OTP boxes, the error text, the confirm button and the success panel.
 */
public abstract class ActivityOtpLoginTvBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmOtpBtn;

  @NonNull
  public final ConstraintLayout loginSuccessLayout;

  @NonNull
  public final OtpView otpViewLeft;

  @NonNull
  public final OtpView otpViewRight;

  @NonNull
  public final TextView txtCodeIncorrect;

  /**
   * The views arrive already found and are stored once. ActivityOtpLoginTvBindingImpl passes 0
   * local fields because nothing in the layout is observed.
   */
  protected ActivityOtpLoginTvBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmOtpBtn, ConstraintLayout loginSuccessLayout, OtpView otpViewLeft, OtpView otpViewRight, TextView txtCodeIncorrect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmOtpBtn = confirmOtpBtn;
    this.loginSuccessLayout = loginSuccessLayout;
    this.otpViewLeft = otpViewLeft;
    this.otpViewRight = otpViewRight;
    this.txtCodeIncorrect = txtCodeIncorrect;
  }

  @NonNull
  public static ActivityOtpLoginTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the explicit-component form; the three-argument inflate forwards here with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityOtpLoginTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpLoginTvBinding>inflateInternal(inflater, R.layout.activity_otp_login_tv, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpLoginTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpLoginTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree detached, so the caller must add
    // the returned root itself.
    return ViewDataBinding.<ActivityOtpLoginTvBinding>inflateInternal(inflater, R.layout.activity_otp_login_tv, null, false, component);
  }

  public static ActivityOtpLoginTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpLoginTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_otp_login_tv tree, or this cast fails.
    return (ActivityOtpLoginTvBinding)bind(component, view, R.layout.activity_otp_login_tv);
  }
}
