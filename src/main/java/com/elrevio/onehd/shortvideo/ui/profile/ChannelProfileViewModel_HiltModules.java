/*
 * Hilt view-model modules for ChannelProfileViewModel. BindsModule adds the view model to a map of
 * ViewModel bindings, keyed by its fully qualified class name. KeyModule adds that same name to a
 * set of keys.
 */
package com.elrevio.onehd.shortvideo.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChannelProfileViewModel_HiltModules {
  private ChannelProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elrevio.onehd.shortvideo.ui.profile.ChannelProfileViewModel")
    public abstract ViewModel binds(ChannelProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same string as the StringKey in BindsModule, so the set entry and the map key
      // name the same view model.
      return "com.elrevio.onehd.shortvideo.ui.profile.ChannelProfileViewModel";
    }
  }
}
