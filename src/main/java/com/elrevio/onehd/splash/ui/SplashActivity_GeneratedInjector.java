/*
 * Declares the hook through which a SplashActivity's fields get injected.
 */
package com.elrevio.onehd.splash.ui;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
