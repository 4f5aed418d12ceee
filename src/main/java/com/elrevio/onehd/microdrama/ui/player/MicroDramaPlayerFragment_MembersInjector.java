/*
 * Fills five fields of a MicroDramaPlayerFragment: the auth token provider, deep link repository,
 * GATracker, preference repository and application observer. Each field has a provider held by the
 * injector and a matching static setter. injectMembers reads each provider once and routes the
 * value through that setter.
 */
package com.elrevio.onehd.microdrama.ui.player;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;
import com.elrevio.onehd.repository.DeepLinkRepository;
import com.elrevio.onehd.shortvideo.data.auth.FirebaseAuthTokenProvider;
import com.elrevio.onehd.util.ApplicationObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroDramaPlayerFragment_MembersInjector implements MembersInjector<MicroDramaPlayerFragment> {
  private final Provider<FirebaseAuthTokenProvider> authTokenProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  private final Provider<ApplicationObserver> applicationObserverProvider;

  /**
   * Argument order is auth, deep link, tracker, preferences, observer; create() takes the same
   * order, and since all five types differ a mix-up fails at compile time.
   */
  public MicroDramaPlayerFragment_MembersInjector(
      Provider<FirebaseAuthTokenProvider> authTokenProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<ApplicationObserver> applicationObserverProvider) {
    this.authTokenProvider = authTokenProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.applicationObserverProvider = applicationObserverProvider;
  }

  public static MembersInjector<MicroDramaPlayerFragment> create(
      Provider<FirebaseAuthTokenProvider> authTokenProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider, Provider<GATracker> gaTrackerProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<ApplicationObserver> applicationObserverProvider) {
    return new MicroDramaPlayerFragment_MembersInjector(authTokenProvider, deepLinkRepositoryProvider, gaTrackerProvider, preferencesRepositoryProvider, applicationObserverProvider);
  }

  @Override
  public void injectMembers(MicroDramaPlayerFragment instance) {
    // Fields are set one after another in this order, so if a provider throws, earlier fields stay
    // assigned and later ones stay unset.
    injectAuthTokenProvider(instance, authTokenProvider.get());
    injectDeepLinkRepository(instance, deepLinkRepositoryProvider.get());
    injectGaTracker(instance, gaTrackerProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectApplicationObserver(instance, applicationObserverProvider.get());
  }

  /**
   * Static setters let a caller assign one field from an existing value without the providers;
   * each needs its target field to be visible from this package.
   */
  public static void injectAuthTokenProvider(MicroDramaPlayerFragment instance,
      FirebaseAuthTokenProvider authTokenProvider) {
    instance.authTokenProvider = authTokenProvider;
  }

  public static void injectDeepLinkRepository(MicroDramaPlayerFragment instance,
      DeepLinkRepository deepLinkRepository) {
    instance.deepLinkRepository = deepLinkRepository;
  }

  public static void injectGaTracker(MicroDramaPlayerFragment instance, GATracker gaTracker) {
    instance.gaTracker = gaTracker;
  }

  public static void injectPreferencesRepository(MicroDramaPlayerFragment instance,
      AppPreferenceRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectApplicationObserver(MicroDramaPlayerFragment instance,
      ApplicationObserver applicationObserver) {
    // Fragment fields are plain assignments, so a later injection overwrites the values from an
    // earlier one.
    instance.applicationObserver = applicationObserver;
  }
}
