/*
 * Wraps a single subscription flag in an immutable value with generated equality.
 */
package com.elrevio.onehd.event

data class ShowPremiumUserEvent(
    val isSubscribed: Boolean
)
