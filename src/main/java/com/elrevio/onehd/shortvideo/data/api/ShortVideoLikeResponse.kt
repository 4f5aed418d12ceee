/*
 * Wraps the like call's result: success flag, like state and optional message.
 */
package com.elrevio.onehd.shortvideo.data.api

data class ShortVideoLikeResponse(
    val success: Boolean,
    val data: LikeResponseData,
    val message: String? = null
)
