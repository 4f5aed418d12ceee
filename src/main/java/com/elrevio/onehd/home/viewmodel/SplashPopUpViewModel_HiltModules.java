/*
 * Declares two Dagger modules that register SplashPopUpViewModel with Hilt. BindsModule puts it
 * into a map of ViewModel keyed by its class-name string, and KeyModule adds the same string to a
 * set of keys.
 */
package com.elrevio.onehd.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashPopUpViewModel_HiltModules {
  private SplashPopUpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elrevio.onehd.home.viewmodel.SplashPopUpViewModel")
    public abstract ViewModel binds(SplashPopUpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the @StringKey above, so the key set and the map name the same view
      // model.
      return "com.elrevio.onehd.home.viewmodel.SplashPopUpViewModel";
    }
  }
}
