/*
 * Hands a HeroCarouselView its GATracker for Dagger. The provider is stored at construction.
 * injectMembers takes a tracker from it and passes it to injectGaTracker, which assigns the view's
 * field directly.
 */
package com.elrevio.onehd.home.ui;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HeroCarouselView_MembersInjector implements MembersInjector<HeroCarouselView> {
  private final Provider<GATracker> gaTrackerProvider;

  public HeroCarouselView_MembersInjector(Provider<GATracker> gaTrackerProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
  }

  public static MembersInjector<HeroCarouselView> create(Provider<GATracker> gaTrackerProvider) {
    return new HeroCarouselView_MembersInjector(gaTrackerProvider);
  }

  @Override
  public void injectMembers(HeroCarouselView instance) {
    injectGaTracker(instance, gaTrackerProvider.get());
  }

  public static void injectGaTracker(HeroCarouselView instance, GATracker gaTracker) {
    // Plain field write; a later call overwrites the earlier tracker.
    instance.gaTracker = gaTracker;
  }
}
