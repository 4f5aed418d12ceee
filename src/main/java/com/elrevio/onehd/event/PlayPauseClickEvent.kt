package com.elrevio.onehd.event

/**
 * OneHD clicked options
 */
class PlayPauseClickEvent
