/*
 * Declares the one method a Hilt component uses to inject a CommonErrorDialogFragment.
 */
package com.elrevio.onehd.error;

public interface CommonErrorDialogFragment_GeneratedInjector {
  void injectCommonErrorDialogFragment(
      CommonErrorDialogFragment commonErrorDialogFragment);
}
