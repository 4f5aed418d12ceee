/*
 * Declares the method a Dagger component implements to fill a ShortVideoFeedFragment's injected
 * fields.
 */
package com.elrevio.onehd.shortvideo.ui.feed;

public interface ShortVideoFeedFragment_GeneratedInjector {
  void injectShortVideoFeedFragment(ShortVideoFeedFragment shortVideoFeedFragment);
}
