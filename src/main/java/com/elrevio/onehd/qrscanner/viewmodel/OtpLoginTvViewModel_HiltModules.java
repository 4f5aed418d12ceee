/*
 * Registers OtpLoginTvViewModel for Hilt's view model lookup: BindsModule places the view model in
 * a map under its fully qualified class name, and KeyModule adds that same name to a string set.
 * The key in the set matches the map entry because the two strings are identical.
 */
package com.elrevio.onehd.qrscanner.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OtpLoginTvViewModel_HiltModules {
  private OtpLoginTvViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elrevio.onehd.qrscanner.viewmodel.OtpLoginTvViewModel")
    public abstract ViewModel binds(OtpLoginTvViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elrevio.onehd.qrscanner.viewmodel.OtpLoginTvViewModel";
    }
  }
}
