/*
 * Gson model of the channel record nested under the channel key, with profile fields, audit
 * timestamps kept as plain strings, visibility and follow state; every property except id is
 * nullable.
 */
package com.elrevio.onehd.shortvideo.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Alternate names let channel name, profile URL and cover URL accept both snake_case and camelCase
 * keys, while channel_id and channeId are separate keys filling separate properties.
 */
data class ShortVideoChannelInfo(
    @SerializedName("id") val id: String,
    @SerializedName("channel_id") val channelId: String?,
    @SerializedName("channel_name", alternate = ["channelName"]) val channelName: String?,
    @SerializedName("profile_url", alternate = ["profileUrl"]) val profileUrl: String?,
    @SerializedName("cover_url", alternate = ["coverUrl"]) val coverUrl: String?,
    @SerializedName("is_verified") val isVerified: Boolean?,
    @SerializedName("is_active") val isActive: Boolean?,
    @SerializedName("description_en") val descriptionEn: String?,
    @SerializedName("description_th") val descriptionTh: String?,
    @SerializedName("category_id") val categoryId: String?,
    @SerializedName("visibility") val visibility: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("created_by") val createdBy: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("updated_by") val updatedBy: String?,
    @SerializedName("deleted_at") val deletedAt: String?,
    @SerializedName("deleted_by") val deletedBy: String?,
    @SerializedName("channeId") val channeId: String?,
    @SerializedName("isFollowed") val isFollowed: Boolean?
)
