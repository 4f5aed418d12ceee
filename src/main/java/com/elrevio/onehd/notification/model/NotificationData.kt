/*
 * Extra push payload stored with a notification, carrying only an optional video id.
 */
package com.elrevio.onehd.notification.model

import com.google.gson.annotations.SerializedName

data class NotificationData (
    @SerializedName("videoId") var videoId: String? = null,
)
