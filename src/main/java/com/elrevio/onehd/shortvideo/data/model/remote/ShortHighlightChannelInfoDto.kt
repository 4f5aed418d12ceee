/*
 * Carries one channel's details as Gson reads them from JSON, each property bound to the key named
 * in its SerializedName annotation.
 */
package com.elrevio.onehd.shortvideo.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a JSON key that is absent or null comes through as null, and
 * callers must handle that case.
 */
data class ShortHighlightChannelInfoDto(
    @SerializedName("id") val id: String?,
    @SerializedName("channelId") val channelId: String?,
    @SerializedName("channelName") val channelName: String?,
    @SerializedName("profileUrl") val profileUrl: String?,
    @SerializedName("coverUrl") val coverUrl: String?,
    @SerializedName("visibility") val visibility: String?,
    @SerializedName("isVerified") val isVerified: Boolean?,
    @SerializedName("displayOrder") val displayOrder: Int?,
    @SerializedName("isPinned") val isPinned: Boolean?,
    @SerializedName("isFollowed") val isFollowed: Boolean?
)
