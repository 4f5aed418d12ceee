/*
 * Declares the entry through which an OtpLoginTvActivity receives its injected members.
 */
package com.elrevio.onehd.qrscanner;

public interface OtpLoginTvActivity_GeneratedInjector {
  void injectOtpLoginTvActivity(OtpLoginTvActivity otpLoginTvActivity);
}
