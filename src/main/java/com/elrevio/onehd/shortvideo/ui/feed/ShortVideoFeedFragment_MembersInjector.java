/*
 * Dagger members injector that fills four fields of ShortVideoFeedFragment: the view-model
 * factory, the Firebase auth token provider, the deep-link repository and the application
 * observer. The constructor keeps one Provider per dependency. injectMembers pulls a value from
 * each provider and passes it to a static setter, which writes the fragment's field directly. The
 * static create method and the setters let a component build this injector, or inject single
 * fields, without calling the constructor itself.
 */
package com.elrevio.onehd.shortvideo.ui.feed;

import com.elrevio.onehd.repository.DeepLinkRepository;
import com.elrevio.onehd.shortvideo.data.auth.FirebaseAuthTokenProvider;
import com.elrevio.onehd.shortvideo.ui.viewmodel.ShortVideoFeedViewModelFactory;
import com.elrevio.onehd.util.ApplicationObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoFeedFragment_MembersInjector implements MembersInjector<ShortVideoFeedFragment> {
  /**
   * The providers are stored without being read. Values are fetched only when injectMembers runs,
   * so each dependency is created no earlier than injection.
   */
  private final Provider<ShortVideoFeedViewModelFactory> vmFactoryProvider;

  private final Provider<FirebaseAuthTokenProvider> authTokenProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<ApplicationObserver> applicationObserverProvider;

  public ShortVideoFeedFragment_MembersInjector(
      Provider<ShortVideoFeedViewModelFactory> vmFactoryProvider,
      Provider<FirebaseAuthTokenProvider> authTokenProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<ApplicationObserver> applicationObserverProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.authTokenProvider = authTokenProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.applicationObserverProvider = applicationObserverProvider;
  }

  public static MembersInjector<ShortVideoFeedFragment> create(
      Provider<ShortVideoFeedViewModelFactory> vmFactoryProvider,
      Provider<FirebaseAuthTokenProvider> authTokenProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<ApplicationObserver> applicationObserverProvider) {
    return new ShortVideoFeedFragment_MembersInjector(vmFactoryProvider, authTokenProvider, deepLinkRepositoryProvider, applicationObserverProvider);
  }

  @Override
  public void injectMembers(ShortVideoFeedFragment instance) {
    // Fields are set in declaration order. Whether each get() returns a new object or a shared one
    // depends on how that dependency is bound in the component.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAuthTokenProvider(instance, authTokenProvider.get());
    injectDeepLinkRepository(instance, deepLinkRepositoryProvider.get());
    injectApplicationObserver(instance, applicationObserverProvider.get());
  }

  /**
   * Assigns straight to the field, so vmFactory must not be private in the fragment. The three
   * setters below follow the same pattern.
   */
  public static void injectVmFactory(ShortVideoFeedFragment instance,
      ShortVideoFeedViewModelFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectAuthTokenProvider(ShortVideoFeedFragment instance,
      FirebaseAuthTokenProvider authTokenProvider) {
    instance.authTokenProvider = authTokenProvider;
  }

  public static void injectDeepLinkRepository(ShortVideoFeedFragment instance,
      DeepLinkRepository deepLinkRepository) {
    instance.deepLinkRepository = deepLinkRepository;
  }

  public static void injectApplicationObserver(ShortVideoFeedFragment instance,
      ApplicationObserver applicationObserver) {
    instance.applicationObserver = applicationObserver;
  }
}
