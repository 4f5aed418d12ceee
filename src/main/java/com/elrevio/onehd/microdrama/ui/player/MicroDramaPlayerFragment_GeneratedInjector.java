/*
 * Declares one method that injects members into a given MicroDramaPlayerFragment.
 */
package com.elrevio.onehd.microdrama.ui.player;

public interface MicroDramaPlayerFragment_GeneratedInjector {
  void injectMicroDramaPlayerFragment(MicroDramaPlayerFragment microDramaPlayerFragment);
}
