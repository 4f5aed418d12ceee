/*
 * Declares the single injection entry point for a CommonSuccessFragment.
 */
package com.elrevio.onehd.login;

public interface CommonSuccessFragment_GeneratedInjector {
  void injectCommonSuccessFragment(CommonSuccessFragment commonSuccessFragment);
}
