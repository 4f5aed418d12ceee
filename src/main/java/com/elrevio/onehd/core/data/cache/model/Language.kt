/*
 * Supported app languages, each with the short code it is stored under.
 */
package com.elrevio.onehd.core.data.cache.model

enum class Language(val shortCode: String) {
    THAI("th"),
    ENGLISH("en");

    val isThai get() = this.shortCode == THAI.shortCode
    val isEnglish get() = this.shortCode == ENGLISH.shortCode
}
