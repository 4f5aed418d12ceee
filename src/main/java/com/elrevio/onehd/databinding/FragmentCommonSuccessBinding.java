/*
 * Exposes the views of the fragment_common_success layout as final fields, and creates the binding
 * either by inflating that layout or by attaching to a view already inflated from it. The inflate
 * and bind overloads that take no component pass DataBindingUtil's default component on to the
 * overloads that do take one. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_common_success. setViewModel has no body here, and getViewModel reads
 * mViewModel back, so it returns null until a subclass has stored a model.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.login.viewmodel.CommonSuccessFragmentViewModel;

/**
 * Abstract because setViewModel has no body here; the inflate and bind methods return a concrete
 * subclass typed as this class.
 */
public abstract class FragmentCommonSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonGenderFemale;

  @NonNull
  public final Button buttonGenderMale;

  @NonNull
  public final Button buttonGenderOther;

  @NonNull
  public final View darkAlphaBackground;

  @NonNull
  public final EditText etDob;

  @NonNull
  public final ConstraintLayout genderDateContainer;

  @NonNull
  public final ImageView imgOnedLogo;

  @NonNull
  public final ImageView imgSuccessGif;

  @NonNull
  public final ImageView ivCalIcon;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline leftMarginDialog;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final Guideline rightMarginDialog;

  @NonNull
  public final TextView tvDobLabel;

  @NonNull
  public final TextView tvDobLabelAsterisk;

  @NonNull
  public final TextView tvGenderLabel;

  @NonNull
  public final TextView tvGenderLabelAsterisk;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSuccessMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button updateProfileContinueButton;

  @Bindable
  protected CommonSuccessFragmentViewModel mViewModel;

  /**
   * Each view argument is stored unchanged. Several arguments share a type: four are Buttons,
   * seven are TextViews and four are Guidelines. Passing two of them in swapped order still
   * compiles but wires the fields to the wrong views. _localFieldCount goes to the superclass,
   * which sizes its observer slots from it.
   */
  protected FragmentCommonSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonGenderFemale, Button buttonGenderMale, Button buttonGenderOther,
      View darkAlphaBackground, EditText etDob, ConstraintLayout genderDateContainer,
      ImageView imgOnedLogo, ImageView imgSuccessGif, ImageView ivCalIcon, Guideline leftMargin,
      Guideline leftMarginDialog, ConstraintLayout parentLayout, Guideline rightMargin,
      Guideline rightMarginDialog, TextView tvDobLabel, TextView tvDobLabelAsterisk,
      TextView tvGenderLabel, TextView tvGenderLabelAsterisk, TextView tvSubTitle,
      TextView tvSuccessMessage, TextView tvTitle, Button updateProfileContinueButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGenderFemale = buttonGenderFemale;
    this.buttonGenderMale = buttonGenderMale;
    this.buttonGenderOther = buttonGenderOther;
    this.darkAlphaBackground = darkAlphaBackground;
    this.etDob = etDob;
    this.genderDateContainer = genderDateContainer;
    this.imgOnedLogo = imgOnedLogo;
    this.imgSuccessGif = imgSuccessGif;
    this.ivCalIcon = ivCalIcon;
    this.leftMargin = leftMargin;
    this.leftMarginDialog = leftMarginDialog;
    this.parentLayout = parentLayout;
    this.rightMargin = rightMargin;
    this.rightMarginDialog = rightMarginDialog;
    this.tvDobLabel = tvDobLabel;
    this.tvDobLabelAsterisk = tvDobLabelAsterisk;
    this.tvGenderLabel = tvGenderLabel;
    this.tvGenderLabelAsterisk = tvGenderLabelAsterisk;
    this.tvSubTitle = tvSubTitle;
    this.tvSuccessMessage = tvSuccessMessage;
    this.tvTitle = tvTitle;
    this.updateProfileContinueButton = updateProfileContinueButton;
  }

  /**
   * Stores the model, observes it and schedules a rebind so the views reflect it.
   */
  public abstract void setViewModel(@Nullable CommonSuccessFragmentViewModel viewModel);

  @Nullable
  public CommonSuccessFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentCommonSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_common_success and returns the binding built for it.
    return ViewDataBinding.<FragmentCommonSuccessBinding>inflateInternal(inflater, R.layout.fragment_common_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static FragmentCommonSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the result is detached until the caller adds
    // it somewhere.
    return ViewDataBinding.<FragmentCommonSuccessBinding>inflateInternal(inflater, R.layout.fragment_common_success, null, false, component);
  }

  /**
   * The view must be the root of a fragment_common_success hierarchy, because bind maps views by
   * that layout id.
   */
  public static FragmentCommonSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind building the binding for R.layout.fragment_common_success.
    return (FragmentCommonSuccessBinding)bind(component, view, R.layout.fragment_common_success);
  }
}
