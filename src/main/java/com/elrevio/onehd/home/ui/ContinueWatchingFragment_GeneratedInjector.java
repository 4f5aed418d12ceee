/*
 * Declares the one method Hilt uses to inject a ContinueWatchingFragment.
 */
package com.elrevio.onehd.home.ui;

public interface ContinueWatchingFragment_GeneratedInjector {
  void injectContinueWatchingFragment(ContinueWatchingFragment continueWatchingFragment);
}
