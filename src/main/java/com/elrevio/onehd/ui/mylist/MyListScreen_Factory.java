/*
 * Supplies MyListScreen objects; one shared factory is returned by create(), and each get() builds
 * a new screen with no dependencies.
 */
package com.elrevio.onehd.ui.mylist;

import dagger.internal.Factory;

public final class MyListScreen_Factory implements Factory<MyListScreen> {
  @Override
  public MyListScreen get() {
    return newInstance();
  }

  public static MyListScreen_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyListScreen newInstance() {
    return new MyListScreen();
  }

  /**
   * Lazy holder: the shared factory is built when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final MyListScreen_Factory INSTANCE = new MyListScreen_Factory();
  }
}
