/*
 * Holds typed references to the views of the subscription_plan_list_item layout, along with two
 * bindable values: an item click listener and a SubscriptionPlan. Subclasses push those values
 * into the views. Instances come from the static inflate and bind methods. Each one resolves to
 * ViewDataBinding's inflation or binding for this one layout, and the overloads without a
 * component fill in DataBindingUtil's default component. Callers then hand over the plan and
 * listener through the abstract setters, and the getters return whatever was last stored.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.iap.adapter.SubscriptionPlanAdapter;
import com.elrevio.onehd.iap.data.SubscriptionPlan;
import com.google.android.material.button.MaterialButton;

public abstract class SubscriptionPlanListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnUpgradeNow;

  @NonNull
  public final ConstraintLayout consPlanItemContainerStart;

  @NonNull
  public final Button hiddenButton;

  @NonNull
  public final LinearLayout llPopularContainer;

  @NonNull
  public final Guideline mainContainerVerticalGuideline;

  /**
   * This is a whole binding for the included see-all-plans layout rather than a plain view, so its
   * listener and rebinds are driven through that binding object.
   */
  @NonNull
  public final SubscriptionSeeAllPlanBinding seeAllPlanContainer;

  @NonNull
  public final AppCompatTextView tvCurrencyCode;

  @NonNull
  public final AppCompatTextView tvPlanAverage;

  @NonNull
  public final AppCompatTextView tvPlanBadge;

  @NonNull
  public final AppCompatTextView tvPlanBillingPeriod;

  @NonNull
  public final AppCompatTextView tvPlanDescription;

  @NonNull
  public final AppCompatTextView tvPlanName;

  @NonNull
  public final AppCompatTextView tvPlanPrice;

  @NonNull
  public final AppCompatTextView tvPlanPromo;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Holds the listener last passed to setClickListener and is null until then. It is protected so
   * the concrete subclass can read it while binding and when a button is clicked.
   */
  @Bindable
  protected SubscriptionPlanAdapter.ItemClickListener mClickListener;

  /**
   * Holds the plan last passed to setSubscriptionPlan and is null until then. Its text fields fill
   * this row's views.
   */
  @Bindable
  protected SubscriptionPlan mSubscriptionPlan;

  protected SubscriptionPlanListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnUpgradeNow, ConstraintLayout consPlanItemContainerStart, Button hiddenButton,
      LinearLayout llPopularContainer, Guideline mainContainerVerticalGuideline,
      SubscriptionSeeAllPlanBinding seeAllPlanContainer, AppCompatTextView tvCurrencyCode,
      AppCompatTextView tvPlanAverage, AppCompatTextView tvPlanBadge, AppCompatTextView tvPlanBillingPeriod,
      AppCompatTextView tvPlanDescription, AppCompatTextView tvPlanName, AppCompatTextView tvPlanPrice,
      AppCompatTextView tvPlanPromo, Guideline verticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpgradeNow = btnUpgradeNow;
    this.consPlanItemContainerStart = consPlanItemContainerStart;
    this.hiddenButton = hiddenButton;
    this.llPopularContainer = llPopularContainer;
    this.mainContainerVerticalGuideline = mainContainerVerticalGuideline;
    this.seeAllPlanContainer = seeAllPlanContainer;
    this.tvCurrencyCode = tvCurrencyCode;
    this.tvPlanAverage = tvPlanAverage;
    this.tvPlanBadge = tvPlanBadge;
    this.tvPlanBillingPeriod = tvPlanBillingPeriod;
    this.tvPlanDescription = tvPlanDescription;
    this.tvPlanName = tvPlanName;
    this.tvPlanPrice = tvPlanPrice;
    this.tvPlanPromo = tvPlanPromo;
    this.verticalGuideline = verticalGuideline;
  }

  /**
   * This setter is abstract so the concrete binding can also mark itself dirty and schedule a
   * rebind, which a plain field write would not do.
   */
  public abstract void setClickListener(@Nullable SubscriptionPlanAdapter.ItemClickListener clickListener);

  public SubscriptionPlanAdapter.ItemClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Follows the same contract as setClickListener: the subclass stores the plan and schedules a
   * rebind of the row's text.
   */
  public abstract void setSubscriptionPlan(@Nullable SubscriptionPlan subscriptionPlan);

  public SubscriptionPlan getSubscriptionPlan() {
    return mSubscriptionPlan;
  }

  /**
   * This is the usual entry point from an adapter. It inflates the layout with an optional parent
   * and binds it using the default component, and attachToRoot has its LayoutInflater meaning.
   */
  @NonNull
  public static SubscriptionPlanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant lets the caller choose the binding component, and both inflate paths that take a
   * parent end here.
   */
  @NonNull
  @Deprecated
  public static SubscriptionPlanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionPlanListItemBinding>inflateInternal(inflater, R.layout.subscription_plan_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static SubscriptionPlanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionPlanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionPlanListItemBinding>inflateInternal(inflater, R.layout.subscription_plan_list_item, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, passing this layout's id so the
   * lookup matches subscription_plan_list_item.
   */
  public static SubscriptionPlanListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionPlanListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubscriptionPlanListItemBinding)bind(component, view, R.layout.subscription_plan_list_item);
  }
}
