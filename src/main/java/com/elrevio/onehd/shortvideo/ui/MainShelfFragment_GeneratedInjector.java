/*
 * Declares the method a Dagger component implements to fill a MainShelfFragment's injected fields.
 */
package com.elrevio.onehd.shortvideo.ui;

public interface MainShelfFragment_GeneratedInjector {
  void injectMainShelfFragment(MainShelfFragment mainShelfFragment);
}
