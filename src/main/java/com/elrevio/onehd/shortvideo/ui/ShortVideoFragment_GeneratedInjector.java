/*
 * Declares the method a Dagger component implements to fill a ShortVideoFragment's injected
 * fields.
 */
package com.elrevio.onehd.shortvideo.ui;

public interface ShortVideoFragment_GeneratedInjector {
  void injectShortVideoFragment(ShortVideoFragment shortVideoFragment);
}
