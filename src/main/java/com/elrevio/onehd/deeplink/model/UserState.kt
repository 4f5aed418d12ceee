package com.elrevio.onehd.deeplink.model

/**
 * User state data class
 */
data class UserState(
    val isLoggedIn: Boolean = false,
    val isPremium: Boolean = false,
    val subscriptionPlan: String? = null
)
