/*
 * Declares the one method Hilt uses to inject a HeroCarouselView.
 */
package com.elrevio.onehd.home.ui;

public interface HeroCarouselView_GeneratedInjector {
  void injectHeroCarouselView(HeroCarouselView heroCarouselView);
}
