/*
 * Supplies the Kira base URL string by asking MiddlewareNetworkModule on every get(), and fails
 * with NullPointerException if the module returns null.
 */
package com.elrevio.onehd.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MiddlewareNetworkModule_ProvideKiraBaseURLFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKiraBaseURL();
  }

  public static MiddlewareNetworkModule_ProvideKiraBaseURLFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKiraBaseURL() {
    return Preconditions.checkNotNullFromProvides(MiddlewareNetworkModule.INSTANCE.provideKiraBaseURL());
  }

  // This holder class is initialised only on first use of create(), and the JVM runs that
  // initialisation once, so every caller shares one stateless factory.
  private static final class InstanceHolder {
    private static final MiddlewareNetworkModule_ProvideKiraBaseURLFactory INSTANCE = new MiddlewareNetworkModule_ProvideKiraBaseURLFactory();
  }
}
