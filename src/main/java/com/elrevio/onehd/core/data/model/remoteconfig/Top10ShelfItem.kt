package com.elrevio.onehd.core.data.model.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * Data class representing configuration for a shelf that should be handled as top ten content.
 */
data class Top10ShelfItem(
    @SerializedName("shelf_id") val shelfId: String?,
    @SerializedName("shelf_title") val shelfTitle: String?
)
