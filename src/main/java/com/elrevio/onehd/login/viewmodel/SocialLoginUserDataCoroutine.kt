package com.elrevio.onehd.login.viewmodel

import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.core.data.utils.FirebaseResponseState
import kotlinx.coroutines.CoroutineScope

class SocialLoginUserDataCoroutine(
    private val viewModel: NewLoginViewModel,
    private val userData: FirebaseResponseState.Success<User>
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Throws NullPointerException when the success state carries null data, so nothing is
        // stored then.
        viewModel.preferencesRepository.updateLoggedInUserData(userData.data!!)
    }
}
