/*
 * Registers SearchViewModel with Dagger multibindings in two places. It adds the class name to a
 * set of strings and binds the view model into a ViewModel map under that same string key. Both
 * places carry the identical literal, so renaming the class means updating both strings by hand.
 */
package com.elrevio.onehd.search.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the fully qualified class name as one entry of a string set. A duplicate string
     * would collapse into the same set entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.elrevio.onehd.search.viewmodel.SearchViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes SearchViewModel as a ViewModel under this key; the key string must stay equal to the
     * one in KeyModule.
     */
    @Binds
    @IntoMap
    @StringKey("com.elrevio.onehd.search.viewmodel.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
  }
}
