/*
 * Dagger factory for MainShelfViewModel, which needs a HomeFeedRepository and a ChannelRepository.
 * The constructor stores a Provider for each. get() reads both providers, home feed first, and
 * passes the values to newInstance, which calls the view model's constructor. create is the static
 * entry point a component uses to wrap the providers.
 */
package com.elrevio.onehd.shortvideo.ui.viewmodel;

import com.elrevio.onehd.shortvideo.data.repository.ChannelRepository;
import com.elrevio.onehd.shortvideo.data.repository.HomeFeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainShelfViewModel_Factory implements Factory<MainShelfViewModel> {
  private final Provider<HomeFeedRepository> homeFeedRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  public MainShelfViewModel_Factory(Provider<HomeFeedRepository> homeFeedRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.homeFeedRepositoryProvider = homeFeedRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public MainShelfViewModel get() {
    return newInstance(homeFeedRepositoryProvider.get(), channelRepositoryProvider.get());
  }

  public static MainShelfViewModel_Factory create(
      Provider<HomeFeedRepository> homeFeedRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new MainShelfViewModel_Factory(homeFeedRepositoryProvider, channelRepositoryProvider);
  }

  /**
   * Builds the view model directly from repositories that already exist, with no providers
   * involved.
   */
  public static MainShelfViewModel newInstance(HomeFeedRepository homeFeedRepository,
      ChannelRepository channelRepository) {
    return new MainShelfViewModel(homeFeedRepository, channelRepository);
  }
}
