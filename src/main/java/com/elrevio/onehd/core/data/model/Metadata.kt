/*
 * Holds three optional strings that Gson fills from JSON keys with the same names, leaving each
 * null when its key is absent.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("creationTime") val creationTime: String? = null,
    @SerializedName("lastRefreshTime") val lastRefreshTime: String? = null,
    @SerializedName("lastSignInTime") val lastSignInTime: String? = null
)
