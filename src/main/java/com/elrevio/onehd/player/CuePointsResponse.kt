/*
 * Describes one cue point as Gson reads it, with its metadata kept as a raw JSON string and its
 * type kept as text that getType maps to an enum.
 */
package com.elrevio.onehd.player

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CuePointsResponse(
    @SerializedName("id"         ) val id          : String?  = null,
    @SerializedName("name"       ) val name        : String?  = null,
    @SerializedName("metadata"   ) val metadataString    : String?,
    @SerializedName("time"       ) val time        : Double?   = null,
    @SerializedName("type"       ) val typeString        : String?  = null,
    @SerializedName("force_stop" ) val forceStop   : Boolean? = null
): Serializable {
    fun getType() : CustomCuePointType {
        // Matching is exact and case-sensitive, so null, "code" or any other text gives UNKNOWN.
        return when (typeString){
            "CODE" -> CustomCuePointType.CODE
            "AD"   -> CustomCuePointType.AD
            else   -> CustomCuePointType.UNKNOWN
        }
    }
}
