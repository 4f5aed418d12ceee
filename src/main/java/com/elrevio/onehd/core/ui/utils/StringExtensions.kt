package com.elrevio.onehd.core.ui.utils

/**
 * Only leading and trailing whitespace is removed; inner spacing and case are kept.
 */
fun String.cleanContentNameForGA(): String {
    return this.trim()
}

/** The plain-call form the analytics code uses: cleanContentNameForGA(name). */
@JvmName("cleanContentNameForGAOf")
fun cleanContentNameForGA(name: String): String = name.cleanContentNameForGA()
