/*
 * Minimum-supported and target version strings, read from hyphenated JSON keys through
 * SerializedName.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

data class ForceUpdateModel(

    @SerializedName("min-supported-version")
    val minSupportedVersion: String,
    @SerializedName("target-version")
    val targetVersion: String,
)
