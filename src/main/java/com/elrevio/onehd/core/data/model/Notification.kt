/*
 * Holds one notification as Gson maps it: title, message, image link, date string and nested data.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so an empty instance is possible and index starts at 0.
 */
data class Notification(
    @SerializedName("title") var title: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("imageUrl") var imageUrl: String? = null,
    @SerializedName("date") var date: String? = null,
    @SerializedName("data") var data: NotificationData? = null,
    @SerializedName("index") var index: Int=0
)
