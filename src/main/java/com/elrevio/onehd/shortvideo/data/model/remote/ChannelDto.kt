/*
 * Gson-mapped channel record: names, English and Thai descriptions, optional image URLs and audit
 * fields, plus follow state and follower and like counts.
 */
package com.elrevio.onehd.shortvideo.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Gson does not run this constructor, so an absent key leaves a flag false and a count zero
 * through JVM field defaults, which match the declared ones.
 */
data class ChannelDto(
    @SerializedName("id") val id: String,
    @SerializedName("channelId") val channelId: String,
    @SerializedName("channelName") val channelName: String,
    @SerializedName("description_en") val descriptionEn: String?,
    @SerializedName("description_th") val descriptionTh: String?,
    @SerializedName("profileUrl") val profileUrl: String?,
    @SerializedName("coverUrl") val coverUrl: String?,
    @SerializedName("categoryId") val categoryId: String?,
    @SerializedName("isVerified") val isVerified: Boolean = false,
    @SerializedName("visibility") val visibility: String?,
    @SerializedName("isFollowed") val isFollowed: Boolean = false,
    @SerializedName("followerCount") val followerCount: Long = 0,
    @SerializedName("likesCount") val likesCount: Long = 0,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("createdBy") val createdBy: String?,
    @SerializedName("updatedAt") val updatedAt: String?,
    @SerializedName("updatedBy") val updatedBy: String?
)
