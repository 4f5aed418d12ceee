/*
 * Adapts a delegate factory to PlaylistHighlightsFeedRepository.Factory, so each repository gets a
 * source and seed id chosen at call time plus whatever the delegate injects.
 */
package com.elrevio.onehd.shortvideo.data.repository;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PlaylistHighlightsFeedRepository_Factory_Impl implements PlaylistHighlightsFeedRepository.Factory {
  private final PlaylistHighlightsFeedRepository_Factory delegateFactory;

  PlaylistHighlightsFeedRepository_Factory_Impl(PlaylistHighlightsFeedRepository_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PlaylistHighlightsFeedRepository create(String source, String seedId) {
    return delegateFactory.get(source, seedId);
  }

  public static Provider<PlaylistHighlightsFeedRepository.Factory> create(
      PlaylistHighlightsFeedRepository_Factory delegateFactory) {
    // Wraps one adapter in an InstanceFactory, so the returned Provider hands back that same
    // adapter on every get.
    return InstanceFactory.create(new PlaylistHighlightsFeedRepository_Factory_Impl(delegateFactory));
  }
}
