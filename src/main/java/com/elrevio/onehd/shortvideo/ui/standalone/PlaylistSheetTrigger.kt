package com.elrevio.onehd.shortvideo.ui.standalone

import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItem

/**
 * A host activity that can show the playlist sheet for the feed it holds.
 */
interface PlaylistSheetTrigger {
    fun showPlaylistBottomSheet(title: String, videos: List<ShortVideoItem>, onItemSelected: (Int) -> Unit)
}
