/*
 * Gson maps one cue point JSON object here, with each property bound to its snake_case key through
 * SerializedName.
 */
package com.elrevio.onehd.data.network.dto.season

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so absent keys leave forceStop false and the rest null.
 */
data class CuePointDto(
    @SerializedName("force_stop")
    val forceStop: Boolean = false,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("metadata")
    val metadata: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("time")
    val time: Int? = null,
    @SerializedName("type")
    val type: String? = null
): Serializable
