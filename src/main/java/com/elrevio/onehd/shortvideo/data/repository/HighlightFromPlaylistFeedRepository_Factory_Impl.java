/*
 * Adapts HighlightFromPlaylistFeedRepository_Factory to the
 * HighlightFromPlaylistFeedRepository.Factory interface by forwarding create() to the delegate's
 * get(). The static create wraps one adapter in an InstanceFactory, which returns that same
 * adapter every time.
 */
package com.elrevio.onehd.shortvideo.data.repository;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HighlightFromPlaylistFeedRepository_Factory_Impl implements HighlightFromPlaylistFeedRepository.Factory {
  private final HighlightFromPlaylistFeedRepository_Factory delegateFactory;

  HighlightFromPlaylistFeedRepository_Factory_Impl(
      HighlightFromPlaylistFeedRepository_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Both IDs are forwarded unchanged and in the same order, playlistId first, so the interface and
   * constructor orders stay aligned.
   */
  @Override
  public HighlightFromPlaylistFeedRepository create(String playlistId, String highlightId) {
    return delegateFactory.get(playlistId, highlightId);
  }

  public static Provider<HighlightFromPlaylistFeedRepository.Factory> create(
      HighlightFromPlaylistFeedRepository_Factory delegateFactory) {
    return InstanceFactory.create(new HighlightFromPlaylistFeedRepository_Factory_Impl(delegateFactory));
  }
}
