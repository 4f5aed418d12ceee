package com.elrevio.onehd.microdrama.ui.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

private class FetchUserIdsLambda(
    private val fragment: MicroDramaPlayerFragment
) {
    suspend operator fun invoke(scope: CoroutineScope): Pair<String, String> {
        // Both lookups start before either is awaited, so they run concurrently in the given
        // scope.
        val uidDeferred: Deferred<String> = scope.async { CurrentUidLambda()() }
        val adIdDeferred: Deferred<String> = scope.async { FetchAdIdLambda(fragment)() }
        return Pair(uidDeferred.await(), adIdDeferred.await())
    }
}
