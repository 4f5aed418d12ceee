/*
 * Enters UserProfileViewModel into the dependency graph. BindsModule binds the instance as a
 * ViewModel in a Map<String, ViewModel> multibinding under its fully qualified class name.
 * KeyModule contributes that same name to a Set<String> multibinding.
 */
package com.elrevio.onehd.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserProfileViewModel_HiltModules {
  private UserProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elrevio.onehd.home.viewmodel.UserProfileViewModel")
    public abstract ViewModel binds(UserProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must be kept identical to the StringKey on binds.
      return "com.elrevio.onehd.home.viewmodel.UserProfileViewModel";
    }
  }
}
