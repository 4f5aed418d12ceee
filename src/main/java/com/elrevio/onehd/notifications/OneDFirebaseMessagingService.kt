/*
 * Receives Firebase Cloud Messaging messages and stores each one in the app's notification list.
 * When a message also has a notification payload, it posts a system notification.
 * onMessageReceived builds a Notification from the data fields, falling back to the payload, and
 * stamps it with today's date. It saves it on an IO coroutine and then calls showNotification.
 * showNotification makes sure the channel exists and adds a tap action that opens the video
 * details when a video id is present. It posts only if the notification permission is granted.
 */
package com.elrevio.onehd.notifications

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.model.Notification
import com.elrevio.onehd.core.data.model.NotificationData
import com.elrevio.onehd.core.di.AppModule
import com.elrevio.onehd.details.ContentDetailsActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class OneDFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Used for storage writes, so disk work stays off the thread that delivers messages.
     */
    val coroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * The field names are keys looked up in RemoteMessage.data. The id is shared by every posted
     * notification, so a new one replaces the one already showing.
     */
    companion object {
        const val NOTIFICATION_FIELD_TITLE = "title"
        const val NOTIFICATION_FIELD_BODY = "body"
        const val NOTIFICATION_FIELD_IMAGE_URL = "imageUrl"
        const val NOTIFICATION_FIELD_VIDEO_ID = "videoId"
        const val NOTIFICATION_DEFAULT_ID = 999
        // This gives the day as two digits, the short month name and the four-digit year, in the
        // device's default locale.
        const val NOTIFICATION_DATE_FORMAT = "dd MMM yyyy"
    }

    override fun onCreate() {
        super.onCreate()
        Timber.d("OneD FirebaseMessagingService created")
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("OneD FirebaseMessagingService onNewtoken, token=$token")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Timber.d(
            "OneD FirebaseMessagingService onMessageReceived, notification body=${message.notification?.body}, data= ${message.data}"
        )

        // Data fields win over the notification payload. For example, data title "A" with payload
        // title "B" stores "A", and if the data has no title then "B" is used. If neither is
        // present, the value is null.
        val title = message.data[NOTIFICATION_FIELD_TITLE] ?: message.notification?.title
        val body = message.data[NOTIFICATION_FIELD_BODY] ?: message.notification?.body
        val imageUrl = message.data[NOTIFICATION_FIELD_IMAGE_URL] ?: message.notification?.imageUrl?.toString()

        val currentDate = SimpleDateFormat(NOTIFICATION_DATE_FORMAT).format(Date())
        val notification = Notification(
            title, body, imageUrl, currentDate, message.data.mapToNotificationData()
        )

        // The save runs in the background, so this method returns and the notification is shown
        // without waiting for the write to finish.
        coroutineScope.launch {
            AppModule.providesDataStore(applicationContext).let {
                AppPreferenceRepository(it).addNotificationToList(notification)
            }
        }

        // Data-only messages are still saved above but are never shown as a system notification.
        message.notification?.let {
            showNotification(it, notification)
        }
    }

    /**
     * Only the video id is read from the data map. A missing key gives a null videoId.
     */
    private fun Map<String, String>.mapToNotificationData(): NotificationData {
        return NotificationData(
            videoId = this[NOTIFICATION_FIELD_VIDEO_ID]
        )
    }

    override fun onMessageSent(msgId: String) {
        super.onMessageSent(msgId)
        Timber.d("OneD FirebaseMessagingService onMessageSent, msgId=$msgId")
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        Timber.d("OneD FirebaseMessagingService onDeletedMessages")
    }

    /**
     * The shown title and text come from the payload `it`, not from the data-overridden values
     * stored in `notification`.
     */
    private fun showNotification(it: RemoteMessage.Notification, notification: Notification) {
        // This is called before every post, because the builder below needs the channel id to
        // exist on API 26 and above.
        createNotificationChannel()
        val builder = NotificationCompat.Builder(
            applicationContext, getString(R.string.default_notification_channel_id)
        )
            .setSmallIcon(R.drawable.logo_oned_white)
            .setContentTitle(it.title)
            .setContentText(it.body)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)

        // A null or empty video id leaves the notification without a content intent, so tapping it
        // opens nothing.
        notification.data?.videoId?.let {videoId ->
            if(videoId.isNotEmpty()) {
                // Tapping the notification opens the details of the notified video
                val actionIntent = ContentDetailsActivity.newIntent(
                    context = this,
                    live = false,
                    playlist = false,
                    startPosition = 0L,
                    videoId = videoId,
                ).apply {
                    // If the details screen is already in the task, the activities above it are
                    // cleared instead of stacking a new copy on top.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                // Request code 0 is reused each time. With FLAG_UPDATE_CURRENT, the newest video
                // id replaces the extras of an earlier pending intent that is still shown.
                val actionPendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    actionIntent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )

                builder.setContentIntent(actionPendingIntent)
            }
        }

        // If the permission is not granted, nothing is shown, but the notification has already
        // been saved to the list.
        with(NotificationManagerCompat.from(this)) {
            if (ActivityCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                notify(NOTIFICATION_DEFAULT_ID, builder.build())
            }
        }
    }

    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The same string resource serves as both the channel id and the name, which matches
            // the id the builder uses above.
            val name = getString(R.string.default_notification_channel_id)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(name, name, importance)

            // Register the channel with the system
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE)
                    as NotificationManager
            // Registering a channel id that already exists does not create a duplicate, so calling
            // this on every message is harmless.
            notificationManager.createNotificationChannel(channel)
        }
    }
}
