package com.elrevio.onehd.event

/**
 * Holds a single trailer video id string and defines no behavior.
 */
class StartTrailerEvent(val videoTrailerId: String)
