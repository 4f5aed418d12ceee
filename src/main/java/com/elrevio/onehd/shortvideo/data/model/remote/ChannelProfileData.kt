/*
 * Gson-mapped channel profile: one channel record together with its list of playlists.
 */
package com.elrevio.onehd.shortvideo.data.model.remote

import com.google.gson.annotations.SerializedName

data class ChannelProfileData(
    @SerializedName("channel") val channel: ChannelDto,
    @SerializedName("playlists") val playlists: List<PlaylistDto>
)
