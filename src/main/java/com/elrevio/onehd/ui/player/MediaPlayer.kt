/*
 * Callbacks a player screen implements for stepping between videos, handling a controller option
 * dialog, and closing.
 */
package com.elrevio.onehd.ui.player

import com.elrevio.onehd.ui.player.constant.SelectedOptionDialog

interface MediaPlayer {

    fun navigateToNextVideo()
    fun navigateToPreviousVideo()
    fun onControllerClicked(data: List<String>, selectedOptionDialog: SelectedOptionDialog)
    fun closePlayer()
}
