/*
 * Describes one content entry that Gson parses from JSON. A single flat shape carries fields for
 * videos, collections, watch history and page data. The "items" list holds more Items, so a
 * collection can carry its children recursively. ImagesDTO, CustomFields, ContentItems and
 * CollectionDetail attach further nested data. getCustomFieldsLabel picks a label from custom
 * fields first. The keys "collection_type" and "collectionType" fill two separate fields.
 */
package com.elrevio.onehd.domain.entities

import com.elrevio.onehd.domain.entities.videodetails.ContentItems
import com.elrevio.onehd.domain.entities.videodetails.CustomFields
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin on the JVM also emits a no-argument
 * constructor. Gson uses that constructor, which keeps defaults such as an empty type, zero
 * progress and a fresh ImagesDTO for keys missing from the JSON. collectionDetails and isFavorite
 * carry no SerializedName annotation. Java serialization needs every non-null nested object to be
 * Serializable too.
 */
data class Items(
    @SerializedName(value = "id", alternate = [])
    var id: String? = null,
    @SerializedName(value = "urlSafeName", alternate = [])
    var urlSafeName: String? = null,
    @SerializedName(value = "name", alternate = [])
    var name: String? = null,
    @SerializedName(value = "display_name", alternate = [])
    var displayName: String? = null,
    @SerializedName(value = "type_", alternate = [])
    var type: String? = "",
    @SerializedName(value = "image", alternate = [])
    var imageUrl: String? = null,
    @SerializedName(value = "images", alternate = [])
    var image: ImagesDTO? = ImagesDTO(),
    @SerializedName(value = "title", alternate = [])
    var title: String? = null,
    @SerializedName(value = "description", alternate = [])
    var description: String? = null,
    @SerializedName(value = "trailerId", alternate = [])
    var trailerId: String? = null,
    @SerializedName(value = "genre", alternate = [])
    var genre: String? = null,
    @SerializedName(value = "duration", alternate = [])
    var duration: Long? = null,
    @SerializedName(value = "publishedAt", alternate = [])
    var publishedAt: String? = null,
    @SerializedName(value = "featured", alternate = [])
    var featured: Boolean? = null,
    @SerializedName("live")
    var isLive: Boolean? = null,
    @SerializedName(value = "video_id", alternate = [])
    var videoId: String = "",
    @SerializedName(value = "reference_id", alternate = [])
    var referenceId: String? = null,

    @SerializedName(value = "custom_fields", alternate = [])
    var customFields: CustomFields? = null,

    @SerializedName(value = "status", alternate = [])
    var status: String? = null,
    @SerializedName(value = "progress", alternate = [])
    var progress: Int? = 0,
    @SerializedName(value = "label", alternate = [])
    var label: String? = null,
    @SerializedName(value = "watched_at", alternate = [])
    var watchedAt: String? = null,
    @SerializedName(value = "items", alternate = [])
    val items: List<Items>? = null,
    @SerializedName(value = "collection_type", alternate = [])
    var collectionType: String? = null,
    @SerializedName(value = "collectionType", alternate = [])
    var collectionTypePageData: String? = null,
    @SerializedName(value = "content", alternate = [])
    var contentItems: ContentItems? = null,
    var collectionDetails: CollectionDetail? = null,
    var isFavorite: Boolean = false,
) : Serializable {

    // Prefers the label from custom fields, falling back to the item's own label
    fun getCustomFieldsLabel(): String? {
        // For example, a custom-fields label "New" with an own label "Free" returns "New". A null
        // customFields or a null custom label returns "Free", and if both are null the result is
        // null.
        return customFields?.label ?: this.label
    }
}
