/*
 * Turns KeyModule.provide() into a Dagger Factory of String. create() always returns the same
 * lazily built instance, and get() simply delegates to provide(). provide() checks that the module
 * returned a non-null value before handing it back.
 */
package com.elrevio.onehd.error;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RestorePurchaseErrorDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RestorePurchaseErrorDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, because Dagger does
    // not allow null from a non-nullable provider.
    return Preconditions.checkNotNullFromProvides(RestorePurchaseErrorDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RestorePurchaseErrorDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestorePurchaseErrorDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
