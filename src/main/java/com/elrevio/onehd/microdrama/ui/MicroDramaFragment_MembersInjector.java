/*
 * Fills MicroDramaFragment's application observer field by reading it from a provider on each
 * injectMembers call.
 */
package com.elrevio.onehd.microdrama.ui;

import com.elrevio.onehd.util.ApplicationObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroDramaFragment_MembersInjector implements MembersInjector<MicroDramaFragment> {
  private final Provider<ApplicationObserver> applicationObserverProvider;

  public MicroDramaFragment_MembersInjector(
      Provider<ApplicationObserver> applicationObserverProvider) {
    this.applicationObserverProvider = applicationObserverProvider;
  }

  public static MembersInjector<MicroDramaFragment> create(
      Provider<ApplicationObserver> applicationObserverProvider) {
    return new MicroDramaFragment_MembersInjector(applicationObserverProvider);
  }

  @Override
  public void injectMembers(MicroDramaFragment instance) {
    injectApplicationObserver(instance, applicationObserverProvider.get());
  }

  public static void injectApplicationObserver(MicroDramaFragment instance,
      ApplicationObserver applicationObserver) {
    // Direct field assignment requires the field to stay non-private and visible to this package.
    instance.applicationObserver = applicationObserver;
  }
}
