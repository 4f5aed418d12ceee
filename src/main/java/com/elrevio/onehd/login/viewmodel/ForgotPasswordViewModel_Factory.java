/*
 * Builds ForgotPasswordViewModel instances in two steps. get first calls newInstance with an
 * AppPreferenceRepository and an AuthRepositoryImpl, which go to the constructor. It then sets the
 * gaTracker field through ForgotPasswordViewModel_MembersInjector before returning. All three
 * providers are held from the constructor or create and are read again on every get.
 */
package com.elrevio.onehd.login.viewmodel;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;
import com.elrevio.onehd.repository.AuthRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  private final Provider<AuthRepositoryImpl> authRepositoryProvider;

  private final Provider<GATracker> gaTrackerProvider;

  public ForgotPasswordViewModel_Factory(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<AuthRepositoryImpl> authRepositoryProvider,
      Provider<GATracker> gaTrackerProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    ForgotPasswordViewModel instance = newInstance(preferencesRepositoryProvider.get(), authRepositoryProvider.get());
    // The tracker is assigned only after the constructor returns, so code running inside the
    // ForgotPasswordViewModel constructor sees gaTracker unset.
    ForgotPasswordViewModel_MembersInjector.injectGaTracker(instance, gaTrackerProvider.get());
    return instance;
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<AuthRepositoryImpl> authRepositoryProvider,
      Provider<GATracker> gaTrackerProvider) {
    return new ForgotPasswordViewModel_Factory(preferencesRepositoryProvider, authRepositoryProvider, gaTrackerProvider);
  }

  // Builds the view model without the tracker, so callers using this directly must set gaTracker
  // themselves if they need it.
  public static ForgotPasswordViewModel newInstance(
      AppPreferenceRepository preferencesRepository, AuthRepositoryImpl authRepository) {
    return new ForgotPasswordViewModel(preferencesRepository, authRepository);
  }
}
