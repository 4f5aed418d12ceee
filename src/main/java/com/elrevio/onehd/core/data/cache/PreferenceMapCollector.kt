/*
 * Forwards repository.mapAppPreference of each upstream value downstream, one output per input and
 * in the same order.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.Preferences
import com.elrevio.onehd.core.data.cache.model.AppPreference
import kotlinx.coroutines.flow.FlowCollector

class PreferenceMapCollector<T>(
    private val collector: FlowCollector<AppPreference>,
    private val repository: AppPreferenceRepository
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is not checked, so a value that is not Preferences throws ClassCastException here.
        val preferences = value as Preferences
        collector.emit(repository.mapAppPreference(preferences))
    }
}
