/*
 * Exposes only the selected language from a preference stream. Each collect re-collects the
 * upstream flow through a LanguageMapCollector that wraps the caller's collector.
 */
package com.elrevio.onehd.core.data.cache

import com.elrevio.onehd.core.data.cache.model.AppPreference
import com.elrevio.onehd.core.data.cache.model.Language
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LanguageFlow(private val flow: Flow<AppPreference>) : Flow<Language> {
    override suspend fun collect(collector: FlowCollector<Language>) {
        flow.collect(LanguageMapCollector(collector))
    }
}
