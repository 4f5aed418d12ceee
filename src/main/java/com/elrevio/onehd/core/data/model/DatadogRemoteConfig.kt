/*
 * Gson-mapped remote config, holding an enable flag and a nested Datadog configuration object.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

data class DatadogRemoteConfig(
    @SerializedName("enable")
    val enable: Boolean,
    @SerializedName("configuration")
    val configuration: DatadogConfiguration
)
