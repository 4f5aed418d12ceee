/*
 * Signals finished authentication; listeners must handle a null isPremium.
 */
package com.elrevio.onehd.event

data class AuthenticationCompleted(
    val isPremium: Boolean?
)
