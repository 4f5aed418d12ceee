/*
 * Wraps one notification, and equal events hold equal notifications.
 */
package com.elrevio.onehd.event

import com.elrevio.onehd.core.data.model.Notification

data class RemoveNotificationEvent(val notification: Notification)
