package com.elrevio.onehd.util

/**
 * Helper class for safe font loading operations
 */
object FontCompatibilityHelper {

    /**
     * Validates if the given method call is using a safe font loading API
     */
    fun isSafeFontLoadingMethod(methodCall: String): Boolean {
        // This is a case-insensitive substring match, so any call text containing this name
        // passes.
        return methodCall.contains("ResourcesCompat.getFont", ignoreCase = true)
    }

    /**
     * Validates if a font loading call has proper parameters
     */
    fun validateFontLoadingParams(contextNotNull: Boolean, fontResId: Int): Boolean {
        return contextNotNull && isValidFontResource(fontResId)
    }

    /**
     * Checks if a font resource ID is valid (not 0)
     */
    fun isValidFontResource(fontResId: Int): Boolean {
        // Android never assigns 0 as a resource ID.
        return fontResId != 0
    }
}
