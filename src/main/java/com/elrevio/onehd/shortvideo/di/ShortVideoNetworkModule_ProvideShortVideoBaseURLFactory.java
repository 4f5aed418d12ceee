/*
 * Supplies the String that ShortVideoNetworkModule.INSTANCE.provideShortVideoBaseURL returns and
 * rejects null; create hands out one shared factory object that is built lazily.
 */
package com.elrevio.onehd.shortvideo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShortVideoNetworkModule_ProvideShortVideoBaseURLFactory implements Factory<String> {
  @Override
  public String get() {
    return provideShortVideoBaseURL();
  }

  public static ShortVideoNetworkModule_ProvideShortVideoBaseURLFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideShortVideoBaseURL() {
    // Only null is rejected here; the string's content passes through unchecked.
    return Preconditions.checkNotNullFromProvides(ShortVideoNetworkModule.INSTANCE.provideShortVideoBaseURL());
  }

  private static final class InstanceHolder {
    private static final ShortVideoNetworkModule_ProvideShortVideoBaseURLFactory INSTANCE = new ShortVideoNetworkModule_ProvideShortVideoBaseURLFactory();
  }
}
