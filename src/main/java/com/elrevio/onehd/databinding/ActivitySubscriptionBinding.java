/*
 * Gives the plan screen typed references to its views and holds the SubscriptionViewModel the
 * layout is bound to. Because the layout has variants, inflate and bind return this abstract type,
 * and the concrete subclass is chosen from the inflated root. That subclass finds sixteen views
 * plus the binding of the included language toggle and passes them to the protected constructor.
 * The views are fixed once set, while the view model can be replaced at any time through
 * setSubscriptionViewModel.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.databinding.LanguageToggleViewBinding;
import com.elrevio.onehd.iap.viewmodel.SubscriptionViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for activity_subscription (default and sw600dp variants): the plan screen's views and its SubscriptionViewModel.
 */
public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView benefitsBanner;

  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final ConstraintLayout btnBackWrapper;

  @NonNull
  public final MaterialButton btnSubscribe;

  @NonNull
  public final Button btnTermAndCondition;

  @NonNull
  public final ConstraintLayout consPlanMainContainer;

  @NonNull
  public final ImageView heroBanner;

  @NonNull
  public final ImageView ivBack;

  /**
   * This is not a view but the binding of an included layout: reach its views through its own
   * fields, and its root through getRoot().
   */
  @NonNull
  public final LanguageToggleViewBinding languageToggleContainer;

  @NonNull
  public final LinearLayout navigationBar;

  @NonNull
  public final NestedScrollView nsContentDetail;

  @NonNull
  public final LinearLayout packageCardsContainer;

  @NonNull
  public final ConstraintLayout packageCardsLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvNoPlanMsg;

  @NonNull
  public final TextView tvTaxIncluded;

  @Bindable
  protected SubscriptionViewModel mSubscriptionViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * other arguments are views the subclass has already found, in the order of the fields above.
   */
  protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView benefitsBanner, ConstraintLayout btnBack, ConstraintLayout btnBackWrapper, MaterialButton btnSubscribe, Button btnTermAndCondition, ConstraintLayout consPlanMainContainer, ImageView heroBanner, ImageView ivBack, LanguageToggleViewBinding languageToggleContainer, LinearLayout navigationBar, NestedScrollView nsContentDetail, LinearLayout packageCardsContainer, ConstraintLayout packageCardsLayout, ProgressBar progressbar, TextView tvHeaderTitle, TextView tvNoPlanMsg, TextView tvTaxIncluded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsBanner = benefitsBanner;
    this.btnBack = btnBack;
    this.btnBackWrapper = btnBackWrapper;
    this.btnSubscribe = btnSubscribe;
    this.btnTermAndCondition = btnTermAndCondition;
    this.consPlanMainContainer = consPlanMainContainer;
    this.heroBanner = heroBanner;
    this.ivBack = ivBack;
    this.languageToggleContainer = languageToggleContainer;
    this.navigationBar = navigationBar;
    this.nsContentDetail = nsContentDetail;
    this.packageCardsContainer = packageCardsContainer;
    this.packageCardsLayout = packageCardsLayout;
    this.progressbar = progressbar;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvNoPlanMsg = tvNoPlanMsg;
    this.tvTaxIncluded = tvTaxIncluded;
  }

  public abstract void setSubscriptionViewModel(@Nullable SubscriptionViewModel subscriptionViewModel);

  /**
   * Returns the model last stored in mSubscriptionViewModel, or null if none has been stored.
   */
  @Nullable
  public SubscriptionViewModel getSubscriptionViewModel() {
    return mSubscriptionViewModel;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the tree to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which maps the inflated root to the
    // binding class for its variant.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the returned root is detached and takes no layout params
    // from a parent.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
  }

  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_subscription tree, in either variant, or this cast
    // fails.
    return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
  }
}
