/*
 * Declares one method that accepts a LoginOTPOverlay for member injection.
 */
package com.elrevio.onehd.login;

public interface LoginOTPOverlay_GeneratedInjector {
  void injectLoginOTPOverlay(LoginOTPOverlay loginOTPOverlay);
}
