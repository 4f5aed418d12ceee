package com.elrevio.onehd.home.ui;

/**
 * Hilt member injector for [ShortsShelfView].
 */
public interface ShortsShelfView_GeneratedInjector {
  /**
   * The component implements this to fill the injected fields of the given shorts shelf view.
   */
  void injectShortsShelfView(ShortsShelfView shortsShelfView);
}
