package com.elrevio.onehd.home.ui;

/**
 * Hilt member injector for [VideoDetailOverlay].
 */
public interface VideoDetailOverlay_GeneratedInjector {
  /**
   * The component implements this to fill the injected fields of the given overlay.
   */
  void injectVideoDetailOverlay(VideoDetailOverlay videoDetailOverlay);
}
