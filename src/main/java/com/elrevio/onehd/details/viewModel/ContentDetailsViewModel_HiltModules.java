/*
 * Registers ContentDetailsViewModel for Hilt's view model lookup. BindsModule puts the view model
 * into a String-keyed map of ViewModel bindings, and KeyModule adds the same class name to a set
 * of keys. Both entries carry the identical string so that the key in the set matches the map
 * entry.
 */
package com.elrevio.onehd.details.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContentDetailsViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; the outer class only groups the two modules.
   */
  private ContentDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elrevio.onehd.details.viewModel.ContentDetailsViewModel")
    public abstract ViewModel binds(ContentDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elrevio.onehd.details.viewModel.ContentDetailsViewModel";
    }
  }
}
