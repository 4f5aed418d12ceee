package com.elrevio.onehd.event

/**
 * The audio track titled title was picked.
 */
data class ChangeAudioTrack(val title: String)
