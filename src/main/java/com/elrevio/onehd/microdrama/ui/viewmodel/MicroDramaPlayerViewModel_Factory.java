/*
 * Builds MicroDramaPlayerViewModel instances for Dagger. The factory keeps two providers, and each
 * get() call pulls one value from each and passes both to the view model constructor through
 * newInstance. create() wraps the providers, and newInstance lets a caller that already holds both
 * repositories skip the providers.
 */
package com.elrevio.onehd.microdrama.ui.viewmodel;

import com.elrevio.onehd.microdrama.data.repository.MicroDramaInteractionRepository;
import com.elrevio.onehd.microdrama.data.repository.MicroDramaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MicroDramaPlayerViewModel_Factory implements Factory<MicroDramaPlayerViewModel> {
  private final Provider<MicroDramaRepository> repositoryProvider;

  private final Provider<MicroDramaInteractionRepository> interactionRepositoryProvider;

  public MicroDramaPlayerViewModel_Factory(Provider<MicroDramaRepository> repositoryProvider,
      Provider<MicroDramaInteractionRepository> interactionRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.interactionRepositoryProvider = interactionRepositoryProvider;
  }

  @Override
  public MicroDramaPlayerViewModel get() {
    // The providers are asked in constructor order, the repository first and then the interaction
    // repository. Whether each returns a shared or a new object depends on how that binding is
    // scoped.
    return newInstance(repositoryProvider.get(), interactionRepositoryProvider.get());
  }

  public static MicroDramaPlayerViewModel_Factory create(
      Provider<MicroDramaRepository> repositoryProvider,
      Provider<MicroDramaInteractionRepository> interactionRepositoryProvider) {
    return new MicroDramaPlayerViewModel_Factory(repositoryProvider, interactionRepositoryProvider);
  }

  public static MicroDramaPlayerViewModel newInstance(MicroDramaRepository repository,
      MicroDramaInteractionRepository interactionRepository) {
    return new MicroDramaPlayerViewModel(repository, interactionRepository);
  }
}
