/*
 * Declares the single injection entry point for a ProfileActivity.
 */
package com.elrevio.onehd.home.profile;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
