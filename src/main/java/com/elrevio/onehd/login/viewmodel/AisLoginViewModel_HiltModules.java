/*
 * Registers AisLoginViewModel with Hilt through two modules. BindsModule binds the view model into
 * a String-keyed map of ViewModel, using its fully qualified class name as the key. KeyModule adds
 * that same name to a set of strings. The outer class has a private constructor and only groups
 * the two modules.
 */
package com.elrevio.onehd.login.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AisLoginViewModel_HiltModules {
  private AisLoginViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elrevio.onehd.login.viewmodel.AisLoginViewModel")
    public abstract ViewModel binds(AisLoginViewModel vm);
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elrevio.onehd.login.viewmodel.AisLoginViewModel";
    }
  }
}
