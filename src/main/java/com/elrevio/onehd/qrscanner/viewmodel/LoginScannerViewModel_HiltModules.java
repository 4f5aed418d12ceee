/*
 * Registers LoginScannerViewModel for Hilt's view model lookup in two parts: BindsModule puts the
 * view model into a map keyed by its fully qualified class name, and KeyModule adds that same name
 * to a set. The two strings are identical, which lets the key in the set match the map entry.
 */
package com.elrevio.onehd.qrscanner.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginScannerViewModel_HiltModules {
  private LoginScannerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elrevio.onehd.qrscanner.viewmodel.LoginScannerViewModel")
    public abstract ViewModel binds(LoginScannerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elrevio.onehd.qrscanner.viewmodel.LoginScannerViewModel";
    }
  }
}
