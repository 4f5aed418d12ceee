package com.elrevio.onehd.login.viewmodel

import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.core.data.utils.FirebaseResponseState

 internal suspend fun NewLoginViewModel.updateLoggedInUserDataForSocialLoginRequest(userData: FirebaseResponseState.Success<User>) {
    // data must be non-null; a null value throws NullPointerException here.
    preferencesRepository.updateLoggedInUserData(userData = userData.data!!)
}
