/*
 * Holds an item's liked status as a single immutable flag.
 */
package com.elrevio.onehd.shortvideo.data.repository

data class LikeState(
    val isLiked: Boolean
)
