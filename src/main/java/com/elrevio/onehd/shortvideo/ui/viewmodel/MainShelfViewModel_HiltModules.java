/*
 * Hilt view-model modules for MainShelfViewModel. BindsModule puts the view model into a map of
 * ViewModel bindings under its fully qualified class name. KeyModule adds that same name to a set
 * of keys.
 */
package com.elrevio.onehd.shortvideo.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainShelfViewModel_HiltModules {
  private MainShelfViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elrevio.onehd.shortvideo.ui.viewmodel.MainShelfViewModel")
    public abstract ViewModel binds(MainShelfViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey in BindsModule character for character.
      return "com.elrevio.onehd.shortvideo.ui.viewmodel.MainShelfViewModel";
    }
  }
}
