/*
 * Declares the hook through which a Dagger component fills in a ContentDetailsActivity's injected
 * fields.
 */
package com.elrevio.onehd.details;

public interface ContentDetailsActivity_GeneratedInjector {
  void injectContentDetailsActivity(ContentDetailsActivity contentDetailsActivity);
}
