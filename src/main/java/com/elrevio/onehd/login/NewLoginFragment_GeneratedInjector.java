/*
 * Declares one method that accepts a NewLoginFragment for member injection.
 */
package com.elrevio.onehd.login;

public interface NewLoginFragment_GeneratedInjector {
  void injectNewLoginFragment(NewLoginFragment newLoginFragment);
}
