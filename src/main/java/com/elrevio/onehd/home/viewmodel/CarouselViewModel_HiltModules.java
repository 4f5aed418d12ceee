/*
 * Registers CarouselViewModel with Hilt's view-model lookup. BindsModule adds it to a map of
 * ViewModel keyed by its class name, and KeyModule adds that same name to a set of strings.
 */
package com.elrevio.onehd.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CarouselViewModel_HiltModules {
  private CarouselViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elrevio.onehd.home.viewmodel.CarouselViewModel")
    public abstract ViewModel binds(CarouselViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule so that both contributions name the
      // same view model.
      return "com.elrevio.onehd.home.viewmodel.CarouselViewModel";
    }
  }
}
