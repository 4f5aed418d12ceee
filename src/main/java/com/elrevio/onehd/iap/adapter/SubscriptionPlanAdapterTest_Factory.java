/*
 * Creates SubscriptionPlanAdapterTest instances through constructor injection. get() asks each of
 * the five providers for a value and passes them, in constructor order, to newInstance, which
 * calls the constructor directly. The plan list, click listener, upgrade-flow flag, tracker and
 * promo flag are requested anew on every get(), so each call returns a separate adapter.
 */
package com.elrevio.onehd.iap.adapter;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;
import com.elrevio.onehd.iap.data.SubscriptionPlan;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionPlanAdapterTest_Factory implements Factory<SubscriptionPlanAdapterTest> {
  private final Provider<List<SubscriptionPlan>> planListProvider;

  private final Provider<SubscriptionPlanAdapter.ItemClickListener> itemClickListenerProvider;

  // Supplies a boxed Boolean that newInstance takes as a primitive; a null from this provider
  // raises NullPointerException during unboxing in get().
  private final Provider<Boolean> isUpgradeFlowProvider;

  private final Provider<GATracker> gaTrackerProvider;

  // Unboxed like the upgrade flag, so a null value fails in get() the same way.
  private final Provider<Boolean> isPromoProvider;

  public SubscriptionPlanAdapterTest_Factory(Provider<List<SubscriptionPlan>> planListProvider,
      Provider<SubscriptionPlanAdapter.ItemClickListener> itemClickListenerProvider,
      Provider<Boolean> isUpgradeFlowProvider, Provider<GATracker> gaTrackerProvider,
      Provider<Boolean> isPromoProvider) {
    this.planListProvider = planListProvider;
    this.itemClickListenerProvider = itemClickListenerProvider;
    this.isUpgradeFlowProvider = isUpgradeFlowProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.isPromoProvider = isPromoProvider;
  }

  @Override
  public SubscriptionPlanAdapterTest get() {
    // Java evaluates the arguments left to right, so the providers are queried in the order plan
    // list, listener, upgrade flag, tracker, promo flag.
    return newInstance(planListProvider.get(), itemClickListenerProvider.get(), isUpgradeFlowProvider.get(), gaTrackerProvider.get(), isPromoProvider.get());
  }

  public static SubscriptionPlanAdapterTest_Factory create(
      Provider<List<SubscriptionPlan>> planListProvider,
      Provider<SubscriptionPlanAdapter.ItemClickListener> itemClickListenerProvider,
      Provider<Boolean> isUpgradeFlowProvider, Provider<GATracker> gaTrackerProvider,
      Provider<Boolean> isPromoProvider) {
    return new SubscriptionPlanAdapterTest_Factory(planListProvider, itemClickListenerProvider, isUpgradeFlowProvider, gaTrackerProvider, isPromoProvider);
  }

  public static SubscriptionPlanAdapterTest newInstance(List<SubscriptionPlan> planList,
      SubscriptionPlanAdapter.ItemClickListener itemClickListener, boolean isUpgradeFlow,
      GATracker gaTracker, boolean isPromo) {
    return new SubscriptionPlanAdapterTest(planList, itemClickListener, isUpgradeFlow, gaTracker, isPromo);
  }
}
