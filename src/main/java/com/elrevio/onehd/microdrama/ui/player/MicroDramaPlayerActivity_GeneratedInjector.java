/*
 * Declares one method that injects members into a given MicroDramaPlayerActivity.
 */
package com.elrevio.onehd.microdrama.ui.player;

public interface MicroDramaPlayerActivity_GeneratedInjector {
  void injectMicroDramaPlayerActivity(MicroDramaPlayerActivity microDramaPlayerActivity);
}
