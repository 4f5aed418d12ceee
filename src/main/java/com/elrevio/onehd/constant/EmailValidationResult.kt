/*
 * Holds the three independent checks that validateEmailInput runs on one input.
 */
package com.elrevio.onehd.constant

data class EmailValidationResult(
    val isValidEmail: Boolean,
    val isValidPhone: Boolean,
    val hasPhoneStartPattern: Boolean
)
