/*
 * Turns a boolean flag into password-error state: true stores a fixed minimum-length message and
 * sets showPasswordError, false clears both, and then gaCreateAccountErrorUpdate runs with the
 * updated holders.
 */
package com.elrevio.onehd.login.viewmodel

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

internal class GaCreateAccountPasswordErrorLambda(
    private val passwordError: Ref.ObjectRef<String?>,
    private val showPasswordError: Ref.BooleanRef,
    private val mediator: MediatorLiveData<String?>,
    private val showError: Ref.BooleanRef,
    private val emailError: Ref.ObjectRef<String?>,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // Both holders change together, so the message is non-null exactly when showPasswordError
        // is true.
        if (it) {
            passwordError.element = "Password must be at least 8 characters"
            showPasswordError.element = true
        } else {
            passwordError.element = null
            showPasswordError.element = false
        }
        gaCreateAccountErrorUpdate(
            mediator,
            showError,
            emailError,
            showPasswordError,
            passwordError,
        )
    }
}
