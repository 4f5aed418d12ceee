/*
 * Builds SubscriptionBillingRepository from four dependencies: the preferences repository, the
 * middleware repository, a SubscriptionBillingHelper and a SubscriptionBillingProvider. get()
 * pulls one value from each provider and passes them to the constructor through newInstance, so
 * each call makes a new repository.
 */
package com.elrevio.onehd.iap.repository;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.repository.MiddlewareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionBillingRepository_Factory implements Factory<SubscriptionBillingRepository> {
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  // This is the third constructor argument; its position among the four must match
  // SubscriptionBillingRepository's constructor, since newInstance passes them by position.
  private final Provider<SubscriptionBillingHelper> billingClientHelperProvider;

  private final Provider<SubscriptionBillingProvider> billingProvider;

  public SubscriptionBillingRepository_Factory(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<SubscriptionBillingHelper> billingClientHelperProvider,
      Provider<SubscriptionBillingProvider> billingProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.billingClientHelperProvider = billingClientHelperProvider;
    this.billingProvider = billingProvider;
  }

  @Override
  public SubscriptionBillingRepository get() {
    // Providers are queried left to right, preferences first and billing provider last. An
    // exception from any one stops construction before the later providers are asked.
    return newInstance(preferencesRepositoryProvider.get(), middlewareRepositoryProvider.get(), billingClientHelperProvider.get(), billingProvider.get());
  }

  public static SubscriptionBillingRepository_Factory create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<SubscriptionBillingHelper> billingClientHelperProvider,
      Provider<SubscriptionBillingProvider> billingProvider) {
    return new SubscriptionBillingRepository_Factory(preferencesRepositoryProvider, middlewareRepositoryProvider, billingClientHelperProvider, billingProvider);
  }

  // Takes the four values in the same positional order as the constructor, so reordering the
  // constructor's parameters requires the same change here and in get().
  public static SubscriptionBillingRepository newInstance(
      AppPreferenceRepository preferencesRepository, MiddlewareRepository middlewareRepository,
      SubscriptionBillingHelper billingClientHelper, SubscriptionBillingProvider billingProvider) {
    return new SubscriptionBillingRepository(preferencesRepository, middlewareRepository, billingClientHelper, billingProvider);
  }
}
