/*
 * Builds SubscriptionPlanAdapter objects by asking three providers for a plan list, a click
 * listener and an upgrade-flow flag on each get(). It passes those values to the adapter's
 * constructor through newInstance.
 */
package com.elrevio.onehd.iap.adapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionPlanAdapter_Factory implements Factory<SubscriptionPlanAdapter> {
  // Typed as List<?>, so the factory accepts a list of any element type and leaves element
  // handling to the adapter.
  private final Provider<List<?>> planListProvider;

  private final Provider<SubscriptionPlanAdapter.ItemClickListener> itemClickListenerProvider;

  private final Provider<Boolean> isUpgradeFlowProvider;

  public SubscriptionPlanAdapter_Factory(Provider<List<?>> planListProvider,
      Provider<SubscriptionPlanAdapter.ItemClickListener> itemClickListenerProvider,
      Provider<Boolean> isUpgradeFlowProvider) {
    this.planListProvider = planListProvider;
    this.itemClickListenerProvider = itemClickListenerProvider;
    this.isUpgradeFlowProvider = isUpgradeFlowProvider;
  }

  @Override
  public SubscriptionPlanAdapter get() {
    // The Boolean from isUpgradeFlowProvider is unboxed into the boolean parameter, so a null
    // value throws NullPointerException here.
    return newInstance(planListProvider.get(), itemClickListenerProvider.get(), isUpgradeFlowProvider.get());
  }

  public static SubscriptionPlanAdapter_Factory create(Provider<List<?>> planListProvider,
      Provider<SubscriptionPlanAdapter.ItemClickListener> itemClickListenerProvider,
      Provider<Boolean> isUpgradeFlowProvider) {
    return new SubscriptionPlanAdapter_Factory(planListProvider, itemClickListenerProvider, isUpgradeFlowProvider);
  }

  // Usable without providers, for example when the caller already holds the three values.
  public static SubscriptionPlanAdapter newInstance(List<?> planList,
      SubscriptionPlanAdapter.ItemClickListener itemClickListener, boolean isUpgradeFlow) {
    return new SubscriptionPlanAdapter(planList, itemClickListener, isUpgradeFlow);
  }
}
