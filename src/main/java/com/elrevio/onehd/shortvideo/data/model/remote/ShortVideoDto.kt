/*
 * Holds one short video as it arrives in a remote JSON payload, with each property bound to its
 * JSON key through Gson's SerializedName annotations. Apart from videoId and the three counts,
 * every property is nullable, so a key missing from the payload leaves null in the object. The
 * like, bookmark and view counts each accept two key spellings and are read through
 * CountDeserializer. Channel, playlist, slug and GA4 details arrive as their own nested DTO types.
 */
package com.elrevio.onehd.shortvideo.data.model.remote

import com.elrevio.onehd.shortvideo.data.serializer.CountDeserializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * If one payload carries both spellings of a count, such as likeCount and likes, Gson keeps the
 * value of whichever key comes last in the JSON object. The constructor defaults of 0 and null
 * apply only when the class is built directly in Kotlin.
 */
data class ShortVideoDto(
    @SerializedName("id") val id: String?,
    @SerializedName("videoId") val videoId: String,
    @SerializedName("videoUrl") val videoUrl: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("descriptionEn") val descriptionEn: String?,
    @SerializedName("descriptionTh") val descriptionTh: String?,
    @SerializedName("thumbnailUrl") val thumbnailUrl: String?,
    @SerializedName("thumbnailUploadUrl") val thumbnailUploadUrl: String?,
    @SerializedName("thumbnail") val thumbnail: String?,
    @SerializedName("thumbnailType") val thumbnailType: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("duration") val duration: Float?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("updatedAt") val updatedAt: String?,
    @SerializedName("tags") val tags: String?,
    @SerializedName("privacy") val privacy: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("createdBy") val createdBy: String?,
    @SerializedName("updatedBy") val updatedBy: String?,
    @SerializedName("deletedBy") val deletedBy: String?,
    @SerializedName("visibility") val visibility: String?,
    @SerializedName("publish_date") val publishDate: String?,
    @SerializedName(value = "likeCount", alternate = ["likes"]) 
    @JsonAdapter(CountDeserializer::class)
    val likeCount: Long = 0L,
    @SerializedName(value = "bookmarkCount", alternate = ["bookmark"]) 
    @JsonAdapter(CountDeserializer::class)
    val bookmarkCount: Long = 0L,
    @SerializedName(value = "viewCount", alternate = ["views"]) 
    @JsonAdapter(CountDeserializer::class)
    val viewCount: Long = 0L,
    @SerializedName("deletedAt") val deletedAt: String?,
    @SerializedName("isPinned") val isPinned: Boolean?,
    @SerializedName("score") val score: Double?,
    @SerializedName("playerToken") val playerToken: String? = null,
    @SerializedName("mainPlayUrl") val mainPlayUrl: String? = null,
    @SerializedName("backupPlayUrls") val backupPlayUrls: List<String>? = null,
    @SerializedName("channelId") val channelId: String?,
    @SerializedName("channelName") val channelName: String?,
    @SerializedName("channel") val channel: ShortVideoChannelInfo?,
    @SerializedName("playlist") val playlist: ShortVideoPlaylistInfo?,
    @SerializedName("playlistId") val playlistId: String?,
    @SerializedName("isLiked") val isLiked: Boolean?,
    @SerializedName("isBookmarked") val isBookmarked: Boolean?,
    @SerializedName("isChannelFollowed") val isChannelFollowed: Boolean?,
    @SerializedName("slug") val slug: SlugInfoDto?,
    @SerializedName("ga4") val ga4: GA4Dto?
)
