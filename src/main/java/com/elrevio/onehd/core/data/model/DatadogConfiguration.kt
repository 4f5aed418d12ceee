package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Datadog sampling rates (percent) from Remote Config "dd_remote_config".
 */
data class DatadogConfiguration(
    @SerializedName("sessionSampleRate") val sessionSampleRate: Float,
    @SerializedName("traceSampleRate") val traceSampleRate: Float
)
