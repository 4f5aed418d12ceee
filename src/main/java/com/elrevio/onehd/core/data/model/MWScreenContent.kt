/*
 * Gson maps a JSON object onto these mutable properties by the keys in each SerializedName
 * annotation, including a nested Head and a list of Sections.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only assetId, adConfigId and status lack defaults, so Kotlin callers must always pass them.
 */
data class MWScreenContent(
    @SerializedName("id") var id: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("asset_id") var assetId: String,
    @SerializedName("adConfigId") var adConfigId: String,
    @SerializedName("status") var status: String,
    @SerializedName("internal_name") var internalName: String? = null,
    @SerializedName("head") var head: Head? = Head(),
    @SerializedName("sections") var sections: ArrayList<Sections> = arrayListOf()
)
