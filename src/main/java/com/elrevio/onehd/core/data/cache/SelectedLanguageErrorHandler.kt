/*
 * Error handler for an AppPreference flow: an IOException returns normally without emitting
 * anything, while any other throwable is rethrown to the caller.
 */
package com.elrevio.onehd.core.data.cache

import com.elrevio.onehd.core.data.cache.model.AppPreference
import com.elrevio.onehd.core.data.cache.model.Language
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

internal val handleSelectedLanguageError: suspend FlowCollector<AppPreference>.(Throwable) -> Unit = { e ->
    if (e is IOException) {
        Language.THAI
    } else {
        throw e
    }
}
