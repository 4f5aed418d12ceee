/*
 * Declares the single method through which a SearchFragment instance receives its dependencies.
 */
package com.elrevio.onehd.search.ui;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
