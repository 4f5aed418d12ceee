/*
 * Declares the one method Hilt uses to inject a CarouselView.
 */
package com.elrevio.onehd.home.ui;

public interface CarouselView_GeneratedInjector {
  void injectCarouselView(CarouselView carouselView);
}
