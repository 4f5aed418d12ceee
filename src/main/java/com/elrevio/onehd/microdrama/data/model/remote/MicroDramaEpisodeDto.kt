/*
 * Holds one episode as Gson reads it from JSON, with each property bound to its JSON key by
 * @SerializedName so the Kotlin names can change without breaking parsing. All fields but id,
 * displayOrder and videoId are nullable, so callers must handle keys that are absent or null in
 * the response.
 */
package com.elrevio.onehd.microdrama.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Gson builds instances by reflection rather than through this constructor, so the non-null types
 * of id, displayOrder and videoId are not checked while parsing: a missing key leaves those
 * strings null and displayOrder at 0. Because customFields is Any?, Gson fills it with whatever
 * shape the JSON holds, such as a LinkedTreeMap for an object, an ArrayList for an array, or a
 * Double for any number.
 */
data class MicroDramaEpisodeDto(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String?,
    @SerializedName("contentGroupId") val contentGroupId: String?,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("duration") val duration: Double?,
    @SerializedName("thumbnail") val thumbnail: String?,
    @SerializedName("verticalPoster") val verticalPoster: String?,
    @SerializedName("horizontalPoster") val horizontalPoster: String?,
    @SerializedName("availability") val availability: String?,
    @SerializedName("customFields") val customFields: Any?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("updatedAt") val updatedAt: String?,
    @SerializedName("accessType") val accessType: String?,
    @SerializedName("coinPrice") val coinPrice: Int?,
    @SerializedName("subscriptionRequired") val subscriptionRequired: Boolean?,
    @SerializedName("isFree") val isFree: Boolean?,
    @SerializedName("watchable") val watchable: Boolean?,
    @SerializedName("displayOrder") val displayOrder: Int,
    @SerializedName("videoId") val videoId: String,
    @SerializedName("playbackRestriction") val playbackRestriction: String?,
    @SerializedName("studio") val studio: String?,
    @SerializedName("cast") val cast: String?,
    @SerializedName("rating") val rating: String?,
    @SerializedName("contentType") val contentType: String?,
    @SerializedName("genre") val genre: List<String>?,
    @SerializedName("director") val director: String?,
    @SerializedName("likeCount") val likeCount: Int?,
    @SerializedName("bookmarkCount") val bookmarkCount: Int?,
    @SerializedName("publishedAt") val publishedAt: String?,
    @SerializedName("takedownAt") val takedownAt: String?,
    @SerializedName("shortDescriptionEn") val shortDescriptionEn: String?,
    @SerializedName("shortDescriptionTh") val shortDescriptionTh: String?,
    @SerializedName("longDescriptionEn") val longDescriptionEn: String?,
    @SerializedName("longDescriptionTh") val longDescriptionTh: String?,
    @SerializedName("transcode") val transcode: String?,
    @SerializedName("videoUrl") val videoUrl: String?,
    @SerializedName("playerToken") val playerToken: String?,
    @SerializedName("subtitleAuthToken") val subtitleAuthToken: String?
)
