/*
 * Gives the outcome of an access check: Success, or a case whose message has default text.
 */
package com.elrevio.onehd.deeplink.model

/**
 * Validation result sealed class for access control
 */
sealed class ValidationResult {
    object Success : ValidationResult()                        // ✅ Can access immediately
    data class RequiresLogin(val message: String = "Login required") : ValidationResult()
    data class RequiresPremium(val message: String = "Premium subscription required") : ValidationResult()
    data class RequiresBoth(val message: String = "Login and premium subscription required") : ValidationResult()
    /**
     * Blocked alone has no default, so each caller must supply the reason.
     */
    data class Blocked(val reason: String) : ValidationResult()
}
