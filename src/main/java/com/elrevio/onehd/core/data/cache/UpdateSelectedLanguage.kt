/*
 * Stores the chosen language in preferences by its short code, such as "th" for THAI.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.MutablePreferences

import com.elrevio.onehd.core.data.cache.model.Language

internal fun MutablePreferences.updateSelectedLanguage(selectedLanguage: Language) {
    set(AppPreferenceRepository.PreferenceKeys.SELECTED_LOCALE, selectedLanguage.shortCode)
}
