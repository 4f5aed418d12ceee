/*
 * Declares the one method Hilt uses to inject a ContentPageFragment.
 */
package com.elrevio.onehd.home.ui;

public interface ContentPageFragment_GeneratedInjector {
  void injectContentPageFragment(ContentPageFragment contentPageFragment);
}
