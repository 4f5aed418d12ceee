/*
 * Wraps the follow call's result: success flag, follow state and optional message.
 */
package com.elrevio.onehd.shortvideo.data.api

data class ShortVideoFollowResponse(
    val success: Boolean,
    val data: FollowResponseData,
    val message: String? = null
)
