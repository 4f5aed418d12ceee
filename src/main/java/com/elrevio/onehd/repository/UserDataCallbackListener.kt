/*
 * Callback contract that hands a listener either user data with its token, a social-login success
 * state, or an error message.
 */
package com.elrevio.onehd.repository

import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.core.data.utils.FirebaseResponseState

interface UserDataCallbackListener {

    fun onGetFirebaseUserData(userData: User, userToken: String)
    fun onGetSocialLoginUserData(userData: FirebaseResponseState.Success<User?>) // Handle Social login Data
    fun onErrorWhileReceivingData(errorMessage : String)
}
