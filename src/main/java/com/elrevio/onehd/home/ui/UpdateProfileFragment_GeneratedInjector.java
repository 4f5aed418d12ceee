package com.elrevio.onehd.home.ui;

/**
 * Hilt member injector for [UpdateProfileFragment].
 */
public interface UpdateProfileFragment_GeneratedInjector {
  /**
   * The component implements this to fill the injected fields of the given update-profile
   * fragment.
   */
  void injectUpdateProfileFragment(UpdateProfileFragment updateProfileFragment);
}
