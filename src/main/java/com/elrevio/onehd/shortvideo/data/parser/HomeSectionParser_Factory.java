/*
 * Builds HomeSectionParser objects from a Gson instance and a ShortVideoMapper. Each of these is
 * fetched from its provider only when get() runs. create() merely wraps the two providers, so
 * nothing is resolved at wiring time.
 */
package com.elrevio.onehd.shortvideo.data.parser;

import com.elrevio.onehd.shortvideo.data.mapper.ShortVideoMapper;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeSectionParser_Factory implements Factory<HomeSectionParser> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ShortVideoMapper> shortVideoMapperProvider;

  public HomeSectionParser_Factory(Provider<Gson> gsonProvider,
      Provider<ShortVideoMapper> shortVideoMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.shortVideoMapperProvider = shortVideoMapperProvider;
  }

  @Override
  public HomeSectionParser get() {
    // Arguments are passed in constructor order, Gson first and then the mapper. Every get()
    // yields a new parser built from whatever the providers return at that moment.
    return newInstance(gsonProvider.get(), shortVideoMapperProvider.get());
  }

  public static HomeSectionParser_Factory create(Provider<Gson> gsonProvider,
      Provider<ShortVideoMapper> shortVideoMapperProvider) {
    return new HomeSectionParser_Factory(gsonProvider, shortVideoMapperProvider);
  }

  public static HomeSectionParser newInstance(Gson gson, ShortVideoMapper shortVideoMapper) {
    return new HomeSectionParser(gson, shortVideoMapper);
  }
}
