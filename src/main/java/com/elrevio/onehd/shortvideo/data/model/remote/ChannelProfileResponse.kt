/*
 * Pairs a success flag with channel profile data, keyed to JSON names through Gson annotations.
 */
package com.elrevio.onehd.shortvideo.data.model.remote

import com.google.gson.annotations.SerializedName

data class ChannelProfileResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: ChannelProfileData
)
