/*
 * Gives typed access to the views of the fragment_sign_up layout and to the SignUpViewModel bound
 * to it. The inflate methods build the view tree from R.layout.fragment_sign_up and return its
 * binding. The bind methods wrap a tree that already exists. Both paths go through
 * ViewDataBinding, and the shorter overloads fill in DataBindingUtil's default component. The
 * class is abstract: a concrete subclass supplies setViewModel, while getViewModel reads the
 * protected mViewModel field directly.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.login.viewmodel.SignUpViewModel;

/**
 * Every public field is final and set once in the constructor, so a binding always refers to the
 * views of the single tree it was made for; showing a new tree means inflating or binding a new
 * instance.
 */
public abstract class FragmentSignUpBinding extends ViewDataBinding {
  /**
   * This field holds the binding of an included toolbar layout rather than a plain view, so the
   * toolbar's own views are reached through this object's fields.
   */
  @NonNull
  public final AuthToolbarBinding authToolbar;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final Button btnStartOned;

  @NonNull
  public final CheckBox cbAcceptTerms;

  @NonNull
  public final ConstraintLayout clMainSignUpContainer;

  @NonNull
  public final TextView emailInputHeader;

  @NonNull
  public final EditText firstNameInput;

  @NonNull
  public final TextView firstNameInputHeader;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivSelectedRect;

  @NonNull
  public final ImageView ivSelectedRect1;

  @NonNull
  public final ImageView ivSelectedRect3;

  @NonNull
  public final ImageView ivUnselected1;

  @NonNull
  public final ImageView ivUnselected2;

  @NonNull
  public final ImageView ivUnselected3;

  @NonNull
  public final ImageView ivUnselected4;

  @NonNull
  public final ImageView ivUnselected5;

  @NonNull
  public final ImageView ivUnselected6;

  @NonNull
  public final EditText lastNameInput;

  @NonNull
  public final TextView lastNameInputHeader;

  /**
   * The guidelines are invisible ConstraintLayout anchors that other views constrain to; they
   * shape the layout and hold no content.
   */
  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView passwordInputHeader;

  @NonNull
  public final ToggleButton passwordVisibilityToggleButton;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final EditText signupEmailInput;

  /**
   * A ConstraintLayout Group passes a visibility change on to every view it references, so one
   * call can show or hide a whole set of views.
   */
  @NonNull
  public final Group signupGroup1;

  @NonNull
  public final Group signupGroup2;

  @NonNull
  public final Group signupGroup3;

  @NonNull
  public final EditText signupPasswordInput;

  @NonNull
  public final TextView txtAcceptTerms;

  @NonNull
  public final TextView txtAccountInformation;

  @NonNull
  public final TextView txtSignup;

  @NonNull
  public final TextView txtSignup2;

  @NonNull
  public final TextView txtSignup3;

  @NonNull
  public final TextView txtSignupOnedMsg;

  @NonNull
  public final TextView txtSignupSuccess;

  @NonNull
  public final TextView txtUserInformation;

  @NonNull
  public final View view;

  @NonNull
  public final WebView webView;

  @Bindable
  protected SignUpViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding, where it sizes the table of observed objects;
   * the other arguments are the views found in the inflated tree, stored in the fields of the same
   * names.
   */
  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthToolbarBinding authToolbar, AppCompatButton btnBack, Button btnConfirm,
      AppCompatButton btnNext, Button btnStartOned, CheckBox cbAcceptTerms,
      ConstraintLayout clMainSignUpContainer, TextView emailInputHeader, EditText firstNameInput,
      TextView firstNameInputHeader, ImageView ivChecked, ImageView ivSelectedRect,
      ImageView ivSelectedRect1, ImageView ivSelectedRect3, ImageView ivUnselected1,
      ImageView ivUnselected2, ImageView ivUnselected3, ImageView ivUnselected4,
      ImageView ivUnselected5, ImageView ivUnselected6, EditText lastNameInput,
      TextView lastNameInputHeader, Guideline leftMargin, NestedScrollView nestedScrollView,
      TextView passwordInputHeader, ToggleButton passwordVisibilityToggleButton,
      Guideline rightMargin, EditText signupEmailInput, Group signupGroup1, Group signupGroup2,
      Group signupGroup3, EditText signupPasswordInput, TextView txtAcceptTerms,
      TextView txtAccountInformation, TextView txtSignup, TextView txtSignup2, TextView txtSignup3,
      TextView txtSignupOnedMsg, TextView txtSignupSuccess, TextView txtUserInformation, View view,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authToolbar = authToolbar;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnNext = btnNext;
    this.btnStartOned = btnStartOned;
    this.cbAcceptTerms = cbAcceptTerms;
    this.clMainSignUpContainer = clMainSignUpContainer;
    this.emailInputHeader = emailInputHeader;
    this.firstNameInput = firstNameInput;
    this.firstNameInputHeader = firstNameInputHeader;
    this.ivChecked = ivChecked;
    this.ivSelectedRect = ivSelectedRect;
    this.ivSelectedRect1 = ivSelectedRect1;
    this.ivSelectedRect3 = ivSelectedRect3;
    this.ivUnselected1 = ivUnselected1;
    this.ivUnselected2 = ivUnselected2;
    this.ivUnselected3 = ivUnselected3;
    this.ivUnselected4 = ivUnselected4;
    this.ivUnselected5 = ivUnselected5;
    this.ivUnselected6 = ivUnselected6;
    this.lastNameInput = lastNameInput;
    this.lastNameInputHeader = lastNameInputHeader;
    this.leftMargin = leftMargin;
    this.nestedScrollView = nestedScrollView;
    this.passwordInputHeader = passwordInputHeader;
    this.passwordVisibilityToggleButton = passwordVisibilityToggleButton;
    this.rightMargin = rightMargin;
    this.signupEmailInput = signupEmailInput;
    this.signupGroup1 = signupGroup1;
    this.signupGroup2 = signupGroup2;
    this.signupGroup3 = signupGroup3;
    this.signupPasswordInput = signupPasswordInput;
    this.txtAcceptTerms = txtAcceptTerms;
    this.txtAccountInformation = txtAccountInformation;
    this.txtSignup = txtSignup;
    this.txtSignup2 = txtSignup2;
    this.txtSignup3 = txtSignup3;
    this.txtSignupOnedMsg = txtSignupOnedMsg;
    this.txtSignupSuccess = txtSignupSuccess;
    this.txtUserInformation = txtUserInformation;
    this.view = view;
    this.webView = webView;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is observed and when the views
   * refresh; null is an allowed argument.
   */
  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself; with true, the inflated tree is added to root.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding the data binding
    // library maps to that id, typed here as this class.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
  }

  /**
   * This overload inflates with no parent and no attaching, so the root view gets no parent layout
   * parameters until it is placed somewhere.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
  }

  /**
   * Use this for a tree that was already inflated; view must be the root of a fragment_sign_up
   * layout.
   */
  public static FragmentSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the layout id, and the cast relies on that id mapping
    // to a subclass of this type.
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
  }
}
