/*
 * Declares the one method Hilt uses to inject a PhoneLoginDisabledDialogFragment.
 */
package com.elrevio.onehd.error;

public interface PhoneLoginDisabledDialogFragment_GeneratedInjector {
  void injectPhoneLoginDisabledDialogFragment(
      PhoneLoginDisabledDialogFragment phoneLoginDisabledDialogFragment);
}
