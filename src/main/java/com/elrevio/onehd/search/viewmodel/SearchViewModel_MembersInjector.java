/*
 * Writes the GA tracker into an existing SearchViewModel's field, the one dependency it receives
 * after construction rather than through its constructor.
 */
package com.elrevio.onehd.search.viewmodel;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchViewModel_MembersInjector implements MembersInjector<SearchViewModel> {
  private final Provider<GATracker> gaTrackerProvider;

  public SearchViewModel_MembersInjector(Provider<GATracker> gaTrackerProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
  }

  public static MembersInjector<SearchViewModel> create(Provider<GATracker> gaTrackerProvider) {
    return new SearchViewModel_MembersInjector(gaTrackerProvider);
  }

  @Override
  public void injectMembers(SearchViewModel instance) {
    injectGaTracker(instance, gaTrackerProvider.get());
  }

  /**
   * Also called directly by SearchViewModel_Factory.get, so the field must stay non-private, in
   * this package and named gaTracker.
   */
  public static void injectGaTracker(SearchViewModel instance, GATracker gaTracker) {
    instance.gaTracker = gaTracker;
  }
}
