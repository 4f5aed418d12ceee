/*
 * Dagger members injector that sets the authTokenProvider and deepLinkRepository fields of
 * ChannelProfileActivity. The constructor stores one Provider per field. Each injectMembers call
 * reads both providers and passes the results to static setters, which assign the activity's
 * fields directly.
 */
package com.elrevio.onehd.shortvideo.ui.profile;

import com.elrevio.onehd.repository.DeepLinkRepository;
import com.elrevio.onehd.shortvideo.data.auth.FirebaseAuthTokenProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelProfileActivity_MembersInjector implements MembersInjector<ChannelProfileActivity> {
  private final Provider<FirebaseAuthTokenProvider> authTokenProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  public ChannelProfileActivity_MembersInjector(
      Provider<FirebaseAuthTokenProvider> authTokenProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider) {
    this.authTokenProvider = authTokenProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
  }

  public static MembersInjector<ChannelProfileActivity> create(
      Provider<FirebaseAuthTokenProvider> authTokenProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider) {
    return new ChannelProfileActivity_MembersInjector(authTokenProvider, deepLinkRepositoryProvider);
  }

  @Override
  public void injectMembers(ChannelProfileActivity instance) {
    // No null check is made here, so whatever each provider returns is written as is.
    injectAuthTokenProvider(instance, authTokenProvider.get());
    injectDeepLinkRepository(instance, deepLinkRepositoryProvider.get());
  }

  /**
   * The static setters let a component inject instances it already holds, without a Provider. The
   * activity's fields must not be private for these assignments to compile.
   */
  public static void injectAuthTokenProvider(ChannelProfileActivity instance,
      FirebaseAuthTokenProvider authTokenProvider) {
    instance.authTokenProvider = authTokenProvider;
  }

  public static void injectDeepLinkRepository(ChannelProfileActivity instance,
      DeepLinkRepository deepLinkRepository) {
    instance.deepLinkRepository = deepLinkRepository;
  }
}
