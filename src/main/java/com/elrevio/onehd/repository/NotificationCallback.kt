package com.elrevio.onehd.repository

import com.elrevio.onehd.core.data.model.Notification

/**
 * Callback interface for notification-related user interactions.
 *
 * This interface defines callbacks for handling user interactions with notifications,
 * specifically for click and delete actions.
 */
interface NotificationCallback {

    /**
     * Called when a notification is clicked.
     *
     * @param notification The notification that was clicked
     */
    fun onNotificationClick(notification: Notification)

    /**
     * Called when a notification is deleted.
     *
     * @param notification The notification that should be deleted
     */
    fun onNotificationDelete(notification: Notification)
}
