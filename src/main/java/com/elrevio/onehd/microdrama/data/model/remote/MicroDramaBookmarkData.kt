package com.elrevio.onehd.microdrama.data.model.remote

import com.google.gson.annotations.SerializedName

// ─── Bookmark ─────────────────────────────────────────────────────────────────

data class MicroDramaBookmarkData(
    @SerializedName("isBookmarked") val isBookmarked: Boolean,
)
