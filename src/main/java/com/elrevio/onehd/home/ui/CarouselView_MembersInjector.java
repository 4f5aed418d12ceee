/*
 * Injects three dependencies into a CarouselView: a GATracker, a MiddlewareRepository and an
 * AppPreferenceRepository. Each is held as a provider. injectMembers asks every provider for a
 * value and passes it to the matching static setter, which writes the view's field directly. The
 * static setters can also be called one at a time to set a single field without the others.
 */
package com.elrevio.onehd.home.ui;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;
import com.elrevio.onehd.repository.MiddlewareRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CarouselView_MembersInjector implements MembersInjector<CarouselView> {
  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  // The provider types all differ, so mixing up the argument order here or in create() is a
  // compile error rather than a silent mis-wiring.
  public CarouselView_MembersInjector(Provider<GATracker> gaTrackerProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<CarouselView> create(Provider<GATracker> gaTrackerProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    return new CarouselView_MembersInjector(gaTrackerProvider, middlewareRepositoryProvider, preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(CarouselView instance) {
    // Fields are filled in this fixed order, tracker then middleware then preferences. If one
    // provider throws, the fields after it stay unset.
    injectGaTracker(instance, gaTrackerProvider.get());
    injectMiddlewareRepository(instance, middlewareRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectGaTracker(CarouselView instance, GATracker gaTracker) {
    instance.gaTracker = gaTracker;
  }

  public static void injectMiddlewareRepository(CarouselView instance,
      MiddlewareRepository middlewareRepository) {
    // Overwrites the view's middlewareRepository field with no null check.
    instance.middlewareRepository = middlewareRepository;
  }

  public static void injectPreferencesRepository(CarouselView instance,
      AppPreferenceRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
