/*
 * Holds typed references to the views of the activity_ais_login layout and to the login view model
 * bound to it. The screen has a phone-number field, six separate OTP boxes, resend and error
 * texts, a progress bar and a nested language toggle binding. The static inflate and bind methods
 * are the entry points, and each one ends in ViewDataBinding.inflateInternal or bind with this
 * layout's id. When the caller gives no binding component, they use the default one. The concrete
 * subclass supplies setViewModel, and getViewModel reads mViewModel back.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.login.viewmodel.AisLoginViewModel;

public abstract class ActivityAisLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout aisLoginRoot;

  @NonNull
  public final ImageView btnClearPhone;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final EditText etOtp1;

  @NonNull
  public final EditText etOtp2;

  @NonNull
  public final EditText etOtp3;

  @NonNull
  public final EditText etOtp4;

  @NonNull
  public final EditText etOtp5;

  @NonNull
  public final EditText etOtp6;

  @NonNull
  public final ImageView imgAisLogo;

  @NonNull
  public final View imgDivider;

  @NonNull
  public final ImageView imgOnedPremiumLogo;

  @NonNull
  public final ImageView imgPhoneCheck;

  /**
   * This is a nested binding for an included layout rather than a plain view, so its own views are
   * reached through this field.
   */
  @NonNull
  public final LanguageToggleViewBinding languageToggleContainer;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final LinearLayout llResendContainer;

  @NonNull
  public final LinearLayout otpBoxesContainer;

  @NonNull
  public final LinearLayout otpSection;

  @NonNull
  public final FrameLayout phoneInputContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView tvDidntReceive;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtInstruction;

  @NonNull
  public final TextView txtOtpError;

  @NonNull
  public final TextView txtOtpInstruction;

  @Bindable
  protected AisLoginViewModel mViewModel;

  /**
   * Can only be called from subclasses. It forwards the binding component, root view and count of
   * observed local fields to ViewDataBinding, then stores each view passed in, one field per view,
   * without checks.
   */
  protected ActivityAisLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout aisLoginRoot, ImageView btnClearPhone, Button btnConfirm,
      ConstraintLayout contentContainer, EditText edtPhoneNumber, EditText etOtp1, EditText etOtp2,
      EditText etOtp3, EditText etOtp4, EditText etOtp5, EditText etOtp6, ImageView imgAisLogo,
      View imgDivider, ImageView imgOnedPremiumLogo, ImageView imgPhoneCheck,
      LanguageToggleViewBinding languageToggleContainer, Guideline leftMargin,
      LinearLayout llResendContainer, LinearLayout otpBoxesContainer, LinearLayout otpSection,
      FrameLayout phoneInputContainer, ProgressBar progressBar, Guideline rightMargin,
      TextView tvDidntReceive, TextView tvResend, TextView txtBack, TextView txtError,
      TextView txtInstruction, TextView txtOtpError, TextView txtOtpInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aisLoginRoot = aisLoginRoot;
    this.btnClearPhone = btnClearPhone;
    this.btnConfirm = btnConfirm;
    this.contentContainer = contentContainer;
    this.edtPhoneNumber = edtPhoneNumber;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.etOtp5 = etOtp5;
    this.etOtp6 = etOtp6;
    this.imgAisLogo = imgAisLogo;
    this.imgDivider = imgDivider;
    this.imgOnedPremiumLogo = imgOnedPremiumLogo;
    this.imgPhoneCheck = imgPhoneCheck;
    this.languageToggleContainer = languageToggleContainer;
    this.leftMargin = leftMargin;
    this.llResendContainer = llResendContainer;
    this.otpBoxesContainer = otpBoxesContainer;
    this.otpSection = otpSection;
    this.phoneInputContainer = phoneInputContainer;
    this.progressBar = progressBar;
    this.rightMargin = rightMargin;
    this.tvDidntReceive = tvDidntReceive;
    this.tvResend = tvResend;
    this.txtBack = txtBack;
    this.txtError = txtError;
    this.txtInstruction = txtInstruction;
    this.txtOtpError = txtOtpError;
    this.txtOtpInstruction = txtOtpInstruction;
  }

  /**
   * Implemented by the concrete binding for this layout. The annotation permits null.
   */
  public abstract void setViewModel(@Nullable AisLoginViewModel viewModel);

  @Nullable
  public AisLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAisLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Main inflation path. It attaches to root only when attachToRoot is true, and fills in the
    // default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAisLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_ais_login and returns it typed as this binding. The explicit
    // component argument lets a custom binding component be used.
    return ViewDataBinding.<ActivityAisLoginBinding>inflateInternal(inflater, R.layout.activity_ais_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAisLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for inflating without a parent. It delegates to the overload below with
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAisLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and no
    // parent layout params are applied.
    return ViewDataBinding.<ActivityAisLoginBinding>inflateInternal(inflater, R.layout.activity_ais_login, null, false, component);
  }

  public static ActivityAisLoginBinding bind(@NonNull View view) {
    // Wraps an already inflated view in this binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAisLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_ais_login, since the layout id passed here
    // decides which binding is created before the cast.
    return (ActivityAisLoginBinding)bind(component, view, R.layout.activity_ais_login);
  }
}
