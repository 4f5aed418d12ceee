/*
 * Lists the feed kinds as a closed, Parcelable set, so a chosen feed can be put in a Bundle and
 * restored; object cases carry no data, while data-class cases carry their ids.
 */
package com.elrevio.onehd.shortvideo.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class FeedType : Parcelable {
    @Parcelize
    object Home : FeedType()

    @Parcelize
    object ForYou : FeedType()

    @Parcelize
    object Following : FeedType()

    /**
     * Two Channel values with the same channelId are equal, as data classes compare by their
     * fields.
     */
    @Parcelize
    data class Channel(val channelId: String) : FeedType()

    @Parcelize
    object Bookmarks : FeedType()

    @Parcelize
    data class PlaylistHighlights(
        val channelId: String,
        val playlistId: String,
        val showPlaylistSheet: Boolean = false
    ) : FeedType()

    @Parcelize
    data class HighlightFromPlaylist(
        val playlistId: String,
        val highlightId: String
    ) : FeedType()
}
