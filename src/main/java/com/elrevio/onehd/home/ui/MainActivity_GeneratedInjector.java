/*
 * Declares the one method Hilt uses to inject a MainActivity.
 */
package com.elrevio.onehd.home.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
