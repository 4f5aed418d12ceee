/*
 * Factory that yields the NewLoginViewModel key string from KeyModule. get and the static provide
 * both return KeyModule.provide(), after Preconditions rejects a null result. create always
 * returns one shared INSTANCE, which InstanceHolder creates on first access.
 */
package com.elrevio.onehd.login.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewLoginViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
