/*
 * Builds MicroDramaViewModel instances for Dagger from a single repository provider. get() asks
 * the provider for a repository on every call and hands it to newInstance, which calls the
 * constructor directly.
 */
package com.elrevio.onehd.microdrama.ui.viewmodel;

import com.elrevio.onehd.microdrama.data.repository.MicroDramaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MicroDramaViewModel_Factory implements Factory<MicroDramaViewModel> {
  private final Provider<MicroDramaRepository> repositoryProvider;

  public MicroDramaViewModel_Factory(Provider<MicroDramaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MicroDramaViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MicroDramaViewModel_Factory create(
      Provider<MicroDramaRepository> repositoryProvider) {
    return new MicroDramaViewModel_Factory(repositoryProvider);
  }

  /**
   * This is static so that code already holding a repository can build the view model without
   * going through a provider.
   */
  public static MicroDramaViewModel newInstance(MicroDramaRepository repository) {
    return new MicroDramaViewModel(repository);
  }
}
