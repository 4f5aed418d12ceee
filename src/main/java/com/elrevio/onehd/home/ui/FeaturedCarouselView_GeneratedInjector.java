/*
 * Declares the one method Hilt uses to inject a FeaturedCarouselView.
 */
package com.elrevio.onehd.home.ui;

public interface FeaturedCarouselView_GeneratedInjector {
  void injectFeaturedCarouselView(FeaturedCarouselView featuredCarouselView);
}
