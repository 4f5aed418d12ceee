package com.elrevio.onehd.login.viewmodel

import com.elrevio.onehd.event.ShowPremiumUserEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

// Handles the subscribed user and posts whether the user is premium
class CheckSubscriptionPremiumCoroutine(
    private val viewModel: NewLoginViewModel,
    private val isLoggedIn: Boolean,
    private val isSubscribed: Ref.BooleanRef
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.handleSubscribedUser(isLoggedIn)
        // isSubscribed is read only after handleSubscribedUser returns, so the event carries the
        // holder's value at that point.
        EventBus.getDefault().post(ShowPremiumUserEvent(isSubscribed.element))
    }
}
