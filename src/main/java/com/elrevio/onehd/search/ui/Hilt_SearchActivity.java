/*
 * Injects SearchActivity's fields once per instance. The constructor registers a context-available
 * listener, and ComponentActivity fires it before onCreate, so injected fields are set by the time
 * onCreate runs. The injector comes from the component that a lazily built
 * ActivityComponentManager holds. ViewModels are created through Hilt's factory, wrapped around
 * the activity's default one.
 */
package com.elrevio.onehd.search.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.elrevio.onehd.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base that Hilt generates for SearchActivity (written here in the form of Hilt 2.48): it injects the
 * activity through the ActivityC component once its context is available (before onCreate), and
 * hands out Hilt's ViewModel factory as the default one.
 */
public abstract class Hilt_SearchActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Built on first use by componentManager(); volatile so a thread that skips the lock still sees
   * a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a second inject() does nothing; if injection throws, the flag
   * stays true and nothing retries it.
   */
  private boolean injected = false;

  Hilt_SearchActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer test skips the lock once the manager exists, and the inner
    // test stops two threads that both saw null from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SearchActivity_GeneratedInjector) this.generatedComponent()).injectSearchActivity(UnsafeCasts.<SearchActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The activity's own default factory is passed in as the fallback for the returned one.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
