/*
 * Builds NewLoginViewModel instances from seven providers held since the constructor or create
 * ran. Five dependencies (preferences, auth, middleware, network availability and
 * AppsFlyerManager) go through newInstance into the constructor. The other two, GATracker and
 * ApplicationObserver, are then written into fields through NewLoginViewModel_MembersInjector.
 * Each get resolves all seven providers again and returns a new view model.
 */
package com.elrevio.onehd.login.viewmodel;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;
import com.elrevio.onehd.core.data.utils.NetworkAvailability;
import com.elrevio.onehd.core.di.AppsFlyerManager;
import com.elrevio.onehd.repository.AuthRepositoryImpl;
import com.elrevio.onehd.repository.MiddlewareRepository;
import com.elrevio.onehd.util.ApplicationObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewLoginViewModel_Factory implements Factory<NewLoginViewModel> {
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  private final Provider<AuthRepositoryImpl> authRepositoryProvider;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  // This provider and the applicationObserver provider feed field injection only; neither is a
  // constructor argument.
  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<ApplicationObserver> applicationObserverProvider;

  public NewLoginViewModel_Factory(Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<AuthRepositoryImpl> authRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider, Provider<GATracker> gaTrackerProvider,
      Provider<ApplicationObserver> applicationObserverProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.networkAvailabilityProvider = networkAvailabilityProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.applicationObserverProvider = applicationObserverProvider;
  }

  @Override
  public NewLoginViewModel get() {
    // Resolves the constructor dependencies in the order of newInstance's parameters, querying
    // each of these five providers once per get call.
    NewLoginViewModel instance = newInstance(preferencesRepositoryProvider.get(), authRepositoryProvider.get(), middlewareRepositoryProvider.get(), networkAvailabilityProvider.get(), appsFlyerManagerProvider.get());
    // Field injection runs after construction, so neither gaTracker nor applicationObserver is set
    // while the NewLoginViewModel constructor runs, and the tracker is set before the observer.
    NewLoginViewModel_MembersInjector.injectGaTracker(instance, gaTrackerProvider.get());
    NewLoginViewModel_MembersInjector.injectApplicationObserver(instance, applicationObserverProvider.get());
    return instance;
  }

  // Static shortcut that wraps the same seven providers without resolving any of them.
  public static NewLoginViewModel_Factory create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<AuthRepositoryImpl> authRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider, Provider<GATracker> gaTrackerProvider,
      Provider<ApplicationObserver> applicationObserverProvider) {
    return new NewLoginViewModel_Factory(preferencesRepositoryProvider, authRepositoryProvider, middlewareRepositoryProvider, networkAvailabilityProvider, appsFlyerManagerProvider, gaTrackerProvider, applicationObserverProvider);
  }

  // Covers only the five constructor dependencies, so an instance built here alone leaves
  // gaTracker and applicationObserver for the caller to set.
  public static NewLoginViewModel newInstance(AppPreferenceRepository preferencesRepository,
      AuthRepositoryImpl authRepository, MiddlewareRepository middlewareRepository,
      NetworkAvailability networkAvailability, AppsFlyerManager appsFlyerManager) {
    return new NewLoginViewModel(preferencesRepository, authRepository, middlewareRepository, networkAvailability, appsFlyerManager);
  }
}
