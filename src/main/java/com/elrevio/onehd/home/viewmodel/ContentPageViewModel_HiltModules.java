/*
 * Makes ContentPageViewModel findable through Hilt's view-model lookup. It binds the view model
 * into a ViewModel map under its class name and adds the same name to a string set.
 */
package com.elrevio.onehd.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContentPageViewModel_HiltModules {
  private ContentPageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elrevio.onehd.home.viewmodel.ContentPageViewModel")
    public abstract ViewModel binds(ContentPageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character.
      return "com.elrevio.onehd.home.viewmodel.ContentPageViewModel";
    }
  }
}
