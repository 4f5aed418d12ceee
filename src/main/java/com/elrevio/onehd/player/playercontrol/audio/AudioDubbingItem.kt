/*
 * Parcelable audio track choice identified only by its title.
 */
package com.elrevio.onehd.player.playercontrol.audio

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AudioDubbingItem(val title: String) : Parcelable
