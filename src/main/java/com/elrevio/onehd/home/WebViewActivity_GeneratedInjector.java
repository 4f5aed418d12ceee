/*
 * Declares the one method Hilt uses to inject a WebViewActivity.
 */
package com.elrevio.onehd.home;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
