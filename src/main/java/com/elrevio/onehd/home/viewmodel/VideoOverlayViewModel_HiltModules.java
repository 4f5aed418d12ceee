/*
 * Makes VideoOverlayViewModel available from the dependency graph. BindsModule maps its class-name
 * string to the instance as a ViewModel in a Map multibinding. KeyModule adds that string to a
 * Set<String> multibinding.
 */
package com.elrevio.onehd.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoOverlayViewModel_HiltModules {
  private VideoOverlayViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elrevio.onehd.home.viewmodel.VideoOverlayViewModel")
    public abstract ViewModel binds(VideoOverlayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay equal to the StringKey on binds.
      return "com.elrevio.onehd.home.viewmodel.VideoOverlayViewModel";
    }
  }
}
