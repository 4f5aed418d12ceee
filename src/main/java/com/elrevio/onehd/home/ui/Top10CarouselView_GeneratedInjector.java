package com.elrevio.onehd.home.ui;

/**
 * Hilt member injector for [Top10CarouselView].
 */
public interface Top10CarouselView_GeneratedInjector {
  /**
   * The component implements this to fill the injected fields of the given carousel view.
   */
  void injectTop10CarouselView(Top10CarouselView top10CarouselView);
}
