package com.elrevio.onehd.core.data.model.videodetails

import com.elrevio.onehd.core.data.model.ImagesDTO
import com.google.gson.annotations.SerializedName

/**
 * A related item on a detail page; image defaults to an empty ImagesDTO.
 */
data class RelatedContentItems(
    @SerializedName("id") var id: String? = null,
    @SerializedName("display_name") var displayName: String? = null,
    @SerializedName("images") var image: ImagesDTO? = ImagesDTO(),
    @SerializedName("name") var name: String? = null,
    @SerializedName("custom_fields") var customFields: CustomFields? = null
)
