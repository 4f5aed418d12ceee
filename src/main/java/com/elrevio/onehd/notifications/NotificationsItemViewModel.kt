/*
 * Holds one row's notification and turns its close and click actions into bus events. A click
 * first reports the title to analytics, then posts OnNotificationClickEvent.
 */
package com.elrevio.onehd.notifications

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackNotificationClick
import com.elrevio.onehd.core.data.model.Notification
import com.elrevio.onehd.core.ui.utils.postEvent
import com.elrevio.onehd.event.OnNotificationClickEvent
import com.elrevio.onehd.event.RemoveNotificationEvent

class NotificationsItemViewModel(val notification: Notification,val gaTracker: GATracker) {

    /**
     * Only posts RemoveNotificationEvent; removing the notification from storage is left to
     * whatever handles that event.
     */
    fun onCloseClicked() {
        postEvent(RemoveNotificationEvent(notification))
    }

    fun onNotificationClick() {
        gaTracker.trackNotificationClick(notification.title.toString())
        postEvent(OnNotificationClickEvent(notification))
    }
}
