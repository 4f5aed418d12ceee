package com.elrevio.onehd.event

/**
 * Holds origin flags, login state and subscription strings; every field has a default, and only
 * alreadySubscribedProductId may be null.
 */
class SubscribedButtonClicked(
    val isFromLoginScreen: Boolean = false,
    val isLoggedInUser: Boolean = false,
    val alreadySubscribedProductId: String? = "",
    val isFromProfileFragment:Boolean=false,
    val isFromSubscriptionDetailFragment:Boolean=false,
    val selectedContentTitle:String="",
    val subscriptionFlow:String=""
)
