/*
 * Fills the preferencesRepository field of an already constructed BottomSheetView with a
 * repository taken from a Provider. injectMembers asks the provider once per call and hands the
 * value to the static setter.
 */
package com.elrevio.onehd.iap;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BottomSheetView_MembersInjector implements MembersInjector<BottomSheetView> {
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  public BottomSheetView_MembersInjector(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<BottomSheetView> create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    return new BottomSheetView_MembersInjector(preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(BottomSheetView instance) {
    // The provider is asked again on every injectMembers call, so the view receives whatever the
    // provider returns at that moment.
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  // Assigns straight to the field, so the view's field must stay visible to this package.
  public static void injectPreferencesRepository(BottomSheetView instance,
      AppPreferenceRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
