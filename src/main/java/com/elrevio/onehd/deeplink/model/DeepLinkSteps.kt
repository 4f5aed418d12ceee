package com.elrevio.onehd.deeplink.model

/**
 * Constants for deep link steps
 */
object DeepLinkSteps {
    /**
     * Values stored in requiredSteps and completedSteps, which are matched by exact,
     * case-sensitive equality.
     */
    const val LOGIN = "LOGIN"
    const val PREMIUM = "PREMIUM"
}
