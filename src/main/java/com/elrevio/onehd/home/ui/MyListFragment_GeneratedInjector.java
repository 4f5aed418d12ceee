package com.elrevio.onehd.home.ui;

// Hilt member injector for [MyListFragment].
public interface MyListFragment_GeneratedInjector {
  /**
   * The component implements this to fill the injected fields of the given fragment.
   */
  void injectMyListFragment(MyListFragment myListFragment);
}
