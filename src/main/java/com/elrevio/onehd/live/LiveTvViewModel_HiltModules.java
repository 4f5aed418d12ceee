/*
 * Registers LiveTvViewModel with Hilt's view model lookup: KeyModule contributes its fully
 * qualified class name to a set of string keys, and BindsModule maps the same string to the
 * instance as a ViewModel. Both strings have to match exactly for the key to find its binding.
 */
package com.elrevio.onehd.live;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveTvViewModel_HiltModules {
  private LiveTvViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      return "com.elrevio.onehd.live.LiveTvViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elrevio.onehd.live.LiveTvViewModel")
    public abstract ViewModel binds(LiveTvViewModel vm);
  }
}
