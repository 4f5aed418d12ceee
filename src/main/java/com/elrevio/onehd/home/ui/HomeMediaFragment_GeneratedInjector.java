/*
 * Declares the one method Hilt uses to inject a HomeMediaFragment.
 */
package com.elrevio.onehd.home.ui;

public interface HomeMediaFragment_GeneratedInjector {
  void injectHomeMediaFragment(HomeMediaFragment homeMediaFragment);
}
