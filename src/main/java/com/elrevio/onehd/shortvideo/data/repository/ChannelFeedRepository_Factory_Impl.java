/*
 * Adapts ChannelFeedRepository_Factory to the ChannelFeedRepository.Factory interface, so
 * create(channelId) just forwards to the delegate's get(channelId). The static create wraps one
 * adapter in an InstanceFactory. That InstanceFactory is a Provider that returns the same adapter
 * on every get().
 */
package com.elrevio.onehd.shortvideo.data.repository;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChannelFeedRepository_Factory_Impl implements ChannelFeedRepository.Factory {
  private final ChannelFeedRepository_Factory delegateFactory;

  ChannelFeedRepository_Factory_Impl(ChannelFeedRepository_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChannelFeedRepository create(String channelId) {
    return delegateFactory.get(channelId);
  }

  public static Provider<ChannelFeedRepository.Factory> create(
      ChannelFeedRepository_Factory delegateFactory) {
    return InstanceFactory.create(new ChannelFeedRepository_Factory_Impl(delegateFactory));
  }
}
