/*
 * Declares the typed view handles of the new-login layout and the static entry points that inflate
 * or bind it, leaving view-model handling to a subclass. Each inflate overload and each bind goes
 * through ViewDataBinding with R.layout.fragment_new_login, which builds the concrete binding;
 * that binding's constructor passes every located view into the protected constructor here, which
 * stores it in a final field. The layout has separate login and create-account sections, each with
 * its own inputs, error texts, margin guidelines and ConstraintLayout Group, alongside social
 * sign-in buttons, a WebView and a nested language-toggle binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.login.viewmodel.NewLoginViewModel;

public abstract class FragmentNewLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton appleLoginButton;

  @NonNull
  public final ConstraintLayout authToggleLayout;

  @NonNull
  public final TextView btnCreateAccount;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ConstraintLayout clMainLoginContainer;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call can show or hide a whole section.
   */
  @NonNull
  public final Group createAccountGroup;

  @NonNull
  public final TextView createAccountHeader;

  @NonNull
  public final ConstraintLayout createAccountLayout;

  @NonNull
  public final TextView createPasswordHeader;

  @NonNull
  public final TextView emailCreateInputError;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText emailInputCreate;

  @NonNull
  public final TextView emailInputError;

  @NonNull
  public final ImageButton facebookLoginButton;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final ImageButton googleLoginButton;

  @NonNull
  public final ImageView imgOnedLogo;

  @NonNull
  public final ImageView imgRegisterFirstStep;

  /**
   * Not a view but the binding of an included layout; its own views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final LanguageToggleViewBinding languageToggleContainer;

  /**
   * Guidelines only anchor constraints and draw nothing, so these fields matter only when margins
   * are changed in code.
   */
  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline leftMarginCreate;

  @NonNull
  public final Guideline leftMarginLogin;

  /**
   * The login counterpart of createAccountGroup; both are Groups, so switching sections means
   * toggling the visibility of each.
   */
  @NonNull
  public final Group loginGroup;

  @NonNull
  public final TextView loginHeader;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final TextView loginOrText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView passwordAsterisk;

  /**
   * Two separate ToggleButtons exist, one per password field; each one's checked state is
   * independent of the other.
   */
  @NonNull
  public final ToggleButton passwordCreateVisibilityToggle;

  @NonNull
  public final EditText passwordEditTextCreate;

  @NonNull
  public final EditText passwordEditTextLogin;

  @NonNull
  public final TextView passwordHeader;

  @NonNull
  public final TextView passwordInputError;

  @NonNull
  public final TextView passwordInputErrorRegistration;

  @NonNull
  public final ToggleButton passwordVisibilityToggle;

  @NonNull
  public final TextView phoneCountryCode;

  @NonNull
  public final TextView phoneCountryCodeCreate;

  @NonNull
  public final TextView phoneDivider;

  @NonNull
  public final TextView phoneDividerCreate;

  @NonNull
  public final ImageView phoneFlagIcon;

  @NonNull
  public final ImageView phoneFlagIconCreate;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final Guideline rightMarginCreate;

  @NonNull
  public final Guideline rightMarginLogin;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final LinearLayout socialLoginContainer;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView termsTextCreate;

  @NonNull
  public final LinearLayoutCompat toggleContainer;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final WebView webView;

  @Bindable
  protected NewLoginViewModel mViewModel;

  /**
   * Takes the root, the observed-field count and then every view in the same alphabetical order as
   * the fields. Many parameters share a type such as TextView, EditText or Guideline, so a caller
   * that swaps two of them still compiles but binds the wrong view.
   */
  protected FragmentNewLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton appleLoginButton, ConstraintLayout authToggleLayout, TextView btnCreateAccount,
      TextView btnLogin, ConstraintLayout clMainLoginContainer, Button confirmButton,
      ConstraintLayout contentContainer, Group createAccountGroup, TextView createAccountHeader,
      ConstraintLayout createAccountLayout, TextView createPasswordHeader,
      TextView emailCreateInputError, EditText emailInput, EditText emailInputCreate,
      TextView emailInputError, ImageButton facebookLoginButton, TextView forgotPassword,
      ImageButton googleLoginButton, ImageView imgOnedLogo, ImageView imgRegisterFirstStep,
      LanguageToggleViewBinding languageToggleContainer, Guideline leftMargin,
      Guideline leftMarginCreate, Guideline leftMarginLogin, Group loginGroup, TextView loginHeader,
      ConstraintLayout loginLayout, TextView loginOrText, NestedScrollView nestedScrollView,
      TextView passwordAsterisk, ToggleButton passwordCreateVisibilityToggle,
      EditText passwordEditTextCreate, EditText passwordEditTextLogin, TextView passwordHeader,
      TextView passwordInputError, TextView passwordInputErrorRegistration,
      ToggleButton passwordVisibilityToggle, TextView phoneCountryCode,
      TextView phoneCountryCodeCreate, TextView phoneDivider, TextView phoneDividerCreate,
      ImageView phoneFlagIcon, ImageView phoneFlagIconCreate, Guideline rightMargin,
      Guideline rightMarginCreate, Guideline rightMarginLogin, Button signInButton,
      LinearLayout socialLoginContainer, TextView termsText, TextView termsTextCreate,
      LinearLayoutCompat toggleContainer, TextView txtBack, WebView webView) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appleLoginButton = appleLoginButton;
    this.authToggleLayout = authToggleLayout;
    this.btnCreateAccount = btnCreateAccount;
    this.btnLogin = btnLogin;
    this.clMainLoginContainer = clMainLoginContainer;
    this.confirmButton = confirmButton;
    this.contentContainer = contentContainer;
    this.createAccountGroup = createAccountGroup;
    this.createAccountHeader = createAccountHeader;
    this.createAccountLayout = createAccountLayout;
    this.createPasswordHeader = createPasswordHeader;
    this.emailCreateInputError = emailCreateInputError;
    this.emailInput = emailInput;
    this.emailInputCreate = emailInputCreate;
    this.emailInputError = emailInputError;
    this.facebookLoginButton = facebookLoginButton;
    this.forgotPassword = forgotPassword;
    this.googleLoginButton = googleLoginButton;
    this.imgOnedLogo = imgOnedLogo;
    this.imgRegisterFirstStep = imgRegisterFirstStep;
    this.languageToggleContainer = languageToggleContainer;
    this.leftMargin = leftMargin;
    this.leftMarginCreate = leftMarginCreate;
    this.leftMarginLogin = leftMarginLogin;
    this.loginGroup = loginGroup;
    this.loginHeader = loginHeader;
    this.loginLayout = loginLayout;
    this.loginOrText = loginOrText;
    this.nestedScrollView = nestedScrollView;
    this.passwordAsterisk = passwordAsterisk;
    this.passwordCreateVisibilityToggle = passwordCreateVisibilityToggle;
    this.passwordEditTextCreate = passwordEditTextCreate;
    this.passwordEditTextLogin = passwordEditTextLogin;
    this.passwordHeader = passwordHeader;
    this.passwordInputError = passwordInputError;
    this.passwordInputErrorRegistration = passwordInputErrorRegistration;
    this.passwordVisibilityToggle = passwordVisibilityToggle;
    this.phoneCountryCode = phoneCountryCode;
    this.phoneCountryCodeCreate = phoneCountryCodeCreate;
    this.phoneDivider = phoneDivider;
    this.phoneDividerCreate = phoneDividerCreate;
    this.phoneFlagIcon = phoneFlagIcon;
    this.phoneFlagIconCreate = phoneFlagIconCreate;
    this.rightMargin = rightMargin;
    this.rightMarginCreate = rightMarginCreate;
    this.rightMarginLogin = rightMarginLogin;
    this.signInButton = signInButton;
    this.socialLoginContainer = socialLoginContainer;
    this.termsText = termsText;
    this.termsTextCreate = termsTextCreate;
    this.toggleContainer = toggleContainer;
    this.txtBack = txtBack;
    this.webView = webView;
  }

  /**
   * The concrete binding implements this and decides whether storing the model marks bindings
   * dirty or requests a rebind.
   */
  public abstract void setViewModel(@Nullable NewLoginViewModel viewModel);

  @Nullable
  public NewLoginViewModel getViewModel() {
    // Returns the last stored model, or null if none was set.
    return mViewModel;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent(); with a non-null root and attachToRoot true the
   * inflated view is also added to root, otherwise root only supplies layout params.
   */
  @NonNull
  public static FragmentNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking the component as a plain Object; the non-deprecated forms delegate
   * here with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewLoginBinding>inflateInternal(inflater, R.layout.fragment_new_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewLoginBinding>inflateInternal(inflater, R.layout.fragment_new_login, null, false, component);
  }

  /**
   * Binds a view that is already inflated from fragment_new_login, rather than inflating a new
   * one; the view must be that layout's root.
   */
  public static FragmentNewLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id and the result is cast to this type.
    return (FragmentNewLoginBinding)bind(component, view, R.layout.fragment_new_login);
  }
}
