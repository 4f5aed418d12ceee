/*
 * One channel EPG day decoded by Gson: a day, a day name and a schedule list that starts empty.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

data class ChannelEpg (
    @SerializedName("day")
    var day : String? = null,
    @SerializedName("dayName")
    var dayName : String? = null,
    @SerializedName("schedules")
    var schedules : ArrayList<ScheduleItem>? = ArrayList()
)
