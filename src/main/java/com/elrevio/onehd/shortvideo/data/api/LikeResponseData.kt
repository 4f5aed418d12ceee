/*
 * Holds the like state returned as ShortVideoLikeResponse's data.
 */
package com.elrevio.onehd.shortvideo.data.api

data class LikeResponseData(
    val isLiked: Boolean
)
