package com.elrevio.onehd.home.ui;

/**
 * Hilt member injector for [MicroDramaShelfView].
 */
public interface MicroDramaShelfView_GeneratedInjector {
  /**
   * The component implements this to fill the injected fields of the given shelf view.
   */
  void injectMicroDramaShelfView(MicroDramaShelfView microDramaShelfView);
}
