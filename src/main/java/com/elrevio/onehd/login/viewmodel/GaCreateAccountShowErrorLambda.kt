/*
 * Copies a nullable visibility flag into the showError holder, then passes the mediator and all
 * Ref holders to gaCreateAccountErrorUpdate.
 */
package com.elrevio.onehd.login.viewmodel

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

internal class GaCreateAccountShowErrorLambda(
    private val showError: Ref.BooleanRef,
    private val mediator: MediatorLiveData<String?>,
    private val emailError: Ref.ObjectRef<String?>,
    private val showPasswordError: Ref.BooleanRef,
    private val passwordError: Ref.ObjectRef<String?>,
) : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        // A null emission is stored as false, so invoke(null) has the same effect as
        // invoke(false).
        showError.element = it ?: false
        gaCreateAccountErrorUpdate(
            mediator,
            showError,
            emailError,
            showPasswordError,
            passwordError,
        )
    }
}
