/*
 * Declares the typed handle for fragment_promotion_login. It holds email and password inputs with
 * their error labels, social sign-in image buttons, guidelines, a WebView, the binding of an
 * included language toggle, and a bindable NewLoginViewModel. All inflate and bind overloads
 * resolve R.layout.fragment_promotion_login through the library, and they use DataBindingUtil's
 * default component unless a deprecated overload is given one. Views are read through the public
 * final fields once the concrete binding's constructor has filled them.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.databinding.LanguageToggleViewBinding;
import com.elrevio.onehd.login.viewmodel.NewLoginViewModel;

/**
 * Binding for fragment_promotion_login. The outliner guidelines exist only in the default variant: the sw600dp Impl passes null for them.
 */
public abstract class FragmentPromotionLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton appleLoginButton;

  @NonNull
  public final ConstraintLayout clMainLoginContainer;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView emailInputError;

  @NonNull
  public final ImageButton facebookLoginButton;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final ImageButton googleLoginButton;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView imgOnedLogo;

  /**
   * The binding of an included layout rather than a view; its views are reached through its own
   * fields.
   */
  @NonNull
  public final LanguageToggleViewBinding languageToggleContainer;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline leftMarginLogin;

  /**
   * This is one of only two view fields marked nullable, the other being rightMarginOutliner, so
   * check it for null before use. Every other view field is annotated non-null.
   */
  @Nullable
  public final Guideline leftMarginOutliner;

  @NonNull
  public final TextView loginHeader;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final TextView loginOrText;

  @NonNull
  public final TextView loginSignupText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final EditText passwordEditTextLogin;

  @NonNull
  public final TextView passwordHeader;

  @NonNull
  public final TextView passwordInputError;

  @NonNull
  public final ToggleButton passwordVisibilityToggle;

  @NonNull
  public final TextView phoneCountryCode;

  @NonNull
  public final TextView phoneDivider;

  @NonNull
  public final ImageView phoneFlagIcon;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final Guideline rightMarginLogin;

  /**
   * Nullable like leftMarginOutliner; test each of the two separately before use.
   */
  @Nullable
  public final Guideline rightMarginOutliner;

  @NonNull
  public final LinearLayout socialLoginContainer;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final LinearLayoutCompat textHeader;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final WebView webView;

  @Bindable
  protected NewLoginViewModel mViewModel;

  /**
   * The constructor takes thirty-five views after the three base arguments, all passed by
   * position. Many share the TextView, ImageButton, Guideline or ConstraintLayout type, so a
   * reordered argument still compiles but fills the wrong field. The order is alphabetical by
   * field name.
   */
  protected FragmentPromotionLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton appleLoginButton, ConstraintLayout clMainLoginContainer, ConstraintLayout contentContainer, EditText emailInput, TextView emailInputError, ImageButton facebookLoginButton, TextView forgotPassword, ImageButton googleLoginButton, TextView headerTitle, ImageView imgOnedLogo, LanguageToggleViewBinding languageToggleContainer, Guideline leftMargin, Guideline leftMarginLogin, Guideline leftMarginOutliner, TextView loginHeader, ConstraintLayout loginLayout, TextView loginOrText, TextView loginSignupText, NestedScrollView nestedScrollView, EditText passwordEditTextLogin, TextView passwordHeader, TextView passwordInputError, ToggleButton passwordVisibilityToggle, TextView phoneCountryCode, TextView phoneDivider, ImageView phoneFlagIcon, Guideline rightMargin, Guideline rightMarginLogin, Guideline rightMarginOutliner, LinearLayout socialLoginContainer, Button submitButton, TextView termsText, LinearLayoutCompat textHeader, TextView txtBack, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appleLoginButton = appleLoginButton;
    this.clMainLoginContainer = clMainLoginContainer;
    this.contentContainer = contentContainer;
    this.emailInput = emailInput;
    this.emailInputError = emailInputError;
    this.facebookLoginButton = facebookLoginButton;
    this.forgotPassword = forgotPassword;
    this.googleLoginButton = googleLoginButton;
    this.headerTitle = headerTitle;
    this.imgOnedLogo = imgOnedLogo;
    this.languageToggleContainer = languageToggleContainer;
    this.leftMargin = leftMargin;
    this.leftMarginLogin = leftMarginLogin;
    // Null is stored as given here; no default guideline is put in its place.
    this.leftMarginOutliner = leftMarginOutliner;
    this.loginHeader = loginHeader;
    this.loginLayout = loginLayout;
    this.loginOrText = loginOrText;
    this.loginSignupText = loginSignupText;
    this.nestedScrollView = nestedScrollView;
    this.passwordEditTextLogin = passwordEditTextLogin;
    this.passwordHeader = passwordHeader;
    this.passwordInputError = passwordInputError;
    this.passwordVisibilityToggle = passwordVisibilityToggle;
    this.phoneCountryCode = phoneCountryCode;
    this.phoneDivider = phoneDivider;
    this.phoneFlagIcon = phoneFlagIcon;
    this.rightMargin = rightMargin;
    this.rightMarginLogin = rightMarginLogin;
    this.rightMarginOutliner = rightMarginOutliner;
    this.socialLoginContainer = socialLoginContainer;
    this.submitButton = submitButton;
    this.termsText = termsText;
    this.textHeader = textHeader;
    this.txtBack = txtBack;
    this.webView = webView;
  }

  /**
   * The parameter is nullable, so passing null to clear the view model is accepted.
   */
  public abstract void setViewModel(@Nullable NewLoginViewModel viewModel);

  @Nullable
  public NewLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPromotionLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromotionLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root only lends layout params unless attachToRoot is true, in which case the
    // inflated view is also added to it.
    return ViewDataBinding.<FragmentPromotionLoginBinding>inflateInternal(inflater, R.layout.fragment_promotion_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromotionLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromotionLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation: the root's layout params from the layout file are ignored, and the
    // view is returned unattached.
    return ViewDataBinding.<FragmentPromotionLoginBinding>inflateInternal(inflater, R.layout.fragment_promotion_login, null, false, component);
  }

  public static FragmentPromotionLoginBinding bind(@NonNull View view) {
    // Finds the binding for a view that was already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromotionLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_promotion_login. Only this deprecated overload
    // lets the caller choose a component.
    return (FragmentPromotionLoginBinding)bind(component, view, R.layout.fragment_promotion_login);
  }
}
