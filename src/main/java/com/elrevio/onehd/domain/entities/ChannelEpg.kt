/*
 * Gson model for one day's schedule, holding a day, its name and a list of ScheduleItem entries.
 */
package com.elrevio.onehd.domain.entities

import com.google.gson.annotations.SerializedName

data class ChannelEpg(
    @SerializedName("day")
    var day: String? = null,
    @SerializedName("dayName")
    var dayName: String? = null,
    @SerializedName("schedules")
    var schedules: ArrayList<ScheduleItem>? = arrayListOf()
)
