/*
 * Makes RestorePurchaseErrorDialogViewModel known to Hilt. BindsModule binds it into the ViewModel
 * map under its fully qualified class name. KeyModule contributes that same name to a string set.
 * The two strings have to stay identical for the entries to refer to the same view model.
 */
package com.elrevio.onehd.error;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestorePurchaseErrorDialogViewModel_HiltModules {
  // Private so the outer class serves only as a namespace for the two modules.
  private RestorePurchaseErrorDialogViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static abstract class BindsModule {
    private BindsModule() {
    }

    // @Binds needs no body: Dagger maps the ViewModel key straight to the view model's own
    // binding.
    @Binds
    @IntoMap
    @StringKey("com.elrevio.onehd.error.RestorePurchaseErrorDialogViewModel")
    public abstract ViewModel binds(RestorePurchaseErrorDialogViewModel vm);
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey string in BindsModule above.
      return "com.elrevio.onehd.error.RestorePurchaseErrorDialogViewModel";
    }
  }
}
