/*
 * Declares the one method Hilt uses to inject a HomeFragment.
 */
package com.elrevio.onehd.home.ui;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
