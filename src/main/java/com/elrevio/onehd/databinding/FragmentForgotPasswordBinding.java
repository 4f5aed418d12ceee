/*
 * Declares the typed handle for the forgot-password layout. Its final fields hold the confirm
 * button, email input and its texts, logo and success images, the input and success containers,
 * two Guidelines, and the included language toggle as a LanguageToggleViewBinding, plus a bindable
 * ForgotPasswordViewModel. A subclass constructor passes every view to the protected constructor,
 * which stores each one once, and the subclass supplies setViewModel. The static inflate and bind
 * helpers all reach the library's inflateInternal or bind with R.layout.fragment_forgot_password,
 * the non-deprecated ones first filling in DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.login.viewmodel.ForgotPasswordViewModel;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView emailInputError;

  @NonNull
  public final TextView emailInputHeaderSubTitle;

  @NonNull
  public final TextView emailSendSuccessText;

  @NonNull
  public final EditText forgotPwdEmailInput;

  @NonNull
  public final ImageView imgOnedLogo;

  @NonNull
  public final ImageView imgSuccessGif;

  @NonNull
  public final ConstraintLayout inputFieldsContainer;

  /**
   * A nested binding for an included layout, not a view; the toggle's own views are reached
   * through its fields.
   */
  @NonNull
  public final LanguageToggleViewBinding languageToggleContainer;

  /**
   * Guidelines only position other views by constraint and draw nothing themselves.
   */
  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final ConstraintLayout successContainer;

  @NonNull
  public final TextView tvEmailHint;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtEmailSuccess;

  @NonNull
  public final TextView txtForgotPassword;

  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, TextView emailInputError,
      TextView emailInputHeaderSubTitle, TextView emailSendSuccessText, EditText forgotPwdEmailInput,
      ImageView imgOnedLogo, ImageView imgSuccessGif, ConstraintLayout inputFieldsContainer,
      LanguageToggleViewBinding languageToggleContainer, Guideline leftMargin,
      Guideline rightMargin, ConstraintLayout successContainer, TextView tvEmailHint, TextView txtBack,
      TextView txtEmailSuccess, TextView txtForgotPassword) {
    // _localFieldCount sets how many observable slots the parent reserves for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.emailInputError = emailInputError;
    this.emailInputHeaderSubTitle = emailInputHeaderSubTitle;
    this.emailSendSuccessText = emailSendSuccessText;
    this.forgotPwdEmailInput = forgotPwdEmailInput;
    this.imgOnedLogo = imgOnedLogo;
    this.imgSuccessGif = imgSuccessGif;
    this.inputFieldsContainer = inputFieldsContainer;
    this.languageToggleContainer = languageToggleContainer;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.successContainer = successContainer;
    this.tvEmailHint = tvEmailHint;
    this.txtBack = txtBack;
    this.txtEmailSuccess = txtEmailSuccess;
    this.txtForgotPassword = txtForgotPassword;
  }

  /**
   * Subclasses decide what setting the view model does; this class only declares the setter and
   * exposes the field through getViewModel.
   */
  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // root and attachToParent pass through unchanged, so the view joins root only when
    // attachToParent is true.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToParent, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, which inflates with no parent
    // and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for view is cast to this type, which assumes view is the root of a
    // fragment_forgot_password layout.
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
