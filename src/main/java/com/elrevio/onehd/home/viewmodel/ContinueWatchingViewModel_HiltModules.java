/*
 * Enters ContinueWatchingViewModel into Hilt's view-model lookup. BindsModule contributes it to a
 * ViewModel map keyed by its class name, and KeyModule contributes that name to a string set.
 */
package com.elrevio.onehd.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContinueWatchingViewModel_HiltModules {
  private ContinueWatchingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Kept equal to the string KeyModule.provide returns, so both contributions name the same view
     * model.
     */
    @Binds
    @IntoMap
    @StringKey("com.elrevio.onehd.home.viewmodel.ContinueWatchingViewModel")
    public abstract ViewModel binds(ContinueWatchingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elrevio.onehd.home.viewmodel.ContinueWatchingViewModel";
    }
  }
}
