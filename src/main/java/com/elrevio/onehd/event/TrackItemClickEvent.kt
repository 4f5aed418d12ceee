package com.elrevio.onehd.event

import com.brightcove.player.model.Video
import com.elrevio.onehd.core.data.model.videodetails.ContentItems

/**
 * Pairs a nullable Brightcove Video with nullable ContentItems, compared by value.
 */
data class TrackItemClickEvent(
    val selectedVideo: Video?,
    val contentItems: ContentItems?
)
