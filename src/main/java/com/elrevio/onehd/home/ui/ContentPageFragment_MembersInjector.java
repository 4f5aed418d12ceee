/*
 * Supplies a ContentPageFragment with its GATracker for Dagger. The injector keeps one provider.
 * On each injectMembers it takes a tracker and assigns it through the static injectGaTracker,
 * which writes the fragment's field directly.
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
public final class ContentPageFragment_MembersInjector implements MembersInjector<ContentPageFragment> {
  private final Provider<GATracker> gaTrackerProvider;

  public ContentPageFragment_MembersInjector(Provider<GATracker> gaTrackerProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
  }

  public static MembersInjector<ContentPageFragment> create(
      Provider<GATracker> gaTrackerProvider) {
    return new ContentPageFragment_MembersInjector(gaTrackerProvider);
  }

  @Override
  public void injectMembers(ContentPageFragment instance) {
    // Calls get() afresh on each injection; sharing across fragments depends on the provider's
    // scope.
    injectGaTracker(instance, gaTrackerProvider.get());
  }

  public static void injectGaTracker(ContentPageFragment instance, GATracker gaTracker) {
    instance.gaTracker = gaTracker;
  }
}
