/*
 * Supplies SubscriptionBillingHelper instances. Their only dependency, the preferences repository,
 * is fetched from a provider on each get() and passed to the helper's constructor.
 */
package com.elrevio.onehd.iap.repository;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionBillingHelper_Factory implements Factory<SubscriptionBillingHelper> {
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  public SubscriptionBillingHelper_Factory(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public SubscriptionBillingHelper get() {
    // Each call asks the provider again and builds a new helper, so two calls give two distinct
    // helper objects.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static SubscriptionBillingHelper_Factory create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    return new SubscriptionBillingHelper_Factory(preferencesRepositoryProvider);
  }

  // Builds the helper directly from a repository the caller already has.
  public static SubscriptionBillingHelper newInstance(
      AppPreferenceRepository preferencesRepository) {
    return new SubscriptionBillingHelper(preferencesRepository);
  }
}
