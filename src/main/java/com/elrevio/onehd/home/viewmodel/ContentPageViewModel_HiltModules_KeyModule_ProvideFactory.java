/*
 * Wraps KeyModule.provide as a Factory that yields the view model's key string. create returns a
 * single instance kept in a nested holder, built the first time that holder is touched.
 */
package com.elrevio.onehd.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContentPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Only a null check; the returned literal always passes it.
    return Preconditions.checkNotNullFromProvides(ContentPageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ContentPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
