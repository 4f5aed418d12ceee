package com.elrevio.onehd.microdrama.data.model.remote

import com.google.gson.annotations.SerializedName

// ─── Response wrapper ของ collection ─────────────────────────────────────────

data class MicroDramaCollectionDto(
    @SerializedName("data")               val data: CollectionDataDto,
    @SerializedName("contentInCollection") val contentInCollection: List<ContentInCollectionDto>?,
)
