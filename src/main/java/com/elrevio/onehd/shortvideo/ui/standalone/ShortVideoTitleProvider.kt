package com.elrevio.onehd.shortvideo.ui.standalone

/**
 * A host activity whose title follows the video on screen.
 */
interface ShortVideoTitleProvider {
    fun updateTitle(title: String?)
}
