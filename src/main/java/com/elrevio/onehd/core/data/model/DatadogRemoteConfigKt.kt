/*
 * Fallback Datadog remote config: enabled, with both configuration values set to 100.
 */
@file:JvmName("DatadogRemoteConfigKt")

package com.elrevio.onehd.core.data.model

val DatadogRemoteConfigDefault = DatadogRemoteConfig(
    enable = true,
    configuration = DatadogConfiguration(
        100f,
        100f
    )
)
