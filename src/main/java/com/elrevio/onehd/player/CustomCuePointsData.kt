/*
 * Wraps a cue point's start time and metadata JSON, and derives from them the time range and skip
 * action that the view model matches playback progress against.
 */
package com.elrevio.onehd.player

import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import kotlin.ranges.ClosedFloatingPointRange

data class CustomCuePointsData (
    val time : Double,
    val metadataString: String
){
    /**
     * A malformed string is caught here, which leaves metadata null and makes every getter return
     * null.
     */
    val metadata : CuePointsMetadata? = try {
        val type = object : TypeToken<CuePointsMetadata>() {}.type
        Gson().fromJson(metadataString, type)
    } catch (ignore: Exception){
        null
    }

    fun getTitle() : String? {
        return metadata?.title
    }

    fun getSkipToTime() : Int? {
        return metadata?.skipToTime
    }

    fun getSkipToVideoID() : String? {
        return metadata?.skipToVideo
    }

    val timeRange: ClosedFloatingPointRange<Double> by lazy {
        // Without skipToTime the range runs to Integer.MAX_VALUE; for example, time 5.0 with
        // skipToTime 30 gives 5.0..30.0.
        val endTime = getSkipToTime() ?: Integer.MAX_VALUE
        time..endTime.toDouble()
    }

    fun getActionType() : ActionType {
        return when {
            // A non-empty skipToVideo takes precedence, so metadata that has both fields yields
            // SKIP_END_CREDIT.
            getSkipToVideoID().isNullOrEmpty() == false -> ActionType.SKIP_END_CREDIT
            getSkipToTime() != null -> ActionType.SKIP_INTRO
            else -> ActionType.UNKNOWN
        }
    }
}
