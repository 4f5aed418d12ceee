package com.elrevio.onehd.core.data.api

import com.google.gson.annotations.SerializedName

/**
 * Answer of api.ipify.org ?format=json.
 */
data class IpifyIPResponse(
    @SerializedName("ip") val ip: String
)
