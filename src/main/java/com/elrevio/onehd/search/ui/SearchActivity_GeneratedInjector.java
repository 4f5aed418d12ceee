/*
 * Declares the single method through which a SearchActivity instance receives its dependencies.
 */
package com.elrevio.onehd.search.ui;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
