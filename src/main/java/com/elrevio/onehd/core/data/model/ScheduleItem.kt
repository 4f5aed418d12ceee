/*
 * A schedule entry as Gson reads it, with start and end times kept as unparsed strings and each
 * field null when absent.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

data class ScheduleItem(
    @SerializedName("name") var name: String? = null,
    @SerializedName("startTime") var startTime: String? = null,
    @SerializedName("endTime") var endTime: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("description") var description: String? = null,
)
