/*
 * Gson model wrapping an optional list of top-10 shelf items read from the top10_shelf key.
 */
package com.elrevio.onehd.core.data.model.remoteconfig

import com.google.gson.annotations.SerializedName

data class Top10ShelfConfig(
    @SerializedName("top10_shelf")
    val top10Shelf: List<Top10ShelfItem>?,
)
