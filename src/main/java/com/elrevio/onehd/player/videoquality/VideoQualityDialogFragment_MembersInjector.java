/*
 * Fills a VideoQualityDialogFragment's gaTracker field from a provider: injectMembers calls get on
 * the provider each time it runs and hands the result to the static injectGaTracker, which callers
 * that already hold a tracker can use directly.
 */
package com.elrevio.onehd.player.videoquality;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoQualityDialogFragment_MembersInjector implements MembersInjector<VideoQualityDialogFragment> {
  private final Provider<GATracker> gaTrackerProvider;

  public VideoQualityDialogFragment_MembersInjector(Provider<GATracker> gaTrackerProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
  }

  public static MembersInjector<VideoQualityDialogFragment> create(
      Provider<GATracker> gaTrackerProvider) {
    return new VideoQualityDialogFragment_MembersInjector(gaTrackerProvider);
  }

  @Override
  public void injectMembers(VideoQualityDialogFragment instance) {
    injectGaTracker(instance, gaTrackerProvider.get());
  }

  public static void injectGaTracker(VideoQualityDialogFragment instance, GATracker gaTracker) {
    // Writes the field directly, so gaTracker cannot be private; whatever value is passed, null
    // included, is stored as given.
    instance.gaTracker = gaTracker;
  }
}
