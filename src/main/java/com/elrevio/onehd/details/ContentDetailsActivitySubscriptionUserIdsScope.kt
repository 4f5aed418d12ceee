package com.elrevio.onehd.details

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the uid and the advertising id on the IO dispatcher.
 */
internal suspend fun ContentDetailsActivity.loadUserIdsInScope(): Pair<String, String> =
        withContext(Dispatchers.IO) { loadUserIds() }
