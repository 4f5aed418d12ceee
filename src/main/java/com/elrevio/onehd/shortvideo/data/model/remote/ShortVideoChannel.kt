/*
 * Gson maps a channel JSON object onto this model, which nests the channel record as
 * ShortVideoChannelInfo and lists pinned videos as ShortVideoDto items; keys mix camelCase with
 * snake_case description keys.
 */
package com.elrevio.onehd.shortvideo.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Only id, channelId and channelName are typed non-null; everything else may be absent.
 */
data class ShortVideoChannel(
    @SerializedName("id") val id: String,
    @SerializedName("channelId") val channelId: String,
    @SerializedName("channelName") val channelName: String,
    @SerializedName("channel") val channel: ShortVideoChannelInfo?,
    @SerializedName("coverUrl") val coverUrl: String?,
    @SerializedName("profileUrl") val profileUrl: String?,
    @SerializedName("description_en") val descriptionEn: String?,
    @SerializedName("description_th") val descriptionTh: String?,
    @SerializedName("visibility") val visibility: String?,
    @SerializedName("isFollowed") val isFollowed: Boolean?,
    @SerializedName("pinnedVideos") val pinnedVideos: List<ShortVideoDto>?
)
