/*
 * Data holder for app preferences, which carry only the selected language.
 */
package com.elrevio.onehd.core.data.cache.model

data class AppPreference(
    val selectedLanguage: Language
)
