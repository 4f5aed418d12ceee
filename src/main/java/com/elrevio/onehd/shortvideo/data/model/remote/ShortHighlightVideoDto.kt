/*
 * Holds one short highlight video as it arrives in remote JSON, with each property bound to its
 * key through Gson's SerializedName. Only id is declared non-null, so code reading this object
 * must handle a missing value in any other reference field. The three counters are read through
 * CountDeserializer rather than Gson's default number handling. The nested channel, playlist and
 * ga4 values are parsed into their own DTO types.
 */
package com.elrevio.onehd.shortvideo.data.model.remote

import com.elrevio.onehd.shortvideo.data.serializer.CountDeserializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Only the three counters (default 0) and the two play URL fields (default null) have Kotlin
 * defaults, so building this class in code requires passing every other parameter.
 */
data class ShortHighlightVideoDto(
    @SerializedName("id") val id: String,
    @SerializedName("videoId") val videoId: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("descriptionEn") val descriptionEn: String?,
    @SerializedName("descriptionTh") val descriptionTh: String?,
    @SerializedName("thumbnailUrl") val thumbnailUrl: String?,
    @SerializedName("thumbnailUploadUrl") val thumbnailUploadUrl: String?,
    @SerializedName("thumbnailType") val thumbnailType: String?,
    @SerializedName("videoUrl") val videoUrl: String?,
    @SerializedName("viewCount") @JsonAdapter(CountDeserializer::class) val viewCount: Long = 0,
    @SerializedName("likeCount") @JsonAdapter(CountDeserializer::class) val likeCount: Long = 0,
    @SerializedName("bookmarkCount") @JsonAdapter(CountDeserializer::class) val bookmarkCount: Long = 0,
    @SerializedName("tags") val tags: String?,
    @SerializedName("duration") val duration: Float?,
    @SerializedName("playerToken") val playerToken: String?,
    @SerializedName("mainPlayUrl") val mainPlayUrl: String? = null,
    @SerializedName("backupPlayUrls") val backupPlayUrls: List<String>? = null,
    @SerializedName("channelId") val channelId: String?,
    @SerializedName("channelName") val channelName: String?,
    @SerializedName("channel") val channel: ShortHighlightChannelInfoDto?,
    @SerializedName("playlist") val playlist: ShortHighlightPlaylistDto?,
    @SerializedName("isLiked") val isLiked: Boolean?,
    @SerializedName("isBookmarked") val isBookmarked: Boolean?,
    @SerializedName("isChannelFollowed") val isChannelFollowed: Boolean?,
    @SerializedName("ga4") val ga4: GA4Dto?
)
