package com.elrevio.onehd.core.data.model.pagedata

import com.elrevio.onehd.core.data.model.Items
import com.google.gson.annotations.SerializedName

/**
 * Unlike the default search response, "sections" here deserialises straight into Items;
 * timestamps stay raw strings, unparsed, and absent keys stay null.
 */
data class PageData(
    @field:SerializedName("created_at")
    val created_at: String? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("internal_name")
    val internal_name: String? = null,

    @field:SerializedName("sections")
    val sections: List<Items>? = null,

    @field:SerializedName("status")
    val status: String? = null,

    @field:SerializedName("type")
    val type: String? = null,

    @field:SerializedName("updated_at")
    val updated_at: String? = null
)
