package com.elrevio.onehd;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base that Hilt generates for the @HiltAndroidApp class (written here in the form of Hilt 2.48):
 * it builds the singleton component on first use and injects the application in onCreate,
 * before the subclass's own onCreate body runs.
 */
public abstract class Hilt_OneDApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerOneDApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_OneDApplication.this))
          .build();
    }
  });

  Hilt_OneDApplication() {
    super();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // Safe because the only subclass is OneDApplication.
      ((OneDApplication_GeneratedInjector) this.generatedComponent()).injectOneDApplication(UnsafeCasts.<OneDApplication>unsafeCast(this));
    }
  }
}
