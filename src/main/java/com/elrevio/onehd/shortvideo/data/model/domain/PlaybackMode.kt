package com.elrevio.onehd.shortvideo.data.model.domain

/**
 * Playlist playback modes.
 * Controls how videos advance within a playlist.
 */
enum class PlaybackMode {
    /** Loop the same video */
    LOOP,
    /** Advance to the next video in the playlist */
    AUTO_NEXT,
    /** Manual navigation only */
    MANUAL
}
