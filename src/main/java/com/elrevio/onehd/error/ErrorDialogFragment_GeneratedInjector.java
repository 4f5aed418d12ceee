/*
 * Declares the one method a Hilt component uses to inject an ErrorDialogFragment.
 */
package com.elrevio.onehd.error;

public interface ErrorDialogFragment_GeneratedInjector {
  void injectErrorDialogFragment(ErrorDialogFragment errorDialogFragment);
}
