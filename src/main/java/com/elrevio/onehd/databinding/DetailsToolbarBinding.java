/*
 * Declares the typed handle for the details_toolbar layout, exposing its seven views and a
 * bindable content details view model. Static factories inflate the layout or attach to an
 * existing view. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.details_toolbar, which yields the concrete subclass. That subclass implements
 * setViewModel and keeps these views in step with the view model.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.details.viewModel.ContentDetailsViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DetailsToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbarDetails;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgPremiumTag;

  /**
   * Receives the profile picture and click handling in the subclass; its visibility flag is the
   * opposite of the one given to signInButton.
   */
  @NonNull
  public final CircleImageView imgUserProfile;

  /**
   * Bound two ways by the subclass: its text comes from the view model's notification count, and
   * edits are written back to that count.
   */
  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final TextView txtBack;

  /**
   * Assigned only by the subclass's setViewModel, so getViewModel returns null until that setter
   * has run.
   */
  @Bindable
  protected ContentDetailsViewModel mViewModel;

  protected DetailsToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolbarDetails, ImageView imgLogo, AppCompatImageView imgPremiumTag,
      CircleImageView imgUserProfile, TextView notificationCount, Button signInButton,
      TextView txtBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbarDetails = clToolbarDetails;
    this.imgLogo = imgLogo;
    this.imgPremiumTag = imgPremiumTag;
    this.imgUserProfile = imgUserProfile;
    this.notificationCount = notificationCount;
    this.signInButton = signInButton;
    this.txtBack = txtBack;
  }

  public abstract void setViewModel(@Nullable ContentDetailsViewModel viewModel);

  @Nullable
  public ContentDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DetailsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailsToolbarBinding>inflateInternal(inflater, R.layout.details_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DetailsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, with no parent layout
    // params applied.
    return ViewDataBinding.<DetailsToolbarBinding>inflateInternal(inflater, R.layout.details_toolbar, null, false, component);
  }

  public static DetailsToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DetailsToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from details_toolbar.
    return (DetailsToolbarBinding)bind(component, view, R.layout.details_toolbar);
  }
}
