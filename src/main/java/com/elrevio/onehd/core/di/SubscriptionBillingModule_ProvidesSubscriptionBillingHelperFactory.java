/*
 * Creates the SubscriptionBillingHelper from the app's preference repository, which get takes from
 * its provider and hands to SubscriptionBillingModule.providesSubscriptionBillingHelper.
 */
package com.elrevio.onehd.core.di;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.iap.repository.SubscriptionBillingHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Only one dependency is held. Each get call re-reads it and calls the module method again, so a
 * single shared helper relies on scoping applied outside this class.
 */
public final class SubscriptionBillingModule_ProvidesSubscriptionBillingHelperFactory implements Factory<SubscriptionBillingHelper> {
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  public SubscriptionBillingModule_ProvidesSubscriptionBillingHelperFactory(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public SubscriptionBillingHelper get() {
    return providesSubscriptionBillingHelper(preferencesRepositoryProvider.get());
  }

  public static SubscriptionBillingModule_ProvidesSubscriptionBillingHelperFactory create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    return new SubscriptionBillingModule_ProvidesSubscriptionBillingHelperFactory(preferencesRepositoryProvider);
  }

  /**
   * Can be called directly with a repository already in hand. A null from the module raises an
   * exception.
   */
  public static SubscriptionBillingHelper providesSubscriptionBillingHelper(
      AppPreferenceRepository preferencesRepository) {
    return Preconditions.checkNotNullFromProvides(SubscriptionBillingModule.INSTANCE.providesSubscriptionBillingHelper(preferencesRepository));
  }
}
