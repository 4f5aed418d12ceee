/*
 * Dagger members injector that sets the gaTracker field of a ShortVideoFragment. Each
 * injectMembers call takes a value from the GATracker provider and hands it to the static setter.
 */
package com.elrevio.onehd.shortvideo.ui;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoFragment_MembersInjector implements MembersInjector<ShortVideoFragment> {
  private final Provider<GATracker> gaTrackerProvider;

  public ShortVideoFragment_MembersInjector(Provider<GATracker> gaTrackerProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
  }

  public static MembersInjector<ShortVideoFragment> create(Provider<GATracker> gaTrackerProvider) {
    return new ShortVideoFragment_MembersInjector(gaTrackerProvider);
  }

  @Override
  public void injectMembers(ShortVideoFragment instance) {
    injectGaTracker(instance, gaTrackerProvider.get());
  }

  /**
   * Assigns the field directly, so gaTracker must not be private in ShortVideoFragment. The static
   * form lets a component inject an instance it already holds, without a provider.
   */
  public static void injectGaTracker(ShortVideoFragment instance,
      GATracker gaTracker) {
    instance.gaTracker = gaTracker;
  }
}
