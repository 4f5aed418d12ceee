package com.elrevio.onehd;

/**
 * Contract the singleton component implements to inject the OneDApplication.
 */
public interface OneDApplication_GeneratedInjector {
  void injectOneDApplication(OneDApplication oneDApplication);
}
