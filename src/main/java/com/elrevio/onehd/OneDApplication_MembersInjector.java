/*
 * Fills the application object's two dependency fields from Dagger providers, writing into fields
 * that must not be private.
 */
package com.elrevio.onehd;

import com.elrevio.onehd.shortvideo.player.BytePlusManager;
import com.elrevio.onehd.util.ApplicationObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneDApplication_MembersInjector implements MembersInjector<OneDApplication> {
  private final Provider<ApplicationObserver> applicationObserverProvider;

  private final Provider<BytePlusManager> bytePlusManagerProvider;

  public OneDApplication_MembersInjector(Provider<ApplicationObserver> applicationObserverProvider,
      Provider<BytePlusManager> bytePlusManagerProvider) {
    this.applicationObserverProvider = applicationObserverProvider;
    this.bytePlusManagerProvider = bytePlusManagerProvider;
  }

  /**
   * Used by the root component to build this injector from its two providers.
   */
  public static MembersInjector<OneDApplication> create(
      Provider<ApplicationObserver> applicationObserverProvider,
      Provider<BytePlusManager> bytePlusManagerProvider) {
    return new OneDApplication_MembersInjector(applicationObserverProvider, bytePlusManagerProvider);
  }

  @Override
  public void injectMembers(OneDApplication instance) {
    // Calls get() on each provider once and assigns the results in order, observer first; the
    // binding's scope decides whether get() returns a new object or a shared one.
    injectApplicationObserver(instance, applicationObserverProvider.get());
    injectBytePlusManager(instance, bytePlusManagerProvider.get());
  }

  /**
   * Static helpers let the component assign a single field directly with a value it already holds.
   */
  public static void injectApplicationObserver(OneDApplication instance,
      ApplicationObserver applicationObserver) {
    instance.applicationObserver = applicationObserver;
  }

  public static void injectBytePlusManager(OneDApplication instance,
      BytePlusManager bytePlusManager) {
    instance.bytePlusManager = bytePlusManager;
  }
}
