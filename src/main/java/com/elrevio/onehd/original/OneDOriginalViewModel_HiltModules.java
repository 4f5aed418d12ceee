/*
 * Registers OneDOriginalViewModel for Hilt's view model lookup. BindsModule binds the injected
 * instance into a ViewModel map keyed by its fully qualified class name, and KeyModule adds that
 * name to a string set.
 */
package com.elrevio.onehd.original;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OneDOriginalViewModel_HiltModules {
  private OneDOriginalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elrevio.onehd.original.OneDOriginalViewModel")
    public abstract ViewModel binds(OneDOriginalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string matches the @StringKey on binds, which keeps the set entry and the map entry
      // naming the same class.
      return "com.elrevio.onehd.original.OneDOriginalViewModel";
    }
  }
}
