/*
 * Dagger factory that constructs a ChannelProfileViewModel from a ChannelRepository. Each get()
 * call reads the repository provider and creates a new view model. newInstance builds one from a
 * repository the caller already has.
 */
package com.elrevio.onehd.shortvideo.ui.profile;

import com.elrevio.onehd.shortvideo.data.repository.ChannelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelProfileViewModel_Factory implements Factory<ChannelProfileViewModel> {
  private final Provider<ChannelRepository> repositoryProvider;

  public ChannelProfileViewModel_Factory(Provider<ChannelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChannelProfileViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the provider without reading it, so no repository is created until get() is called.
   */
  public static ChannelProfileViewModel_Factory create(
      Provider<ChannelRepository> repositoryProvider) {
    return new ChannelProfileViewModel_Factory(repositoryProvider);
  }

  public static ChannelProfileViewModel newInstance(ChannelRepository repository) {
    return new ChannelProfileViewModel(repository);
  }
}
