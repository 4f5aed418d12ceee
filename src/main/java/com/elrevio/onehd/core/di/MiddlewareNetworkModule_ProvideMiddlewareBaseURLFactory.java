/*
 * Supplies the middleware base URL string by asking MiddlewareNetworkModule on every get(), and
 * throws NullPointerException if the module returns null.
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
public final class MiddlewareNetworkModule_ProvideMiddlewareBaseURLFactory implements Factory<String> {
  @Override
  public String get() {
    return provideMiddlewareBaseURL();
  }

  public static MiddlewareNetworkModule_ProvideMiddlewareBaseURLFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideMiddlewareBaseURL() {
    return Preconditions.checkNotNullFromProvides(MiddlewareNetworkModule.INSTANCE.provideMiddlewareBaseURL());
  }

  // This holder is initialised on first use of create(), once, by the JVM, so the field-less
  // factory is shared by all callers.
  private static final class InstanceHolder {
    private static final MiddlewareNetworkModule_ProvideMiddlewareBaseURLFactory INSTANCE = new MiddlewareNetworkModule_ProvideMiddlewareBaseURLFactory();
  }
}
