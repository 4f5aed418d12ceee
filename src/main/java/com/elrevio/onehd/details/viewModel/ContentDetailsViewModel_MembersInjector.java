/*
 * Sets the gaTracker field on a ContentDetailsViewModel. injectMembers reads the stored provider
 * each time it runs. The static injectGaTracker lets ContentDetailsViewModel_Factory set the field
 * right after construction without creating an injector object.
 */
package com.elrevio.onehd.details.viewModel;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentDetailsViewModel_MembersInjector implements MembersInjector<ContentDetailsViewModel> {
  private final Provider<GATracker> gaTrackerProvider;

  public ContentDetailsViewModel_MembersInjector(Provider<GATracker> gaTrackerProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
  }

  public static MembersInjector<ContentDetailsViewModel> create(
      Provider<GATracker> gaTrackerProvider) {
    return new ContentDetailsViewModel_MembersInjector(gaTrackerProvider);
  }

  @Override
  public void injectMembers(ContentDetailsViewModel instance) {
    injectGaTracker(instance, gaTrackerProvider.get());
  }

  /**
   * Direct field assignment, so gaTracker must not be private in the view model, and a null
   * tracker is stored unchanged.
   */
  public static void injectGaTracker(ContentDetailsViewModel instance, GATracker gaTracker) {
    instance.gaTracker = gaTracker;
  }
}
