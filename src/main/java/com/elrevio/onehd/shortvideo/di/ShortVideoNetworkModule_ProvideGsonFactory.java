/*
 * Supplies a Gson from ShortVideoNetworkModule.INSTANCE.provideGson and rejects null; since it
 * needs no inputs, create hands out one shared factory object.
 */
package com.elrevio.onehd.shortvideo.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShortVideoNetworkModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static ShortVideoNetworkModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(ShortVideoNetworkModule.INSTANCE.provideGson());
  }

  /**
   * The holder class loads on first use of create, so the shared factory object is built lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final ShortVideoNetworkModule_ProvideGsonFactory INSTANCE = new ShortVideoNetworkModule_ProvideGsonFactory();
  }
}
