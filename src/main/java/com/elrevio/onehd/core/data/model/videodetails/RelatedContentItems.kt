/*
 * Holds one related content entry as Gson reads it, with each property filled from the JSON key
 * named in its annotation.
 */
package com.elrevio.onehd.core.data.model.videodetails

import com.elrevio.onehd.core.data.model.ImagesDTO
import com.google.gson.annotations.SerializedName

/**
 * If "images" is absent, image keeps a fresh ImagesDTO rather than null, but customFields stays
 * null.
 */
data class RelatedContentItems(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("display_name")
    var displayName: String? = null,
    @SerializedName("images")
    var image: ImagesDTO? = ImagesDTO(),
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("custom_fields")
    var customFields: CustomFields? = null
)
