/*
 * Declares the hook through which a component injects dependencies into a OneDOriginalFragment.
 */
package com.elrevio.onehd.original;

public interface OneDOriginalFragment_GeneratedInjector {
  void injectOneDOriginalFragment(OneDOriginalFragment oneDOriginalFragment);
}
