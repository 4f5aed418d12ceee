/*
 * Registers SubscriptionDetailsViewModel with the dependency graph. BindsModule puts the instance
 * into a Map<String, ViewModel> multibinding keyed by its class name. KeyModule adds the same name
 * to a Set<String> multibinding.
 */
package com.elrevio.onehd.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubscriptionDetailsViewModel_HiltModules {
  private SubscriptionDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elrevio.onehd.home.viewmodel.SubscriptionDetailsViewModel")
    public abstract ViewModel binds(SubscriptionDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay identical to the StringKey on binds.
      return "com.elrevio.onehd.home.viewmodel.SubscriptionDetailsViewModel";
    }
  }
}
