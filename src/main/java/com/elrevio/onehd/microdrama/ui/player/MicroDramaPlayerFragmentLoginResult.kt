package com.elrevio.onehd.microdrama.ui.player

/** Passes the login result to billing and the subscription view model, then refreshes the player. */
internal fun MicroDramaPlayerFragment.applyLoginResult(billingLoginSuccess: Boolean) {
    // Billing and view-model login state are both set before handleLoginResult runs.
    subscriptionBillingManager.onLoginResult(billingLoginSuccess)
    subscriptionViewModel.isUserLoggedIn().value = billingLoginSuccess
    handleLoginResult()
}
