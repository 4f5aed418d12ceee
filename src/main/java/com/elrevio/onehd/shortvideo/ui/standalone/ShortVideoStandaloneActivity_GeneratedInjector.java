package com.elrevio.onehd.shortvideo.ui.standalone;

public interface ShortVideoStandaloneActivity_GeneratedInjector {
  /**
   * The component implements this to fill the activity's injected fields.
   */
  void injectShortVideoStandaloneActivity(ShortVideoStandaloneActivity shortVideoStandaloneActivity);
}
