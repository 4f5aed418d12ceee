/*
 * Declares the entry through which a LoginScannerActivity receives its injected members.
 */
package com.elrevio.onehd.qrscanner;

public interface LoginScannerActivity_GeneratedInjector {
  void injectLoginScannerActivity(LoginScannerActivity loginScannerActivity);
}
