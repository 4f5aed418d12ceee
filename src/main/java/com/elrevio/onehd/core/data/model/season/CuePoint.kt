/*
 * Maps one cue point from JSON through Gson, keeping every field nullable except the forceStop
 * flag.
 */
package com.elrevio.onehd.core.data.model.season

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Missing keys take these defaults, so forceStop reads false.
 */
data class CuePoint(
    @SerializedName("force_stop") val forceStop: Boolean = false,
    @SerializedName("id") val id: String? = null,
    @SerializedName("metadata") val metadata: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("time") val time: Int? = null,
    @SerializedName("type") val type: String? = null
) : Serializable
