package com.elrevio.onehd.home.ui;

// Hilt member injector for [SplashPopUpDialog].
public interface SplashPopUpDialog_GeneratedInjector {
  /**
   * The component implements this to fill the injected fields of the given splash dialog.
   */
  void injectSplashPopUpDialog(SplashPopUpDialog splashPopUpDialog);
}
