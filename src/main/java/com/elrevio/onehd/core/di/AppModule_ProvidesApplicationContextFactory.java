/*
 * Supplies a Context to Dagger. It passes the Context from the stored provider through AppModule's
 * providesApplicationContext and returns whatever that method gives back.
 */
package com.elrevio.onehd.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesApplicationContextFactory implements Factory<Context> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesApplicationContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return providesApplicationContext(contextProvider.get());
  }

  public static AppModule_ProvidesApplicationContextFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesApplicationContextFactory(contextProvider);
  }

  public static Context providesApplicationContext(Context context) {
    // The module's result is checked, so a null context throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesApplicationContext(context));
  }
}
