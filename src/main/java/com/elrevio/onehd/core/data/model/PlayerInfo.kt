/*
 * Describes a video to play, mapped by Gson. isNonPlaylist defaults to true only when playlistId
 * and referenceId are both null at construction; changing either id afterwards does not update it.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

data class PlayerInfo (
    @SerializedName("id") var id: String?,
    @SerializedName("videoTitle") var videoTitle: String?,
    @SerializedName("isLive") var isLive: Boolean = false,
    @SerializedName("videoId") var videoId: String? = null,
    @SerializedName("playlistId") var playlistId: String? = null,
    @SerializedName("referenceId") var referenceId: String? = null,
    @SerializedName("description") var description:String?,
    @SerializedName("startPositionLong") var startPositionLong: Long? = 0L,
    var isNonPlaylist: Boolean? =
        playlistId == null && referenceId == null
)
