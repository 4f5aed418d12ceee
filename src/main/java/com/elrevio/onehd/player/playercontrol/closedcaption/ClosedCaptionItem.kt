/*
 * Pairs a caption track's title and URI with its Brightcove caption format.
 */
package com.elrevio.onehd.player.playercontrol.closedcaption

import android.net.Uri
import com.brightcove.player.captioning.BrightcoveCaptionFormat

data class ClosedCaptionItem(
    val title: String,
    val uri: Uri,
    val captionFormat: BrightcoveCaptionFormat
)
