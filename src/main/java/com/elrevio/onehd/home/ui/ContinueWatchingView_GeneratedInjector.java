/*
 * Declares the one method Hilt uses to inject a ContinueWatchingView.
 */
package com.elrevio.onehd.home.ui;

public interface ContinueWatchingView_GeneratedInjector {
  void injectContinueWatchingView(ContinueWatchingView continueWatchingView);
}
