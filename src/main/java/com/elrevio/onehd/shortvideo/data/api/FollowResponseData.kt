/*
 * Holds the follow state returned as ShortVideoFollowResponse's data.
 */
package com.elrevio.onehd.shortvideo.data.api

data class FollowResponseData(
    val isFollowing: Boolean
)
