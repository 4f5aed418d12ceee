/*
 * Dagger factory that assembles a ShortVideoFeedViewModelFactory from twelve dependencies. These
 * are the for-you, following and bookmarks feed repositories; Factory objects for the channel,
 * playlist-highlights and highlight-from-playlist feed repositories; the channel and video
 * interaction repositories; a native ad loader; the short video API service; the Firebase auth
 * token provider; and the GA tracker. The constructor only stores one Provider per dependency.
 * get() reads all twelve in field order and passes them to newInstance, which forwards them by
 * position to the ShortVideoFeedViewModelFactory constructor.
 */
package com.elrevio.onehd.shortvideo.ui.viewmodel;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;
import com.elrevio.onehd.shortvideo.ads.ShortVideoNativeAdLoader;
import com.elrevio.onehd.shortvideo.data.api.ShortVideoApiService;
import com.elrevio.onehd.shortvideo.data.auth.FirebaseAuthTokenProvider;
import com.elrevio.onehd.shortvideo.data.repository.BookmarksFeedRepository;
import com.elrevio.onehd.shortvideo.data.repository.ChannelFeedRepository;
import com.elrevio.onehd.shortvideo.data.repository.ChannelRepository;
import com.elrevio.onehd.shortvideo.data.repository.FollowingFeedRepository;
import com.elrevio.onehd.shortvideo.data.repository.ForYouFeedRepository;
import com.elrevio.onehd.shortvideo.data.repository.HighlightFromPlaylistFeedRepository;
import com.elrevio.onehd.shortvideo.data.repository.PlaylistHighlightsFeedRepository;
import com.elrevio.onehd.shortvideo.data.repository.VideoInteractionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortVideoFeedViewModelFactory_Factory implements Factory<ShortVideoFeedViewModelFactory> {
  /**
   * The fields hold providers rather than values, so nothing is created until get() runs. Their
   * order matches the parameter order of the constructor and of newInstance.
   */
  private final Provider<ForYouFeedRepository> forYouRepoProvider;

  private final Provider<FollowingFeedRepository> followingRepoProvider;

  private final Provider<BookmarksFeedRepository> bookmarksRepoProvider;

  /**
   * These three providers yield Factory objects, not repositories. The factories are passed
   * unchanged to newInstance.
   */
  private final Provider<ChannelFeedRepository.Factory> channelRepoFactoryProvider;

  private final Provider<PlaylistHighlightsFeedRepository.Factory> playlistHighlightsRepoFactoryProvider;

  private final Provider<HighlightFromPlaylistFeedRepository.Factory> highlightFromPlaylistRepoFactoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<VideoInteractionRepository> videoInteractionRepositoryProvider;

  /**
   * The ad loader, API service, token provider and tracker are the last four arguments, after all
   * the repository dependencies.
   */
  private final Provider<ShortVideoNativeAdLoader> nativeAdLoaderProvider;

  private final Provider<ShortVideoApiService> shortVideoApiServiceProvider;

  /**
   * This field lacks the Provider suffix the other fields use, but it is still a javax Provider
   * that wraps FirebaseAuthTokenProvider.
   */
  private final Provider<FirebaseAuthTokenProvider> authTokenProvider;

  private final Provider<GATracker> gaTrackerProvider;

  /**
   * Stores each provider without calling it. The parameter order here matches create, which
   * forwards its arguments straight through.
   */
  public ShortVideoFeedViewModelFactory_Factory(Provider<ForYouFeedRepository> forYouRepoProvider,
      Provider<FollowingFeedRepository> followingRepoProvider,
      Provider<BookmarksFeedRepository> bookmarksRepoProvider,
      Provider<ChannelFeedRepository.Factory> channelRepoFactoryProvider,
      Provider<PlaylistHighlightsFeedRepository.Factory> playlistHighlightsRepoFactoryProvider,
      Provider<HighlightFromPlaylistFeedRepository.Factory> highlightFromPlaylistRepoFactoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<VideoInteractionRepository> videoInteractionRepositoryProvider,
      Provider<ShortVideoNativeAdLoader> nativeAdLoaderProvider,
      Provider<ShortVideoApiService> shortVideoApiServiceProvider,
      Provider<FirebaseAuthTokenProvider> authTokenProvider,
      Provider<GATracker> gaTrackerProvider) {
    this.forYouRepoProvider = forYouRepoProvider;
    this.followingRepoProvider = followingRepoProvider;
    this.bookmarksRepoProvider = bookmarksRepoProvider;
    this.channelRepoFactoryProvider = channelRepoFactoryProvider;
    this.playlistHighlightsRepoFactoryProvider = playlistHighlightsRepoFactoryProvider;
    this.highlightFromPlaylistRepoFactoryProvider = highlightFromPlaylistRepoFactoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.videoInteractionRepositoryProvider = videoInteractionRepositoryProvider;
    this.nativeAdLoaderProvider = nativeAdLoaderProvider;
    this.shortVideoApiServiceProvider = shortVideoApiServiceProvider;
    this.authTokenProvider = authTokenProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  @Override
  public ShortVideoFeedViewModelFactory get() {
    // Each provider's get() runs once per call, in argument order, so every call yields a new
    // ShortVideoFeedViewModelFactory. Whether its dependencies are shared depends on how each one
    // is bound.
    return newInstance(forYouRepoProvider.get(), followingRepoProvider.get(), bookmarksRepoProvider.get(), channelRepoFactoryProvider.get(), playlistHighlightsRepoFactoryProvider.get(), highlightFromPlaylistRepoFactoryProvider.get(), channelRepositoryProvider.get(), videoInteractionRepositoryProvider.get(), nativeAdLoaderProvider.get(), shortVideoApiServiceProvider.get(), authTokenProvider.get(), gaTrackerProvider.get());
  }

  /**
   * Static wrapper around the constructor that adds no caching of its own.
   */
  public static ShortVideoFeedViewModelFactory_Factory create(
      Provider<ForYouFeedRepository> forYouRepoProvider,
      Provider<FollowingFeedRepository> followingRepoProvider,
      Provider<BookmarksFeedRepository> bookmarksRepoProvider,
      Provider<ChannelFeedRepository.Factory> channelRepoFactoryProvider,
      Provider<PlaylistHighlightsFeedRepository.Factory> playlistHighlightsRepoFactoryProvider,
      Provider<HighlightFromPlaylistFeedRepository.Factory> highlightFromPlaylistRepoFactoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<VideoInteractionRepository> videoInteractionRepositoryProvider,
      Provider<ShortVideoNativeAdLoader> nativeAdLoaderProvider,
      Provider<ShortVideoApiService> shortVideoApiServiceProvider,
      Provider<FirebaseAuthTokenProvider> authTokenProvider,
      Provider<GATracker> gaTrackerProvider) {
    return new ShortVideoFeedViewModelFactory_Factory(forYouRepoProvider, followingRepoProvider, bookmarksRepoProvider, channelRepoFactoryProvider, playlistHighlightsRepoFactoryProvider, highlightFromPlaylistRepoFactoryProvider, channelRepositoryProvider, videoInteractionRepositoryProvider, nativeAdLoaderProvider, shortVideoApiServiceProvider, authTokenProvider, gaTrackerProvider);
  }

  /**
   * Builds the view-model factory from dependencies that already exist, without any provider. The
   * twelve arguments keep the field order.
   */
  public static ShortVideoFeedViewModelFactory newInstance(ForYouFeedRepository forYouRepository,
      FollowingFeedRepository followingRepository, BookmarksFeedRepository bookmarksRepository,
      ChannelFeedRepository.Factory channelRepoFactory,
      PlaylistHighlightsFeedRepository.Factory playlistHighlightsRepoFactory,
      HighlightFromPlaylistFeedRepository.Factory highlightFromPlaylistRepoFactory,
      ChannelRepository channelRepository,
      VideoInteractionRepository videoInteractionRepository,
      ShortVideoNativeAdLoader nativeAdLoader, ShortVideoApiService shortVideoApiService,
      FirebaseAuthTokenProvider authTokenProvider, GATracker gaTracker) {
    // Arguments reach the ShortVideoFeedViewModelFactory constructor in the exact order received.
    // None is checked for null here.
    return new ShortVideoFeedViewModelFactory(forYouRepository, followingRepository, bookmarksRepository, channelRepoFactory, playlistHighlightsRepoFactory, highlightFromPlaylistRepoFactory, channelRepository, videoInteractionRepository, nativeAdLoader, shortVideoApiService, authTokenProvider, gaTracker);
  }
}
