/*
 * Exposes the VideoOverlayViewModel key string as a Factory. create always returns the single
 * instance held by InstanceHolder, which is built when that class is first used. provide turns a
 * null from KeyModule.provide into an exception.
 */
package com.elrevio.onehd.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoOverlayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoOverlayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoOverlayViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoOverlayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoOverlayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
