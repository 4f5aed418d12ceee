/*
 * Declares typed view fields and a bindable HomeViewModel for the main_toolbar layout, with
 * setViewModel left to the subclass that applies the bindings. The static inflate and bind
 * factories go through ViewDataBinding.inflateInternal or the base bind with
 * R.layout.main_toolbar. They use DataBindingUtil's default component when the caller gives none.
 * All view fields are final and filled once by the constructor from views the subclass maps out of
 * the inflated tree.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.home.viewmodel.HomeViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MainToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierAccountButtons;

  @NonNull
  public final ConstraintLayout clToolbarMain;

  @NonNull
  public final AppCompatImageView imgPremiumTag;

  @NonNull
  public final AppCompatImageView imgSearchButton;

  @NonNull
  public final CircleImageView imgUserProfile;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtTitleHeader;

  /**
   * This is null until setViewModel runs, and getViewModel returns it unchanged.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register
   * for change tracking.
   */
  protected MainToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Barrier barrierAccountButtons, @NonNull ConstraintLayout clToolbarMain,
      @NonNull AppCompatImageView imgPremiumTag, @NonNull AppCompatImageView imgSearchButton,
      @NonNull CircleImageView imgUserProfile, @NonNull ImageView logo,
      @NonNull TextView notificationCount, @NonNull Button signInButton, @NonNull TextView txtBack,
      @NonNull TextView txtTitleHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierAccountButtons = barrierAccountButtons;
    this.clToolbarMain = clToolbarMain;
    this.imgPremiumTag = imgPremiumTag;
    this.imgSearchButton = imgSearchButton;
    this.imgUserProfile = imgUserProfile;
    this.logo = logo;
    this.notificationCount = notificationCount;
    this.signInButton = signInButton;
    this.txtBack = txtBack;
    this.txtTitleHeader = txtTitleHeader;
  }

  /**
   * Subclasses store the model in mViewModel here so that getViewModel and the bindings can see
   * it.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used because the caller supplied none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so when it is true the inflated toolbar is added to root.
    return ViewDataBinding.<MainToolbarBinding>inflateInternal(inflater, R.layout.main_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, layout params from a container are not applied to the inflated root.
    return ViewDataBinding.<MainToolbarBinding>inflateInternal(inflater, R.layout.main_toolbar, null, false, component);
  }

  @NonNull
  public static MainToolbarBinding bind(@NonNull View view) {
    // The default component is used because the caller supplied none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast, so the view must be the root of a main_toolbar layout.
    return (MainToolbarBinding)bind(component, view, R.layout.main_toolbar);
  }
}
