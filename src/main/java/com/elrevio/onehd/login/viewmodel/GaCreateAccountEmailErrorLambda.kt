/*
 * Stores each incoming email error, null included, in the emailError holder, then passes the
 * mediator and all four Ref holders to gaCreateAccountErrorUpdate, so the next update sees the
 * newest email error.
 */
package com.elrevio.onehd.login.viewmodel

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

internal class GaCreateAccountEmailErrorLambda(
    private val emailError: Ref.ObjectRef<String?>,
    private val mediator: MediatorLiveData<String?>,
    private val showError: Ref.BooleanRef,
    private val showPasswordError: Ref.BooleanRef,
    private val passwordError: Ref.ObjectRef<String?>,
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        emailError.element = it
        gaCreateAccountErrorUpdate(
            mediator,
            showError,
            emailError,
            showPasswordError,
            passwordError,
        )
    }
}
