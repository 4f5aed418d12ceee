/*
 * Exposes the see-all-plans button of the subscription_see_all_plan layout and a bindable click
 * listener that the concrete subclass wires to it. The layout can be inflated or bound on its own
 * through the static methods, which resolve to ViewDataBinding for this layout. It is also
 * included in the subscription plan list item, whose binding holds one of these as
 * seeAllPlanContainer.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.iap.adapter.SubscriptionPlanAdapter;

public abstract class SubscriptionSeeAllPlanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSeeAllPlans;

  /**
   * Holds the listener stored by setClickListener and is null until one is set. The subclass reads
   * it when the button is clicked.
   */
  @Bindable
  protected SubscriptionPlanAdapter.ItemClickListener mClickListener;

  protected SubscriptionSeeAllPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSeeAllPlans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeAllPlans = btnSeeAllPlans;
  }

  /**
   * This setter is abstract so the subclass can record the change and request a rebind as well as
   * store the value.
   */
  public abstract void setClickListener(@Nullable SubscriptionPlanAdapter.ItemClickListener clickListener);

  public SubscriptionPlanAdapter.ItemClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates with an optional parent, and the overloads without a component fill in
   * DataBindingUtil's default component.
   */
  @NonNull
  public static SubscriptionSeeAllPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionSeeAllPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionSeeAllPlanBinding>inflateInternal(inflater, R.layout.subscription_see_all_plan, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is returned detached.
   */
  @NonNull
  public static SubscriptionSeeAllPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionSeeAllPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionSeeAllPlanBinding>inflateInternal(inflater, R.layout.subscription_see_all_plan, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of creating a new one.
   */
  public static SubscriptionSeeAllPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionSeeAllPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubscriptionSeeAllPlanBinding)bind(component, view, R.layout.subscription_see_all_plan);
  }
}
