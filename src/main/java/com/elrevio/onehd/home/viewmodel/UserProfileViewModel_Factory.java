/*
 * Creates UserProfileViewModel instances. It pulls five collaborators from their providers: the
 * preference, auth, middleware and subscription billing repositories plus network availability.
 * newInstance passes them to the constructor, and the gaTracker field is then set through
 * UserProfileViewModel_MembersInjector. The factory holds only providers and keeps no view model
 * between calls, so each get builds a new one.
 */
package com.elrevio.onehd.home.viewmodel;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;
import com.elrevio.onehd.core.data.utils.NetworkAvailability;
import com.elrevio.onehd.iap.repository.SubscriptionBillingRepository;
import com.elrevio.onehd.repository.AuthRepositoryImpl;
import com.elrevio.onehd.repository.MiddlewareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  /**
   * This is typed as the concrete AuthRepositoryImpl, so the graph must offer a binding for that
   * exact class.
   */
  private final Provider<AuthRepositoryImpl> authRepositoryProvider;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  /**
   * This is named billingRepository in newInstance, which passes it as the constructor's fifth
   * argument.
   */
  private final Provider<SubscriptionBillingRepository> billingRepositoryProvider;

  private final Provider<GATracker> gaTrackerProvider;

  public UserProfileViewModel_Factory(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<AuthRepositoryImpl> authRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<SubscriptionBillingRepository> billingRepositoryProvider,
      Provider<GATracker> gaTrackerProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.networkAvailabilityProvider = networkAvailabilityProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // The providers are read left to right in the order of newInstance's parameters. If one
    // throws, the later ones are never asked and no view model is returned.
    UserProfileViewModel instance = newInstance(preferencesRepositoryProvider.get(), authRepositoryProvider.get(), middlewareRepositoryProvider.get(), networkAvailabilityProvider.get(), billingRepositoryProvider.get());
    // The tracker is set only after the constructor returns, so the constructor cannot rely on it.
    UserProfileViewModel_MembersInjector.injectGaTracker(instance, gaTrackerProvider.get());
    return instance;
  }

  public static UserProfileViewModel_Factory create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<AuthRepositoryImpl> authRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<SubscriptionBillingRepository> billingRepositoryProvider,
      Provider<GATracker> gaTrackerProvider) {
    return new UserProfileViewModel_Factory(preferencesRepositoryProvider, authRepositoryProvider, middlewareRepositoryProvider, networkAvailabilityProvider, billingRepositoryProvider, gaTrackerProvider);
  }

  /**
   * This builds the view model from plain dependencies without any Provider, so the caller must
   * set gaTracker itself.
   */
  public static UserProfileViewModel newInstance(AppPreferenceRepository preferencesRepository,
      AuthRepositoryImpl authRepository, MiddlewareRepository middlewareRepository,
      NetworkAvailability networkAvailability, SubscriptionBillingRepository billingRepository) {
    return new UserProfileViewModel(preferencesRepository, authRepository, middlewareRepository, networkAvailability, billingRepository);
  }
}
