/*
 * Holds the fields Gson reads from a cue point's metadata JSON; any field absent from the JSON
 * stays null.
 */
package com.elrevio.onehd.player

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CuePointsMetadata(
    @SerializedName("title"       ) val title       : String? = null,
    @SerializedName("skipToTime"  ) val skipToTime  : Int? = null,
    @SerializedName("skipToVideo" ) val skipToVideo : String? = null
): Serializable
