/*
 * Nested notification payload carrying an optional video identifier, null when absent.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

data class NotificationData(
    @SerializedName("videoId") var videoId: String? = null
)
