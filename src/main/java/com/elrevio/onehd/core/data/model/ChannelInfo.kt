package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * A live TV channel (GET /client/channels) with its player asset, metadata and EPG.
 */
data class ChannelInfo(
    @SerializedName("name") var name: String = "",
    @SerializedName("image") var image: String? = null,
    @SerializedName("nielsen") var nielsen: NielsenData? = null,
    @SerializedName("nielsonName") var nielsonName: String = "",
    @SerializedName("metadata") var metadata: ChannelMetadata? = null,
    @SerializedName("epg") var epg: ChannelEpg? = null,
    @SerializedName("assetId") var assetId: String? = null,
    @SerializedName("adConfigId") var adConfigId: String? = null
)
