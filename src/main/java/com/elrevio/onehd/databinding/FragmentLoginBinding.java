/*
 * Holds typed references to the views of the fragment_login layout, including the binding of a
 * nested language-toggle layout, plus a bindable LoginViewModel slot. A subclass provides the
 * setter for that slot. The static inflate and bind methods create a binding for that layout or
 * attach one to an existing view. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated forms that take one.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.login.viewmodel.LoginViewModel;

/**
 * Every view field is final and set once in the constructor, so the references stay fixed for the
 * binding's life; only mViewModel changes afterwards.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button appleSignInButton;

  @NonNull
  public final CheckBox cbAcceptTerms;

  @NonNull
  public final ConstraintLayout clMainLoginContainer;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView emailInputError;

  @NonNull
  public final TextView emailInputHeader;

  @NonNull
  public final Button facebookLoginButton;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final Button googleSignInButton;

  /**
   * This is the binding object of an included layout, not a plain view; the toggle's own views are
   * reached through it.
   */
  @NonNull
  public final LanguageToggleViewBinding languageToggleContainer;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final TextView loginOrText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView notAMemberText;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final TextView passwordInputError;

  @NonNull
  public final TextView passwordInputHeader;

  @NonNull
  public final ToggleButton passwordVisibilityToggleButton;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final TextView signUpLink;

  @NonNull
  public final TextView txtAcceptTerms;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtContinueWatching;

  @NonNull
  public final WebView webView;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The views arrive already found in the inflated hierarchy and are stored exactly as passed.
   * _localFieldCount tells the base class how many observed fields the subclass will track.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button appleSignInButton, CheckBox cbAcceptTerms, ConstraintLayout clMainLoginContainer,
      ConstraintLayout contentContainer, EditText emailInput, TextView emailInputError,
      TextView emailInputHeader, Button facebookLoginButton, TextView forgotPassword,
      Button googleSignInButton, LanguageToggleViewBinding languageToggleContainer,
      Guideline leftMargin, TextView loginOrText, NestedScrollView nestedScrollView,
      TextView notAMemberText, EditText passwordEditText, TextView passwordInputError,
      TextView passwordInputHeader, ToggleButton passwordVisibilityToggleButton,
      Guideline rightMargin, Button signInButton, TextView signUpLink, TextView txtAcceptTerms,
      TextView txtBack, TextView txtContinueWatching, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appleSignInButton = appleSignInButton;
    this.cbAcceptTerms = cbAcceptTerms;
    this.clMainLoginContainer = clMainLoginContainer;
    this.contentContainer = contentContainer;
    this.emailInput = emailInput;
    this.emailInputError = emailInputError;
    this.emailInputHeader = emailInputHeader;
    this.facebookLoginButton = facebookLoginButton;
    this.forgotPassword = forgotPassword;
    this.googleSignInButton = googleSignInButton;
    this.languageToggleContainer = languageToggleContainer;
    this.leftMargin = leftMargin;
    this.loginOrText = loginOrText;
    this.nestedScrollView = nestedScrollView;
    this.notAMemberText = notAMemberText;
    this.passwordEditText = passwordEditText;
    this.passwordInputError = passwordInputError;
    this.passwordInputHeader = passwordInputHeader;
    this.passwordVisibilityToggleButton = passwordVisibilityToggleButton;
    this.rightMargin = rightMargin;
    this.signInButton = signInButton;
    this.signUpLink = signUpLink;
    this.txtAcceptTerms = txtAcceptTerms;
    this.txtBack = txtBack;
    this.txtContinueWatching = txtContinueWatching;
    this.webView = webView;
  }

  /**
   * Left abstract so the concrete binding can store the model, watch it and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, the parent supplies layout parameters, but the new root view is
   * not added to it.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_login by its layout id and returns the binding typed as this class.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_login, using the default
   * component.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the fragment_login layout id and casts the result to this type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
