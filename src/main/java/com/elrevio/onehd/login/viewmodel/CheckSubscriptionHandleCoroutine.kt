package com.elrevio.onehd.login.viewmodel

import kotlinx.coroutines.CoroutineScope

class CheckSubscriptionHandleCoroutine(
    private val viewModel: NewLoginViewModel,
    private val isLoggedIn: Boolean
) {
    /**
     * Same as the premium variant but posts no event afterwards.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.handleSubscribedUser(isLoggedIn)
    }
}
