/*
 * Declares the hook through which a dependency graph injects a VideoQualityDialogFragment's
 * fields.
 */
package com.elrevio.onehd.player.videoquality;

public interface VideoQualityDialogFragment_GeneratedInjector {
  void injectVideoQualityDialogFragment(VideoQualityDialogFragment videoQualityDialogFragment);
}
