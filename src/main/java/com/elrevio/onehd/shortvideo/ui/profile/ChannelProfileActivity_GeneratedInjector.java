package com.elrevio.onehd.shortvideo.ui.profile;

public interface ChannelProfileActivity_GeneratedInjector {
  /**
   * The component implements this to fill the activity's injected fields.
   */
  void injectChannelProfileActivity(ChannelProfileActivity channelProfileActivity);
}
