/*
 * Gives typed access to the views of the fragment_update_profile layout and to the
 * UserProfileViewModel bound to it. The inflate methods create the tree from
 * R.layout.fragment_update_profile, and the bind methods wrap a tree that was already inflated.
 * All of them go through ViewDataBinding, with DataBindingUtil's default component unless one is
 * supplied. A concrete subclass implements setViewModel, and getViewModel reads the protected
 * mViewModel field.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.home.viewmodel.UserProfileViewModel;

/**
 * The public view fields are final and assigned once in the constructor, so each binding stays
 * tied to the one tree it was created for.
 */
public abstract class FragmentUpdateProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView dobInputHeader;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView emailInputHeader;

  @NonNull
  public final EditText firstNameInput;

  @NonNull
  public final TextView firstNameInputHeader;

  @NonNull
  public final TextView genderInputHeader;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivSelectedRect;

  @NonNull
  public final EditText lastNameInput;

  @NonNull
  public final TextView lastNameInputHeader;

  /**
   * leftMargin and rightMargin are ConstraintLayout guidelines: invisible anchors that position
   * other views and show nothing themselves.
   */
  @NonNull
  public final Guideline leftMargin;

  /**
   * Holds the binding of an included toolbar layout, so the toolbar's own views are reached
   * through this object.
   */
  @NonNull
  public final AuthToolbarBinding profileUpdateToolbar;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final EditText telephoneInput;

  @NonNull
  public final TextView telephoneInputHeader;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtFemale;

  @NonNull
  public final TextView txtMale;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtOthers;

  @NonNull
  public final TextView txtUpdateProfile;

  @NonNull
  public final TextView txtUserInformation;

  @NonNull
  public final TextView txtYear;

  @NonNull
  public final View view;

  @Bindable
  protected UserProfileViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed objects; the remaining
   * arguments are the views taken from the inflated tree.
   */
  protected FragmentUpdateProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBack, Button btnConfirm, TextView dobInputHeader,
      EditText emailInput, TextView emailInputHeader, EditText firstNameInput,
      TextView firstNameInputHeader, TextView genderInputHeader, ImageView ivCalendar,
      ImageView ivSelectedRect, EditText lastNameInput, TextView lastNameInputHeader,
      Guideline leftMargin, AuthToolbarBinding profileUpdateToolbar, Guideline rightMargin,
      EditText telephoneInput, TextView telephoneInputHeader, TextView txtDay, TextView txtFemale,
      TextView txtMale, TextView txtMonth, TextView txtOthers, TextView txtUpdateProfile,
      TextView txtUserInformation, TextView txtYear, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.dobInputHeader = dobInputHeader;
    this.emailInput = emailInput;
    this.emailInputHeader = emailInputHeader;
    this.firstNameInput = firstNameInput;
    this.firstNameInputHeader = firstNameInputHeader;
    this.genderInputHeader = genderInputHeader;
    this.ivCalendar = ivCalendar;
    this.ivSelectedRect = ivSelectedRect;
    this.lastNameInput = lastNameInput;
    this.lastNameInputHeader = lastNameInputHeader;
    this.leftMargin = leftMargin;
    this.profileUpdateToolbar = profileUpdateToolbar;
    this.rightMargin = rightMargin;
    this.telephoneInput = telephoneInput;
    this.telephoneInputHeader = telephoneInputHeader;
    this.txtDay = txtDay;
    this.txtFemale = txtFemale;
    this.txtMale = txtMale;
    this.txtMonth = txtMonth;
    this.txtOthers = txtOthers;
    this.txtUpdateProfile = txtUpdateProfile;
    this.txtUserInformation = txtUserInformation;
    this.txtYear = txtYear;
    this.view = view;
  }

  /**
   * Left abstract, so the concrete binding decides how the model is observed and when views
   * refresh; null is accepted.
   */
  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  @Nullable
  public UserProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding that the data binding library
    // maps to it.
    return ViewDataBinding.<FragmentUpdateProfileBinding>inflateInternal(inflater, R.layout.fragment_update_profile, root, attachToRoot, component);
  }

  /**
   * This overload inflates without a parent, so no parent layout parameters are applied.
   */
  @NonNull
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateProfileBinding>inflateInternal(inflater, R.layout.fragment_update_profile, null, false, component);
  }

  /**
   * For an existing tree; view must be the root of a fragment_update_profile layout.
   */
  public static FragmentUpdateProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id, and the cast relies on that id mapping to a subclass
    // of this type.
    return (FragmentUpdateProfileBinding)bind(component, view, R.layout.fragment_update_profile);
  }
}
