/*
 * Data class wrapping one non-null Notification, so equality follows that object.
 */
package com.elrevio.onehd.event

import com.elrevio.onehd.core.data.model.Notification

data class OnNotificationClickEvent(val notification: Notification)
