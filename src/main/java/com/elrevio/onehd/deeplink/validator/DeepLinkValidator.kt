/*
 * Decides whether a deep link destination may be opened for the current user, and turns that
 * decision into follow-up steps. validateAccess switches over the destination and the UserState
 * flags, logs the input and the outcome, and returns Success, Blocked or RequiresLogin.
 * getRequiredSteps then maps such a result to step names. The class holds no state, so its two
 * methods can be called in any order.
 */
package com.elrevio.onehd.deeplink.validator

import com.elrevio.onehd.deeplink.model.DeepLinkDestination
import com.elrevio.onehd.deeplink.model.UserState
import com.elrevio.onehd.deeplink.model.ValidationResult
import javax.inject.Inject
import timber.log.Timber

/**
 * Access Validator for Deep Links
 * 🔒 Single Responsibility: Access control and validation
 */
class DeepLinkValidator @Inject constructor() {

    /**
     * Validate access for a destination based on user state
     */
    fun validateAccess(
        destination: DeepLinkDestination,
        userState: UserState,
        additionalData: String = ""
    ): ValidationResult {
        // additionalData is only written to the log, here and in the ONED_PREMIUM branch. It never
        // changes the outcome.
        Timber.tag("DeepLinkValidator").d(
            "🔒 Validating access - destination: $destination, " +
            "userState: isLoggedIn=${userState.isLoggedIn}, isPremium=${userState.isPremium}, " +
            "additionalData: $additionalData"
        )
        
        // The when is used as an expression, so every branch, including else, must yield a result.
        // The result is kept in a variable so it can be logged before it is returned.
        val result = when (destination) {
            // Public destinations (no login required)
            DeepLinkDestination.HOME,
            DeepLinkDestination.SEARCH,
            DeepLinkDestination.LIVE_TV -> {
                ValidationResult.Success
            }
            
            // Content detail passes regardless of login or premium state.
            DeepLinkDestination.CONTENT_DETAIL -> {
                ValidationResult.Success
            }
            
            // PREMIUM offer page - special handling
            DeepLinkDestination.ONED_PREMIUM -> {
                // Only isPremium decides this branch. A premium user is Blocked whether or not
                // logged in, and a non-premium user passes even when logged out.
                Timber.tag("DeepLinkValidator").d(
                    "🔒 PREMIUM validation - isLoggedIn: ${userState.isLoggedIn}, " +
                    "isPremium: ${userState.isPremium}, plan: ${userState.subscriptionPlan}, " +
                    "offerId: $additionalData"
                )
                
                // Premium users cannot access promotional offer page
                if (userState.isPremium) {
                    Timber.tag("DeepLinkValidator").d(
                        "🔒 PREMIUM: Blocked - Premium user trying to access promotional offer page"
                    )
                    ValidationResult.Blocked("Premium users cannot access promotional offers")
                } else {
                    Timber.tag("DeepLinkValidator").d(
                        "🔒 PREMIUM: Access allowed - non-premium user or premium user accessing regular subscription page"
                    )
                    ValidationResult.Success
                }
            }
            
            // Only login matters here, so a logged-in user without premium passes.
            DeepLinkDestination.TV_ACTIVATION -> {
                if (!userState.isLoggedIn) {
                    ValidationResult.RequiresLogin("TV activation requires login")
                } else {
                    ValidationResult.Success
                }
            }
            
            // Profile passes even for a logged-out user.
            DeepLinkDestination.PROFILE -> {
                ValidationResult.Success
            }
            
            DeepLinkDestination.NOTIFICATIONS -> {
                if (!userState.isLoggedIn) {
                    // Uses the default reason of RequiresLogin, unlike the TV activation branch,
                    // which passes its own message.
                    ValidationResult.RequiresLogin()
                } else {
                    ValidationResult.Success
                }
            }

            // Highlights, Shorts & Channel - no login required
            DeepLinkDestination.HIGHLIGHTS_CHANNEL,
            DeepLinkDestination.HIGHLIGHTS_VIDEO,
            DeepLinkDestination.SHORTS -> {
                // Logged under a separate tag, so these entries don't appear when filtering on
                // DeepLinkValidator.
                Timber.tag("ShortVideoDeepLink").d("📱 Validating Highlight/Shorts deep link - No login required")
                ValidationResult.Success
            }

            else -> {
                // Default allow for other destinations
                ValidationResult.Success
            }
        }
        
        Timber.tag("DeepLinkValidator").d("🔒 Validation result: $result")
        return result
    }

    /**
     * Get required steps for validation result
     * USER STATE BASED - Determine what user needs to do
     */
    fun getRequiredSteps(validationResult: ValidationResult): List<String> {
        // Blocked and Success both fall into else and give an empty list, so an empty list alone
        // does not tell them apart. For results from validateAccess, only RequiresLogin yields a
        // step, ["LOGIN"].
        return when (validationResult) {
            is ValidationResult.RequiresLogin -> listOf("LOGIN")
            is ValidationResult.RequiresPremium -> listOf("PREMIUM")
            is ValidationResult.RequiresBoth -> listOf("LOGIN", "PREMIUM")
            else -> emptyList()
        }
    }
}
