package com.elrevio.onehd.login.viewmodel

import com.elrevio.onehd.core.data.model.SignUpRequest
import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.core.ui.utils.bearerAuthToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 internal suspend fun NewLoginViewModel.updateLoggedInUserDataRequest(userData: User) {
    var firstName = ""
    var lastName = ""
    // Split the full name at the last space into first and last name
    userData.name?.let {
        if (it.contains(" ")) {
            // For "Ann Marie Lee" this gives "Ann Marie" and " Lee". The leading space is removed
            // by trim() below. A name with no space fills only firstName.
            firstName = it.substring(0, it.lastIndexOf(" ") )
            lastName = it.substring(it.lastIndexOf(" "))
        } else firstName = it
    }

    withContext(Dispatchers.IO) {
        if (userData.isNew == true) {
            middlewareRepository.signUpUsingEmailPassword(
                userData.userToken?.bearerAuthToken().toString(),
                SignUpRequest(
                    firstName = firstName.trim(),
                    lastName = lastName.trim(),
                    email = userData.email ?: "",
                    dob = userData.date_of_birth ?: "",
                    gender = userData.gender ?: ""
                )
            )
        }
        // Runs for every user, new or not, after any signup call.
        preferencesRepository.updateLoggedInUserData(userData = userData)
    }
}
