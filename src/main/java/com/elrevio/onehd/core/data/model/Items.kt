/*
 * Models one Gson-mapped content entry that can hold nested entries of the same type, and turns an
 * entry into an analytics item. Both the label lookup and the analytics conversion read custom
 * fields. The conversion first picks an entry up to two levels down and then reads its ids and
 * custom fields.
 */
package com.elrevio.onehd.core.data.model

import com.elrevio.onehd.core.data.model.ga.GAItem
import com.elrevio.onehd.core.data.model.videodetails.CustomFields
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor. videoId is
 * non-null with an empty default. isFavorite has no serialized name, so Gson maps it by its field
 * name.
 */
data class Items(
    @SerializedName("id") var id: String? = null,
    @SerializedName("urlSafeName") var urlSafeName: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("display_name") var displayName: String? = null,
    @SerializedName("type_") var type: String? = "",
    @SerializedName("image") var imageUrl: String? = null,
    @SerializedName("images") var image: ImagesDTO? = ImagesDTO(),
    @SerializedName("title") var title: String? = null,
    @SerializedName("content_type") var contentType: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("trailerId") var trailerId: String? = null,
    @SerializedName("genre") var genre: String? = null,
    @SerializedName("duration") var duration: Long? = null,
    @SerializedName("publishedAt") var publishedAt: String? = null,
    @SerializedName("featured") var featured: Boolean? = null,
    @SerializedName("live") var isLive: Boolean? = null,
    @SerializedName("video_id") var videoId: String = "",
    @SerializedName("reference_id") var referenceId: String? = null,
    @SerializedName("custom_fields") var customFields: CustomFields? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("progress") var progress: Int? = 0,
    @SerializedName("label") var label: String? = null,
    @SerializedName("watched_at") var watchedAt: String? = null,
    @SerializedName("series_id") var seriesId: String? = null,
    @SerializedName("start_date") var startDate: String? = null,
    @SerializedName("items") val items: List<Items>? = null,
    @SerializedName("collection_type") var collectionType: String? = null,

    var isFavorite: Boolean = false

) : Serializable {

    // Prefers the label from the custom fields, falling back to the item's own label.
    fun getCustomFieldsLabel(): String? {
        return this.customFields?.label ?: this.label
    }
}

fun Items.toGAItemCustomFields(): GAItem {
    // Prefer the first nested item of the first child, falling back to this item
    val item = (items?.getOrNull(0)?.items?.getOrNull(0) ?: this)
    // If customFields is null, every custom-field property of the result is null, while id, name,
    // displayName and videoId still come from the chosen item.
    val customFields = item.customFields
    return GAItem(
        id = item.id,
        name = item.name,
        displayName = item.displayName,
        genre = customFields?.genre,
        theme = customFields?.theme,
        rating = customFields?.rating,
        cast = customFields?.cast,
        studio = customFields?.studio,
        contentFormat = customFields?.contentFormat,
        contentType = customFields?.contentType,
        contentEpisode = customFields?.contentEpisode,
        videoId = item.videoId
    )
}
