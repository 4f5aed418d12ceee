/*
 * Defines GATracker extensions that report subscription events through trackEventEnabled. A button
 * click is sent at once with the chosen price plan as its label. A success event first gathers ad,
 * IDFA and device identifiers and user profile fields on an IO coroutine, then sends them
 * together.
 */
package com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin

import com.elrevio.onehd.constant.DateHelpers
import com.elrevio.onehd.constant.OneDMethods
import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.core.data.model.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun GATracker.trackSubscriptionNowClick(pricePlan: String) {
    trackEventEnabled("select_subscription", mapOf(
        "event_category" to "premium_subscription",
        "event_action" to "click_button",
        "event_label" to pricePlan))
}

fun GATracker.trackSubscriptionSuccess(
    user: User?,
    subscription: UserInfo.Subscription? = null,
    subscriptionFlow: String = ""
) {
    // A fresh scope is made on each call and is not kept, so the function returns at once and
    // callers cannot wait for or cancel the send.
    CoroutineScope(Dispatchers.IO).launch {
        val adId = getAdvertisingId()
        val idfa = getUserIdfa()
        val deviceId = getDeviceId()
        val provider = getProviderName(user?.loginProviderId)
        // This is null when there is no user or no birth date; otherwise DateHelpers.getAge
        // derives it from the raw value.
        val age = user?.date_of_birth?.let { DateHelpers.getAge(it) }
        // Email and phone go out only as SHA-256 hashes. Any field of a missing user or
        // subscription becomes a null value in the map.
        val params = mapOf(
            "user_id" to user?.uid,
            "member_id" to user?.uid,
            "signin_type" to provider,
            "user_email" to user?.email?.let { OneDMethods.sha256(it) },
            "user_phone" to user?.phone?.let { OneDMethods.sha256(it) },
            "svod_status" to subscription?.subscriptionStatus,
            "subscription_flow" to subscriptionFlow,
            "svod_subscription_package" to subscription?.subscriptionPlanName,
            "svod_subscription_date" to subscription?.subscriptionStartDate,
            "user_age" to age,
            "user_gender" to user?.gender,
            "user_dob" to user?.date_of_birth,
            "user_ad_id" to adId,
            "user_idfa" to idfa,
            "device_id" to deviceId)
        trackEventEnabled("subscription_success", params)
    }
}
