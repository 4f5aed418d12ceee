package com.elrevio.onehd.event

import androidx.recyclerview.widget.RecyclerView

/**
 * OneHD clicked options
 */
class MoreVideoClickEvent(
    var rvMoreVideos: RecyclerView,
    var hasExpanded: Boolean = false
)
