package com.elrevio.onehd.details

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/** Fetches the uid and the advertising id in parallel. */
internal suspend fun ContentDetailsActivity.loadUserIds(): Pair<String, String> =
        coroutineScope {
            // Both fetches start before either is awaited, so they overlap. If one fails, the
            // other is cancelled.
            val uidDeferred = async { fetchUid() }
            val adIdDeferred = async { fetchAdId() }
            Pair(uidDeferred.await(), adIdDeferred.await())
        }
