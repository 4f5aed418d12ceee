/*
 * Supplies the ContentDetailsViewModel key string from KeyModule.provide to Dagger, checking that
 * it is not null before returning it. A single shared factory object serves all callers, and every
 * get call runs the provide method and the check again.
 */
package com.elrevio.onehd.details.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContentDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContentDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ContentDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
