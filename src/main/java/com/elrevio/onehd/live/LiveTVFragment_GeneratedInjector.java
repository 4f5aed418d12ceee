/*
 * Declares the entry point through which a Dagger component injects fields into a LiveTVFragment.
 */
package com.elrevio.onehd.live;

public interface LiveTVFragment_GeneratedInjector {
  void injectLiveTVFragment(LiveTVFragment liveTVFragment);
}
