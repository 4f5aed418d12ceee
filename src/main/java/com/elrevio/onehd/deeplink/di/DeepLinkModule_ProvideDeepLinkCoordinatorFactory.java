/*
 * Supplies DeepLinkCoordinator for Dagger through
 * DeepLinkModule.INSTANCE.provideDeepLinkCoordinator instead of the constructor. It holds five
 * providers, resolves all of them on each get, and hands the values to the module method. The
 * static provideDeepLinkCoordinator can also be called with ready-made values.
 */
package com.elrevio.onehd.deeplink.di;

import com.elrevio.onehd.deeplink.coordinator.DeepLinkCoordinator;
import com.elrevio.onehd.deeplink.executor.DeepLinkExecutor;
import com.elrevio.onehd.deeplink.manager.PendingActionManager;
import com.elrevio.onehd.deeplink.provider.UserStateProvider;
import com.elrevio.onehd.deeplink.resolver.DeepLinkResolver;
import com.elrevio.onehd.deeplink.validator.DeepLinkValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeepLinkModule_ProvideDeepLinkCoordinatorFactory implements Factory<DeepLinkCoordinator> {
  private final Provider<UserStateProvider> userStateProvider;

  private final Provider<DeepLinkValidator> validatorProvider;

  private final Provider<DeepLinkExecutor> executorProvider;

  private final Provider<PendingActionManager> pendingActionManagerProvider;

  private final Provider<DeepLinkResolver> deepLinkResolverProvider;

  /**
   * Stores the providers without resolving them; resolution waits until get.
   */
  public DeepLinkModule_ProvideDeepLinkCoordinatorFactory(
      Provider<UserStateProvider> userStateProvider,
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
    // Each call resolves every provider again and asks the module for a coordinator, so any reuse
    // of instances is up to the module and to how the providers are scoped.
    return provideDeepLinkCoordinator(userStateProvider.get(), validatorProvider.get(), executorProvider.get(), pendingActionManagerProvider.get(), deepLinkResolverProvider.get());
  }

  public static DeepLinkModule_ProvideDeepLinkCoordinatorFactory create(
      Provider<UserStateProvider> userStateProvider,
      Provider<DeepLinkValidator> validatorProvider,
      Provider<DeepLinkExecutor> executorProvider,
      Provider<PendingActionManager> pendingActionManagerProvider,
      Provider<DeepLinkResolver> deepLinkResolverProvider) {
    // Only wraps the providers, so it can be called before any of their values exist.
    return new DeepLinkModule_ProvideDeepLinkCoordinatorFactory(userStateProvider, validatorProvider, executorProvider, pendingActionManagerProvider, deepLinkResolverProvider);
  }

  public static DeepLinkCoordinator provideDeepLinkCoordinator(UserStateProvider userStateProvider,
      DeepLinkValidator validator, DeepLinkExecutor executor,
      PendingActionManager pendingActionManager, DeepLinkResolver deepLinkResolver) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing coordinator fails here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(DeepLinkModule.INSTANCE.provideDeepLinkCoordinator(userStateProvider, validator, executor, pendingActionManager, deepLinkResolver));
  }
}
