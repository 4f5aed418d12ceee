package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

class AppPreferenceErrorHandler {
    // Read failures caused by IO fall back to empty preferences; anything else is rethrown
    suspend operator fun invoke(collector: FlowCollector<Preferences>, exception: Throwable) {
        if (exception is IOException) {
            val emptyPreferences = emptyPreferences()
            // Emitting empty preferences lets collection continue as if nothing were saved,
            // instead of failing every collector.
            collector.emit(emptyPreferences)
        } else {
            throw exception
        }
    }
}
