package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * One programme of a channel's EPG; startTime and endTime stay raw UTC strings.
 */
data class ScheduleItem(
    @SerializedName("name") var name: String? = null,
    @SerializedName("startTime") var startTime: String? = null,
    @SerializedName("endTime") var endTime: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("description") var description: String? = null,
)
