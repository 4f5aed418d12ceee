package com.elrevio.onehd.microdrama.ui.player

/** Loads the advertising id through the analytics tracker. */
internal suspend fun MicroDramaPlayerFragment.fetchAdvertisingId(): String? {
    // Suspends until the tracker answers; the result may be null.
    return gaTracker.getAdvertisingId()
}
