/*
 * Declares the hook through which a component injects dependencies into a NotificationsFragment.
 */
package com.elrevio.onehd.notifications;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
