package com.elrevio.onehd.home.ui;

// Hilt member injector for [ProfileFragment].
public interface ProfileFragment_GeneratedInjector {
  /**
   * The component implements this to fill the injected fields of the given profile fragment.
   */
  void injectProfileFragment(ProfileFragment profileFragment);
}
