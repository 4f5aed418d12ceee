/*
 * Receives Firebase Cloud Messaging pushes and saves each one as a Notification in the app's
 * DataStore-backed preferences for later display. onMessageReceived merges the data payload with
 * the notification payload, stamps the day of receipt, and hands the result to a coroutine on an
 * IO scope. That coroutine builds the preference repository and appends the entry. New tokens are
 * only logged, not stored.
 */
package com.elrevio.onehd.notification

import com.elrevio.onehd.cache.AppPreferenceRepository
import com.elrevio.onehd.di.NetworkModule
import com.elrevio.onehd.notification.model.Notification
import com.elrevio.onehd.notification.model.NotificationData
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * FCM messaging service that stores received notifications for later display.
 */
class OneDFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Dispatchers.IO keeps the DataStore write off the thread that delivers messages.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Only a fixed message is logged; the token itself is neither logged nor kept.
        Timber.d("OneD FirebaseMessagingService onNewtoken")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Timber.d("onMessageReceived, body=${message.notification?.body}, data= ${message.data}")

        // Data payload fields take precedence over the notification payload
        val title = message.data[NOTIFICATION_FIELD_TITLE] ?: message.notification?.title
        val body = message.data[NOTIFICATION_FIELD_BODY] ?: message.notification?.body
        // The notification payload's imageUrl is a Uri, so it is turned into a String to match the
        // data-payload type.
        val imageUrl = message.data[NOTIFICATION_FIELD_IMAGE_URL] ?: message.notification?.imageUrl?.toString()
        val notificationDateFormat =
            SimpleDateFormat(NOTIFICATION_DATE_FORMAT)
        // Only day, month abbreviation and year are kept, using the default locale and time zone,
        // so two messages on the same day get the same date string.
        val date = notificationDateFormat.format(Date())

        // The body goes into the model's message field, and index keeps its default of 0.
        val notification = Notification(
            title, body, imageUrl, date, data = mapToNotificationData(message.data)
        )

        coroutineScope.launch {
            val ctx = applicationContext
            // A fresh DataStore handle and repository are obtained for each message rather than
            // held by the service.
            val dataStore = NetworkModule.providesDataStore(ctx)
            val appDataSource = AppPreferenceRepository(dataStore)
            appDataSource.addNotificationToList(notification)
        }
    }

    /**
     * Maps the payload fields to the model stored in the DataStore.
     */
    private fun mapToNotificationData(data: MutableMap<String, String>): NotificationData {
        // Only videoId is copied; any other data keys are not stored in this object.
        return NotificationData(
            videoId = data[NOTIFICATION_FIELD_VIDEO_ID]
        )
    }

    companion object {
        const val NOTIFICATION_FIELD_TITLE = "title"
        const val NOTIFICATION_FIELD_BODY = "body"
        const val NOTIFICATION_FIELD_IMAGE_URL = "imageUrl"
        const val NOTIFICATION_FIELD_VIDEO_ID = "videoId"
        const val NOTIFICATION_DATE_FORMAT = "dd MMM yyyy"
    }
}
