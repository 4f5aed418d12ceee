package com.elrevio.onehd.microdrama.ui.player

import kotlinx.coroutines.coroutineScope

private class WithinCoroutineScopeLambda(
    private val fragment: MicroDramaPlayerFragment
) {
    /**
     * Waits for both lookups; one failing cancels the other and rethrows.
     */
    suspend operator fun invoke(): Pair<String, String> = coroutineScope {
        FetchUserIdsLambda(fragment)(this)
    }
}
