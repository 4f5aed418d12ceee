/*
 * Callbacks for the password-reset task, a successful registration with its built User and token,
 * and registration failure messages.
 */
package com.elrevio.onehd.repository

import com.elrevio.onehd.core.data.model.User
import com.google.android.gms.tasks.Task

interface AuthResponseCallbackListener {

    fun onResetPasswordLinkSent(task: Task<Void>)
    fun onErrorWhileRegisteringUser(errorMessage: String)
    fun onGetFirebaseUserData(userData: User,userToken:String)
}
