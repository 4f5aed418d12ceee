/*
 * Declares the typed handle for fragment_profile: the account screen's views, the bindings of two
 * included layouts, and a bindable UserProfileViewModel. Callers get it through the inflate and
 * bind overloads, all of which resolve R.layout.fragment_profile through the library. They then
 * reach the views through the public final fields. setViewModel is left to the concrete binding
 * for the layout, and getViewModel reads back what that binding stored.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.databinding.EditProfileLayoutBinding;
import com.elrevio.onehd.databinding.LanguageToggleViewBinding;
import com.elrevio.onehd.home.viewmodel.UserProfileViewModel;

/**
 * Binding for fragment_profile: the account menu, the included edit-profile and language-toggle layouts, and the UserProfileViewModel.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  /**
   * This field is the binding of an included layout, not a view. Its views are reached through its
   * own fields, and its top view through getRoot().
   */
  @NonNull
  public final EditProfileLayoutBinding editProfileLayout;

  @NonNull
  public final FrameLayout errorContainer;

  /**
   * Also the binding of an included layout, so its views are reached through it and not through
   * this class.
   */
  @NonNull
  public final LanguageToggleViewBinding languageToggleContainer;

  @NonNull
  public final FrameLayout navHostFragmentContentProfile;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final TextView notificationDot;

  @NonNull
  public final TextView textVersion;

  @NonNull
  public final ConstraintLayout topBarContainer;

  @NonNull
  public final TextView txtContinueWatching;

  @NonNull
  public final TextView txtMyList;

  @NonNull
  public final TextView txtNotifications;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtScanSmartTv;

  @NonNull
  public final AppCompatButton txtSignOut;

  @NonNull
  public final TextView txtSubscription;

  @NonNull
  public final TextView txtTermServices;

  /**
   * Null until setViewModel runs; getViewModel returns this field as it is.
   */
  @Bindable
  protected UserProfileViewModel mViewModel;

  /**
   * Arguments are passed by position, and many share the TextView type. A subclass passing them in
   * another order would still compile but would put views in the wrong fields. The order follows
   * the field names alphabetically.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, EditProfileLayoutBinding editProfileLayout, FrameLayout errorContainer, LanguageToggleViewBinding languageToggleContainer, FrameLayout navHostFragmentContentProfile, NestedScrollView nestedScrollView2, TextView notificationDot, TextView textVersion, ConstraintLayout topBarContainer, TextView txtContinueWatching, TextView txtMyList, TextView txtNotifications, TextView txtPrivacyPolicy, TextView txtScanSmartTv, AppCompatButton txtSignOut, TextView txtSubscription, TextView txtTermServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.editProfileLayout = editProfileLayout;
    this.errorContainer = errorContainer;
    this.languageToggleContainer = languageToggleContainer;
    this.navHostFragmentContentProfile = navHostFragmentContentProfile;
    this.nestedScrollView2 = nestedScrollView2;
    this.notificationDot = notificationDot;
    this.textVersion = textVersion;
    this.topBarContainer = topBarContainer;
    this.txtContinueWatching = txtContinueWatching;
    this.txtMyList = txtMyList;
    this.txtNotifications = txtNotifications;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtScanSmartTv = txtScanSmartTv;
    this.txtSignOut = txtSignOut;
    this.txtSubscription = txtSubscription;
    this.txtTermServices = txtTermServices;
  }

  /**
   * The parameter is nullable, so passing null to clear the view model is allowed.
   */
  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  @Nullable
  public UserProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or in the parentless variant below, so the layout id
    // appears only in those two calls and in bind.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout params from the layout file are ignored, and the view
    // comes back unattached.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from fragment_profile.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
