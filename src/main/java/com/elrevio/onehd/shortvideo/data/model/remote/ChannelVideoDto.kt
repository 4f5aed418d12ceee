package com.elrevio.onehd.shortvideo.data.model.remote

import com.elrevio.onehd.shortvideo.data.serializer.CountDeserializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object for channel videos.
 */
data class ChannelVideoDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("videoId")
    val videoId: String,
    @SerializedName("videoUrl")
    val videoUrl: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String?,
    @SerializedName("thumbnailUploadUrl")
    val thumbnailUploadUrl: String?,
    @SerializedName("thumbnailType")
    val thumbnailType: String?,
    @SerializedName("duration")
    val duration: Float?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("tags")
    val tags: String?,
    @SerializedName("privacy")
    val privacy: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("createdBy")
    val createdBy: String?,
    @SerializedName("updatedBy")
    val updatedBy: String?,
    @SerializedName("deletedBy")
    val deletedBy: String?,
    @SerializedName("visibility")
    val visibility: String?,
    @SerializedName("deletedAt")
    val deletedAt: String?,
    @SerializedName("isPinned")
    val isPinned: Boolean = false,
    @SerializedName("likeCount")
    @JsonAdapter(CountDeserializer::class)
    val likeCount: Long = 0,
    @SerializedName("bookmarkCount")
    @JsonAdapter(CountDeserializer::class)
    val bookmarkCount: Long = 0,
    @SerializedName("viewCount")
    @JsonAdapter(CountDeserializer::class)
    val viewCount: Long = 0,
    
    @SerializedName("playlistHighlights")
    val playlistHighlights: List<PlaylistHighlightDto>? = emptyList()
)
