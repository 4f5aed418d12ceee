/*
 * Builds a new SubscriptionViewModel on each request from six dependency providers: five feed the
 * constructor and the sixth supplies the gaTracker field, which is set after construction through
 * the view model's members injector. The static create method wraps the providers in a factory,
 * get resolves every provider at call time, and newInstance is the constructor-only path for
 * callers that already hold resolved dependencies. Because get asks each provider again on every
 * call, whether dependencies are shared between view models is decided by how those providers are
 * scoped.
 */
package com.elrevio.onehd.iap.viewmodel;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;
import com.elrevio.onehd.core.di.AppsFlyerManager;
import com.elrevio.onehd.iap.repository.SubscriptionBillingProvider;
import com.elrevio.onehd.iap.repository.SubscriptionBillingRepository;
import com.elrevio.onehd.repository.MiddlewareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  private final Provider<SubscriptionBillingRepository> billingRepositoryProvider;

  private final Provider<SubscriptionBillingProvider> billingProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<GATracker> gaTrackerProvider;

  public SubscriptionViewModel_Factory(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<SubscriptionBillingRepository> billingRepositoryProvider,
      Provider<SubscriptionBillingProvider> billingProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<GATracker> gaTrackerProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.billingProvider = billingProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // The five constructor dependencies are fetched in constructor order, and a provider that
    // throws stops the build before any field injection happens.
    SubscriptionViewModel instance = newInstance(preferencesRepositoryProvider.get(), billingRepositoryProvider.get(), billingProvider.get(), appsFlyerManagerProvider.get(), middlewareRepositoryProvider.get());
    // Field injection has to follow construction because it writes into the finished instance;
    // newInstance does not set gaTracker, so this step is what makes get's result differ from a
    // bare newInstance call.
    SubscriptionViewModel_MembersInjector.injectGaTracker(instance, gaTrackerProvider.get());
    return instance;
  }

  public static SubscriptionViewModel_Factory create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<SubscriptionBillingRepository> billingRepositoryProvider,
      Provider<SubscriptionBillingProvider> billingProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<GATracker> gaTrackerProvider) {
    return new SubscriptionViewModel_Factory(preferencesRepositoryProvider, billingRepositoryProvider, billingProvider, appsFlyerManagerProvider, middlewareRepositoryProvider, gaTrackerProvider);
  }

  /**
   * Parameters follow the constructor's order; the GA tracker is left out, so a caller using this
   * directly must call SubscriptionViewModel_MembersInjector.injectGaTracker to get the same
   * object get would return.
   */
  public static SubscriptionViewModel newInstance(
      AppPreferenceRepository preferencesRepository,
      SubscriptionBillingRepository billingRepository, SubscriptionBillingProvider billingProvider,
      AppsFlyerManager appsFlyerManager, MiddlewareRepository middlewareRepository) {
    return new SubscriptionViewModel(preferencesRepository, billingRepository, billingProvider, appsFlyerManager, middlewareRepository);
  }
}
