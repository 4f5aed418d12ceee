/*
 * Builds SplashPopUpViewModel from a preference repository and a middleware repository, then sets
 * its gaTracker field from a third provider through
 * SplashPopUpViewModel_MembersInjector.injectGaTracker. The constructor and create() only store
 * the providers. get() performs construction and field injection in that order, while newInstance
 * performs construction alone.
 */
package com.elrevio.onehd.home.viewmodel;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;
import com.elrevio.onehd.repository.MiddlewareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPopUpViewModel_Factory implements Factory<SplashPopUpViewModel> {
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  /**
   * Not a constructor argument; get() uses it only to fill gaTracker once the view model exists.
   */
  private final Provider<GATracker> gaTrackerProvider;

  public SplashPopUpViewModel_Factory(Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<GATracker> gaTrackerProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  @Override
  public SplashPopUpViewModel get() {
    // Draws one value from each of the two constructor providers per call, so every get() yields a
    // new view model.
    SplashPopUpViewModel instance = newInstance(preferencesRepositoryProvider.get(), middlewareRepositoryProvider.get());
    // Runs after the constructor, so the constructor cannot see this provider's tracker.
    SplashPopUpViewModel_MembersInjector.injectGaTracker(instance, gaTrackerProvider.get());
    return instance;
  }

  public static SplashPopUpViewModel_Factory create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<GATracker> gaTrackerProvider) {
    return new SplashPopUpViewModel_Factory(preferencesRepositoryProvider, middlewareRepositoryProvider, gaTrackerProvider);
  }

  public static SplashPopUpViewModel newInstance(AppPreferenceRepository preferencesRepository,
      MiddlewareRepository middlewareRepository) {
    // Leaves gaTracker as the constructor set it. A caller using newInstance directly must inject
    // the tracker itself.
    return new SplashPopUpViewModel(preferencesRepository, middlewareRepository);
  }
}
