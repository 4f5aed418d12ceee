/*
 * Builds DeepLinkCoordinator instances for Dagger. It takes one value from each of five providers
 * and passes them to the constructor in its parameter order. create wraps the providers in a
 * factory, get resolves them on every call, and newInstance lets callers build a coordinator from
 * values they already hold.
 */
package com.elrevio.onehd.deeplink.coordinator;

import com.elrevio.onehd.deeplink.executor.DeepLinkExecutor;
import com.elrevio.onehd.deeplink.manager.PendingActionManager;
import com.elrevio.onehd.deeplink.provider.UserStateProvider;
import com.elrevio.onehd.deeplink.resolver.DeepLinkResolver;
import com.elrevio.onehd.deeplink.validator.DeepLinkValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkCoordinator_Factory implements Factory<DeepLinkCoordinator> {
  private final Provider<UserStateProvider> userStateProvider;

  private final Provider<DeepLinkValidator> validatorProvider;

  private final Provider<DeepLinkExecutor> executorProvider;

  private final Provider<PendingActionManager> pendingActionManagerProvider;

  private final Provider<DeepLinkResolver> deepLinkResolverProvider;

  /**
   * Only stores the providers; none of them is resolved until get runs.
   */
  public DeepLinkCoordinator_Factory(Provider<UserStateProvider> userStateProvider,
      Provider<DeepLinkValidator> validatorProvider, Provider<DeepLinkExecutor> executorProvider,
      Provider<PendingActionManager> pendingActionManagerProvider,
      Provider<DeepLinkResolver> deepLinkResolverProvider) {
    this.userStateProvider = userStateProvider;
    this.validatorProvider = validatorProvider;
    this.executorProvider = executorProvider;
    this.pendingActionManagerProvider = pendingActionManagerProvider;
    this.deepLinkResolverProvider = deepLinkResolverProvider;
  }

  @Override
  public DeepLinkCoordinator get() {
    // Each call asks every provider again and returns a new coordinator. Whether the dependencies
    // are shared depends on how those providers are scoped.
    return newInstance(userStateProvider.get(), validatorProvider.get(), executorProvider.get(), pendingActionManagerProvider.get(), deepLinkResolverProvider.get());
  }

  public static DeepLinkCoordinator_Factory create(
      Provider<UserStateProvider> userStateProvider,
      Provider<DeepLinkValidator> validatorProvider,
      Provider<DeepLinkExecutor> executorProvider,
      Provider<PendingActionManager> pendingActionManagerProvider,
      Provider<DeepLinkResolver> deepLinkResolverProvider) {
    return new DeepLinkCoordinator_Factory(userStateProvider, validatorProvider, executorProvider, pendingActionManagerProvider, deepLinkResolverProvider);
  }

  /**
   * Calls the constructor directly, with no null check on the result, unlike the factory that goes
   * through DeepLinkModule.
   */
  public static DeepLinkCoordinator newInstance(UserStateProvider userStateProvider,
      DeepLinkValidator validator, DeepLinkExecutor executor,
      PendingActionManager pendingActionManager, DeepLinkResolver deepLinkResolver) {
    return new DeepLinkCoordinator(userStateProvider, validator, executor, pendingActionManager, deepLinkResolver);
  }
}
