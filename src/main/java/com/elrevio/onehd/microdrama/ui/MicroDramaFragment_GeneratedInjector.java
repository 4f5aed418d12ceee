/*
 * Declares one method that injects members into a given MicroDramaFragment.
 */
package com.elrevio.onehd.microdrama.ui;

public interface MicroDramaFragment_GeneratedInjector {
  void injectMicroDramaFragment(MicroDramaFragment microDramaFragment);
}
