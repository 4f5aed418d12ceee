package com.elrevio.onehd.core.data.model.pagedata

import com.elrevio.onehd.core.data.model.Items
import com.google.gson.annotations.SerializedName

/**
 * A page layout (GET /client/page/{pageId}); its sections are shelves of Items.
 */
data class PageData(
    @SerializedName("created_at") val created_at: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("internal_name") val internal_name: String? = null,
    @SerializedName("sections") val sections: List<Items>? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("updated_at") val updated_at: String? = null
)
