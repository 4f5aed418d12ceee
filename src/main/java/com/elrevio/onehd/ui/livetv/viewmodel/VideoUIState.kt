/*
 * Holds the outcome of one catalog lookup: a video or an error.
 */
package com.elrevio.onehd.ui.livetv.viewmodel

import com.brightcove.player.edge.CatalogError
import com.brightcove.player.model.Video

data class VideoUIState(
    val data: Video? = null,
    val error: CatalogError? = null,
)
