/*
 * Describes one video to be played, mapped by Gson from JSON keys, with a derived flag telling
 * whether it belongs to a playlist.
 */
package com.elrevio.onehd.data.network.dto

import com.google.gson.annotations.SerializedName

data class PlayerInfoDto(
    @SerializedName("id") var id: String?,
    @SerializedName("videoTitle") var videoTitle: String?,
    @SerializedName("isLive") var isLive: Boolean = false,
    @SerializedName("videoId") var videoId: String? = null,
    @SerializedName("playlistId") var playlistId: String? = null,
    @SerializedName("referenceId") var referenceId: String? = null,
    @SerializedName("description") var description: String?,
    @SerializedName("startPositionLong") var startPositionLong: Long? = 0,
    var isNonPlaylist: Boolean? = (playlistId == null && referenceId == null),
)
