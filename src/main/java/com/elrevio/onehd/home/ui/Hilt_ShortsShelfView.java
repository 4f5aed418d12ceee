/*
 * inject runs immediately after FrameLayout's constructor returns, so ShortsShelfView's fields are
 * injected before its own constructor body runs. The component manager is created on first use,
 * which is that constructor-time inject call.
 */
package com.elrevio.onehd.home.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base that Hilt generates for the view ShortsShelfView (written here in the form of Hilt 2.48): every
 * constructor injects the view through the ViewC component of its activity.
 */
public abstract class Hilt_ShortsShelfView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Set ahead of the injector call and never reset, so any further inject call, re-entrant or
   * later, does nothing.
   */
  private boolean injected;

  Hilt_ShortsShelfView(Context context) {
    super(context);
    inject();
  }

  Hilt_ShortsShelfView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_ShortsShelfView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  Hilt_ShortsShelfView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * The false argument requests a view component without fragment bindings.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Lazy creation with no lock; the first call comes from inject during construction.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ShortsShelfView_GeneratedInjector) this.generatedComponent()).injectShortsShelfView(UnsafeCasts.<ShortsShelfView>unsafeCast(this));
    }
  }
}
