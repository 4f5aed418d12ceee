package com.elrevio.onehd.shortvideo.data.repository

import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItem

/**
 * Result from playlist highlights fetching.
 * Contains videos and the playlist name.
 */
data class PlaylistHighlightsResult(
    val playlistName: String,
    val videos: List<ShortVideoItem>
)
