/*
 * Logs each reported player initialization progress value at debug level through Timber.
 */
package com.elrevio.onehd.live

import timber.log.Timber

internal object PlayerInitProgressLogger : (Float) -> Unit {
    override fun invoke(progress: Float) {
        Timber.d("LazyMediaController initialization progress: $progress")
    }
}
