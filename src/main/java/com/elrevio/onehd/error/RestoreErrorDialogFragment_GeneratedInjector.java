/*
 * Declares the one method Hilt uses to inject a RestoreErrorDialogFragment.
 */
package com.elrevio.onehd.error;

public interface RestoreErrorDialogFragment_GeneratedInjector {
  void injectRestoreErrorDialogFragment(
      RestoreErrorDialogFragment restoreErrorDialogFragment);
}
