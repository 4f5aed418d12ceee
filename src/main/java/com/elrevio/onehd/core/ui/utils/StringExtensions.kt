package com.elrevio.onehd.core.ui.utils

/**
 * Only leading and trailing whitespace is removed; inner spacing and case are kept.
 */
fun String.cleanContentNameForGA(): String {
    return this.trim()
}
