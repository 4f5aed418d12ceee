/*
 * Registers CommonSuccessFragmentViewModel with two modules: BindsModule puts it into a map of
 * ViewModel keyed by its class name, and KeyModule adds that same name to a set of strings. The
 * two string literals must stay identical for the key to match the map entry.
 */
package com.elrevio.onehd.login.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommonSuccessFragmentViewModel_HiltModules {
  private CommonSuccessFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elrevio.onehd.login.viewmodel.CommonSuccessFragmentViewModel")
    public abstract ViewModel binds(CommonSuccessFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elrevio.onehd.login.viewmodel.CommonSuccessFragmentViewModel";
    }
  }
}
