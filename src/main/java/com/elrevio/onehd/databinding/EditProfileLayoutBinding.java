/*
 * Declares the data-binding base for edit_profile_layout: it holds final references to the profile
 * form's views and a bindable UserProfileViewModel, and leaves setViewModel to a subclass. Static
 * inflate and bind overloads hand the layout id and a binding component to ViewDataBinding, which
 * creates the concrete binding; the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.home.viewmodel.UserProfileViewModel;

public abstract class EditProfileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRestore;

  @NonNull
  public final AppCompatButton btnSubscribe;

  @NonNull
  public final TextView dobInput;

  @NonNull
  public final TextView dobInputHeader;

  @NonNull
  public final TextView emailInput;

  @NonNull
  public final TextView emailInputHeader;

  @NonNull
  public final TextView firstNameInput;

  @NonNull
  public final TextView firstNameInputHeader;

  @NonNull
  public final TextView genderInput;

  @NonNull
  public final TextView genderInputHeader;

  @NonNull
  public final TextView lastNameInput;

  @NonNull
  public final TextView lastNameInputHeader;

  @NonNull
  public final Guideline leftMarginGuideline;

  @NonNull
  public final View lineView;

  @NonNull
  public final Guideline rightMarginGuideline;

  @NonNull
  public final TextView telephoneInput;

  @NonNull
  public final TextView telephoneInputHeader;

  @NonNull
  public final TextView txtProfile;

  /**
   * Protected so the subclass's setViewModel can store the model; getViewModel returns it, and it
   * stays null until a model is set.
   */
  @Bindable
  protected UserProfileViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observed slots the
   * subclass can register. The view arguments are stored without checks, so the caller must pass
   * them in the declared order.
   */
  protected EditProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRestore, AppCompatButton btnSubscribe, TextView dobInput,
      TextView dobInputHeader, TextView emailInput, TextView emailInputHeader,
      TextView firstNameInput, TextView firstNameInputHeader, TextView genderInput,
      TextView genderInputHeader, TextView lastNameInput, TextView lastNameInputHeader,
      Guideline leftMarginGuideline, View lineView, Guideline rightMarginGuideline,
      TextView telephoneInput, TextView telephoneInputHeader, TextView txtProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRestore = btnRestore;
    this.btnSubscribe = btnSubscribe;
    this.dobInput = dobInput;
    this.dobInputHeader = dobInputHeader;
    this.emailInput = emailInput;
    this.emailInputHeader = emailInputHeader;
    this.firstNameInput = firstNameInput;
    this.firstNameInputHeader = firstNameInputHeader;
    this.genderInput = genderInput;
    this.genderInputHeader = genderInputHeader;
    this.lastNameInput = lastNameInput;
    this.lastNameInputHeader = lastNameInputHeader;
    this.leftMarginGuideline = leftMarginGuideline;
    this.lineView = lineView;
    this.rightMarginGuideline = rightMarginGuideline;
    this.telephoneInput = telephoneInput;
    this.telephoneInputHeader = telephoneInputHeader;
    this.txtProfile = txtProfile;
  }

  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  @Nullable
  public UserProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so only the deprecated overload takes an explicit
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.edit_profile_layout into root, attaching when attachToRoot
    // is true, and the result is typed as this binding.
    return ViewDataBinding.<EditProfileLayoutBinding>inflateInternal(inflater, R.layout.edit_profile_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EditProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is inflated on its own and the caller attaches it later.
    return ViewDataBinding.<EditProfileLayoutBinding>inflateInternal(inflater, R.layout.edit_profile_layout, null, false, component);
  }

  public static EditProfileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProfileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic binding returned for edit_profile_layout is cast to this type before it is
    // returned.
    return (EditProfileLayoutBinding)bind(component, view, R.layout.edit_profile_layout);
  }
}
