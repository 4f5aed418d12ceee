/*
 * Supplies ShortVideoNativeAdLoader instances by resolving a Context at get time and passing it to
 * NativeAdModule.INSTANCE.provideShortVideoNativeAdLoader, with a null check on the loader
 * returned.
 */
package com.elrevio.onehd.shortvideo.di;

import android.content.Context;

import com.elrevio.onehd.shortvideo.ads.ShortVideoNativeAdLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeAdModule_ProvideShortVideoNativeAdLoaderFactory implements Factory<ShortVideoNativeAdLoader> {
  private final Provider<Context> contextProvider;

  public NativeAdModule_ProvideShortVideoNativeAdLoaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShortVideoNativeAdLoader get() {
    // The Context provider is read on every call and the module is called again each time; this
    // factory caches no loader.
    return provideShortVideoNativeAdLoader(contextProvider.get());
  }

  public static NativeAdModule_ProvideShortVideoNativeAdLoaderFactory create(
      Provider<Context> contextProvider) {
    return new NativeAdModule_ProvideShortVideoNativeAdLoaderFactory(contextProvider);
  }

  public static ShortVideoNativeAdLoader provideShortVideoNativeAdLoader(Context context) {
    return Preconditions.checkNotNullFromProvides(NativeAdModule.INSTANCE.provideShortVideoNativeAdLoader(context));
  }
}
