/*
 * Registers MicroDramaPlayerViewModel for Hilt's view model lookup. BindsModule puts the injected
 * instance into a ViewModel map keyed by its fully qualified class name, and KeyModule adds that
 * same name to a string set.
 */
package com.elrevio.onehd.microdrama.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MicroDramaPlayerViewModel_HiltModules {
  private MicroDramaPlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elrevio.onehd.microdrama.ui.viewmodel.MicroDramaPlayerViewModel")
    public abstract ViewModel binds(MicroDramaPlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is identical to the @StringKey on binds, so the set entry and the map entry
      // name the same class.
      return "com.elrevio.onehd.microdrama.ui.viewmodel.MicroDramaPlayerViewModel";
    }
  }
}
