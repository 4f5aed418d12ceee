/*
 * Gson-serializable record of one received push as stored in DataStore: title, body text, image
 * URL, formatted date, an index defaulting to 0, and extra data.
 */
package com.elrevio.onehd.notification.model

import com.google.gson.annotations.SerializedName

data class Notification(
    @SerializedName("title") var title: String? = null ,
    @SerializedName("message") var message: String? = null,
    @SerializedName("imageUrl") var imageUrl: String? = null,
    @SerializedName("date") var date: String? = null,
    @SerializedName("index") var index: Int = 0,
    @SerializedName("data") var data: NotificationData? = null
)
