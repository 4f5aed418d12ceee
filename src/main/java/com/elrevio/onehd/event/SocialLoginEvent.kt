/*
 * Holds a social login platform name in an immutable value with generated equality.
 */
package com.elrevio.onehd.event

data class SocialLoginEvent(
    val socialLoginPlatform: String
)
