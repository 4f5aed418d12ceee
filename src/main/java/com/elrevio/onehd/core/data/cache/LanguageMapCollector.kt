/*
 * Maps values for LanguageFlow by casting each upstream value to AppPreference and forwarding its
 * selectedLanguage, so languages arrive in upstream order.
 */
package com.elrevio.onehd.core.data.cache

import com.elrevio.onehd.core.data.cache.model.AppPreference
import com.elrevio.onehd.core.data.cache.model.Language
import kotlinx.coroutines.flow.FlowCollector

class LanguageMapCollector<T>(private val collector: FlowCollector<Language>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as AppPreference).selectedLanguage)
    }
}
