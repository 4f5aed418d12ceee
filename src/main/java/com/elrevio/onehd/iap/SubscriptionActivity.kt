package com.elrevio.onehd.iap

/**
 * Intent extra keys shared by the subscription and login screens.
 */
const val INTENT_LOGIN_TO_SUBSCRIPTION = "INTENT_LOGIN_TO_SUBSCRIPTION"
const val INTENT_SUBSCRIPTION_TO_LOGIN = "INTENT_SUBSCRIPTION_TO_LOGIN"
const val INTENT_PAYWALL_TYPE = "INTENT_PAYWALL_TYPE"
