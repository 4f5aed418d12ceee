/*
 * Supplies FirebaseAuthTokenProvider objects by taking a FirebaseAuth from the stored provider and
 * passing it to the constructor. The FirebaseAuth is resolved only when get() runs, not when the
 * factory is built. Each call to get() constructs a fresh token provider, so any reuse has to come
 * from whoever holds this factory.
 */
package com.elrevio.onehd.shortvideo.data.auth;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAuthTokenProvider_Factory implements Factory<FirebaseAuthTokenProvider> {
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  public FirebaseAuthTokenProvider_Factory(Provider<FirebaseAuth> firebaseAuthProvider) {
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  @Override
  public FirebaseAuthTokenProvider get() {
    return newInstance(firebaseAuthProvider.get());
  }

  public static FirebaseAuthTokenProvider_Factory create(
      Provider<FirebaseAuth> firebaseAuthProvider) {
    return new FirebaseAuthTokenProvider_Factory(firebaseAuthProvider);
  }

  public static FirebaseAuthTokenProvider newInstance(FirebaseAuth firebaseAuth) {
    return new FirebaseAuthTokenProvider(firebaseAuth);
  }
}
