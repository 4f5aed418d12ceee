/*
 * Registers MicroDramaViewModel for Hilt lookup. BindsModule binds the injected instance into a
 * ViewModel map under its fully qualified class name, and KeyModule contributes the same name to a
 * string set.
 */
package com.elrevio.onehd.microdrama.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MicroDramaViewModel_HiltModules {
  private MicroDramaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elrevio.onehd.microdrama.ui.viewmodel.MicroDramaViewModel")
    public abstract ViewModel binds(MicroDramaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same string as the @StringKey on binds; the set and map entries stay paired
      // only while the two match.
      return "com.elrevio.onehd.microdrama.ui.viewmodel.MicroDramaViewModel";
    }
  }
}
