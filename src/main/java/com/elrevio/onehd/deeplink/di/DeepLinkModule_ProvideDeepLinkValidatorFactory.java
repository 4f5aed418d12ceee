/*
 * Supplies DeepLinkValidator for Dagger from DeepLinkModule.INSTANCE. The validator needs no
 * dependencies, so a single factory instance is shared.
 */
package com.elrevio.onehd.deeplink.di;

import com.elrevio.onehd.deeplink.validator.DeepLinkValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepLinkModule_ProvideDeepLinkValidatorFactory implements Factory<DeepLinkValidator> {
  @Override
  public DeepLinkValidator get() {
    return provideDeepLinkValidator();
  }

  public static DeepLinkModule_ProvideDeepLinkValidatorFactory create() {
    // InstanceHolder is initialized on its first access. By the JVM's class-initialization rules,
    // the shared factory is therefore created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkValidator provideDeepLinkValidator() {
    return Preconditions.checkNotNullFromProvides(DeepLinkModule.INSTANCE.provideDeepLinkValidator());
  }

  private static final class InstanceHolder {
    private static final DeepLinkModule_ProvideDeepLinkValidatorFactory INSTANCE = new DeepLinkModule_ProvideDeepLinkValidatorFactory();
  }
}
