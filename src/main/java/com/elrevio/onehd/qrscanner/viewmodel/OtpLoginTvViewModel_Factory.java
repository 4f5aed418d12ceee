/*
 * Creates OtpLoginTvViewModel objects in two steps: newInstance calls the constructor with the
 * preferences and middleware repositories, and get then sets the gaTracker field through
 * OtpLoginTvViewModel_MembersInjector. Each get call reads all three providers again.
 */
package com.elrevio.onehd.qrscanner.viewmodel;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;
import com.elrevio.onehd.repository.MiddlewareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpLoginTvViewModel_Factory implements Factory<OtpLoginTvViewModel> {
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<GATracker> gaTrackerProvider;

  public OtpLoginTvViewModel_Factory(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<GATracker> gaTrackerProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  @Override
  public OtpLoginTvViewModel get() {
    // Construction comes first and field injection second, so gaTracker is not yet assigned while
    // the constructor runs; code in the constructor that touched it would not see the tracker.
    OtpLoginTvViewModel instance = newInstance(preferencesRepositoryProvider.get(), middlewareRepositoryProvider.get());
    OtpLoginTvViewModel_MembersInjector.injectGaTracker(instance, gaTrackerProvider.get());
    return instance;
  }

  public static OtpLoginTvViewModel_Factory create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<GATracker> gaTrackerProvider) {
    return new OtpLoginTvViewModel_Factory(preferencesRepositoryProvider, middlewareRepositoryProvider, gaTrackerProvider);
  }

  public static OtpLoginTvViewModel newInstance(AppPreferenceRepository preferencesRepository,
      MiddlewareRepository middlewareRepository) {
    // Only the two constructor dependencies are passed here; an object from newInstance alone has
    // no tracker until injectGaTracker runs on it.
    return new OtpLoginTvViewModel(preferencesRepository, middlewareRepository);
  }
}
