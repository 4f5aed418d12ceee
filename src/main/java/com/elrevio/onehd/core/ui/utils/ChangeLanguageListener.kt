/*
 * Single-method callback receiving a Language when the language changes.
 */
package com.elrevio.onehd.core.ui.utils

import com.elrevio.onehd.core.data.cache.model.Language

interface ChangeLanguageListener {
    fun onLanguageChange(language: Language)
}
