/*
 * Builds HeroCarouselViewModel from five providers: a preference repository, a middleware
 * repository, network availability, a deep-link repository and an Android Context. The constructor
 * or create() only stores the providers. get() draws one value from each provider and passes them
 * to newInstance, which calls the view model's constructor. Unlike the factories in this package
 * that also set gaTracker, construction is the whole job here.
 */
package com.elrevio.onehd.home.viewmodel;

import android.content.Context;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.core.data.utils.NetworkAvailability;
import com.elrevio.onehd.repository.DeepLinkRepository;
import com.elrevio.onehd.repository.MiddlewareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeroCarouselViewModel_Factory implements Factory<HeroCarouselViewModel> {
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<Context> contextProvider;

  public HeroCarouselViewModel_Factory(Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<Context> contextProvider) {
    // Only stores the providers; none of them is called until get() runs.
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.networkAvailabilityProvider = networkAvailabilityProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HeroCarouselViewModel get() {
    // Calls each provider once per get(), in constructor-parameter order. A scoped binding hands
    // back the same object each time, while an unscoped one builds a fresh object, so repeated
    // get() calls may or may not share dependencies.
    return newInstance(preferencesRepositoryProvider.get(), middlewareRepositoryProvider.get(), networkAvailabilityProvider.get(), deepLinkRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same five providers in the same order. Each
   * parameter has a distinct type, so the compiler rejects a misordered argument list.
   */
  public static HeroCarouselViewModel_Factory create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<Context> contextProvider) {
    return new HeroCarouselViewModel_Factory(preferencesRepositoryProvider, middlewareRepositoryProvider, networkAvailabilityProvider, deepLinkRepositoryProvider, contextProvider);
  }

  /**
   * Skips the providers so a caller can pass objects it already holds. The argument order must
   * follow the HeroCarouselViewModel constructor, and no gaTracker or other field is set
   * afterwards.
   */
  public static HeroCarouselViewModel newInstance(AppPreferenceRepository preferencesRepository,
      MiddlewareRepository middlewareRepository, NetworkAvailability networkAvailability,
      DeepLinkRepository deepLinkRepository, Context context) {
    return new HeroCarouselViewModel(preferencesRepository, middlewareRepository, networkAvailability, deepLinkRepository, context);
  }
}
