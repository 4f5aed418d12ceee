/*
 * Declares one method that accepts a SignUpOTPOverlay for member injection.
 */
package com.elrevio.onehd.login;

public interface SignUpOTPOverlay_GeneratedInjector {
  void injectSignUpOTPOverlay(SignUpOTPOverlay signUpOTPOverlay);
}
