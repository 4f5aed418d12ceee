package com.elrevio.onehd.shortvideo.data.model.domain

/**
 * Domain model for pagination state.
 * Tracks cursor position and whether more pages exist.
 */
data class PaginationState(
    val nextCursor: String?,
    val hasMore: Boolean,
) {
    companion object {
        /**
         * Null cursor with hasMore false means no further page exists.
         */
        val EMPTY = PaginationState(nextCursor = null, hasMore = false)
    }
}
