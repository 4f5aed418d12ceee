/*
 * Extension functions on GATracker that report profile-area screen views, button clicks and
 * user-profile snapshots through its trackScreenView, trackEvent, setUserId and setUserProperty
 * calls. The screen and click helpers build a fixed parameter map and send it at once, and most of
 * the click helpers use event_category "profile" and event_action "click_button". The three
 * profile-snapshot functions instead launch a new IO coroutine and fetch the advertising and
 * device ids inside it. They hash email and phone with OneDMethods.sha256 before sending, so the
 * caller returns before anything is recorded.
 */
package com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin

import com.elrevio.onehd.constant.DateHelpers
import com.elrevio.onehd.constant.OneDMethods
import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.core.data.model.UserInfo
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

fun GATracker.trackProfileScreenView() {
    trackScreenView("profile")
}

fun GATracker.trackEditProfileScreenView() {
    trackScreenView("edit_profile")
}

fun GATracker.trackNotificationScreenView() {
    trackScreenView("notification")
}

/**
 * Records the user both as user properties and as a user_profile event. The svod values and
 * userAge are read from the receiver, not from the arguments.
 */
fun GATracker.trackUserProfile(user: User?, subscription: UserInfo.Subscription? = null) {
    Timber.d("🧑 trackUserProfile called with user=$user")
    CoroutineScope(Dispatchers.IO).launch {
        val adId       = getAdvertisingId()
        val deviceId   = getDeviceId()
        // A signed-out user (null uid) skips the provider lookup and gets ""; a null provider name
        // also becomes "".
        val providerId = if (user?.uid == null) "" else getProviderName(user.loginProviderId).orEmpty()

        // ✅ SHA-256 hash email and phone before sending them to GA4
        // Falls back to the Firebase account when the user has no email/phone
        val currentUser = FirebaseAuth.getInstance().currentUser
        // An empty user email counts as missing, so user.email = "" with a signed-in Firebase
        // account hashes the account's email, and with neither the value is "". Phone follows the
        // same rule.
        val email = (user?.email?.takeIf { it.isNotEmpty() } ?: currentUser?.email)?.let { OneDMethods.sha256(it) } ?: ""
        val phone = (user?.phone?.takeIf { it.isNotEmpty() } ?: currentUser?.phoneNumber)?.let { OneDMethods.sha256(it) } ?: ""
        // Map localized gender values to GA values; unknown values pass through unchanged
        val gender = when (val rawGender = user?.gender) {
            "LGBTQ+", "lgbtq+" -> "lgbtq+"
            "\u0e2d\u0e37\u0e48\u0e19\u0e46" -> "other"
            "\u0e0a\u0e32\u0e22" -> "male"
            "\u0e2b\u0e0d\u0e34\u0e07" -> "female"
            else -> rawGender
        }
        // User id and properties are set before trackEvent in the same coroutine, so they are
        // already in place when user_profile is logged; a null uid is passed straight through.
        setUserId(user?.uid)
        setUserProperty("member_id", user?.uid)
        setUserProperty("signin_type", providerId)
        setUserProperty("user_email", email)  // ✅ Always hashed
        setUserProperty("user_phone", phone)  // ✅ Always hashed
        setUserProperty("svod_status", svodStatus)
        setUserProperty("svod_sub_package", svodSubPackage)
        setUserProperty("svod_sub_date", svodSubscriptionDate)
        setUserProperty("user_age", userAge)
        // The gender mapping keeps null as null and passes unknown strings through unchanged, so
        // this property can be null, while the event below sends "other" instead. "LGBTQ+" becomes
        // "lgbtq+", and three escaped strings map to other, male and female.
        setUserProperty("user_gender", gender)
        setUserProperty("user_dob", user?.date_of_birth)
        setUserProperty("user_ad_id", adId)
        // The IDFA is always sent empty here, whereas the smart-TV variant fetches it with
        // getUserIdfa.
        setUserProperty("user_idfa", "")
        setUserProperty("device_id", deviceId)
        // Every event value is coerced to a non-null string: a null date of birth becomes "", and
        // a null gender becomes "other".
        trackEvent(
            "user_profile", mapOf(
            "member_id" to (user?.uid ?: ""),
            "signin_type" to providerId,
            "user_email" to email,  // ✅ SHA-256 hashed
            "user_phone" to phone,  // ✅ SHA-256 hashed
            "svod_status" to (svodStatus ?: ""),
            "svod_sub_package" to (svodSubPackage ?: ""),
            "svod_sub_date" to (svodSubscriptionDate ?: ""),
            "user_age" to (userAge ?: ""),
            "user_gender" to (gender ?: "other"),
            "user_dob" to (user?.date_of_birth ?: ""),
            "user_ad_id" to (adId ?: ""),
            "user_idfa" to "",
            "device_id" to (deviceId ?: ""),
        )
        )
    }
}

/**
 * Sends a signin_successful event carrying the subscription's status, plan name and start date,
 * and sets no user properties.
 */
fun GATracker.trackUserProfileSmartTvLogin(
    user: User?,
    subscription: UserInfo.Subscription? = null,
    smartTvLoginStatus: String? = "no",
) {
    // Unlike trackUserProfile, missing values stay null in the map, email and phone are hashed
    // only from the User with no Firebase fallback, and the provider lookup runs even when uid is
    // null.
    CoroutineScope(Dispatchers.IO).launch {
        val adId = getAdvertisingId()
        val idfa = getUserIdfa()
        val deviceId = getDeviceId()
        val providerId = getProviderName(user?.loginProviderId)
        val gender = when (val rawGender = user?.gender) {
            "LGBTQ+", "lgbtq+" -> "lgbtq+"
            "\u0e2d\u0e37\u0e48\u0e19\u0e46" -> "other"
            "\u0e0a\u0e32\u0e22" -> "male"
            "\u0e2b\u0e0d\u0e34\u0e07" -> "female"
            else -> rawGender
        }
        // Age is derived from the date of birth with DateHelpers.getAge; a null user or date
        // leaves it null.
        val age = user?.date_of_birth?.let { DateHelpers.getAge(it) }
        val params = mapOf(
            "user_id" to user?.uid,
            "member_id" to user?.uid,
            "signin_type" to providerId,
            "smarttv_login_status" to smartTvLoginStatus,
            "user_email" to user?.email?.let { OneDMethods.sha256(it) },
            "user_phone" to user?.phone?.let { OneDMethods.sha256(it) },
            "svod_status" to subscription?.subscriptionStatus,
            "svod_subscription_package" to subscription?.subscriptionPlanName,
            "svod_subscription_date" to subscription?.subscriptionStartDate,
            "user_age" to age,
            "user_gender" to (gender ?: "other"),
            "user_dob" to user?.date_of_birth,
            "user_ad_id" to adId,
            "user_idfa" to idfa,
            "device_id" to deviceId
        )
        trackEvent("signin_successful", params)
    }
}

// Profile
fun GATracker.trackProfileMenuClick(label: String) {
    // Every menu item shares the profile_menu event name, so items are told apart only by the
    // caller's label.
    val params = mapOf(
        "event_category" to "profile",
        "event_action" to "click_button",
        "event_label" to label
    )
    trackEvent("profile_menu", params)
}

fun GATracker.trackSubscribeNowClick() {
    val params = mapOf(
        "event_category" to "profile",
        "event_action" to "click_button",
        "event_label" to "profile_subscribe_now"
    )
    trackEvent("profile_subscribe_now", params)
}

fun GATracker.trackEditProfileClick() {
    val params = mapOf(
        "event_category" to "profile",
        "event_action" to "click_button",
        "event_label" to "edit_profile"
    )
    trackEvent("profile_edit", params)
}

fun GATracker.trackLogoutClick() {
    val params = mapOf(
        "event_category" to "profile",
        "event_action" to "click_button",
        "event_label" to "logout"
    )
    trackEvent("signout_click", params)
}

/**
 * Records a failed edit with the given message and current_flow fixed to "edit_profile"; unlike
 * the click events, it has no category, action or label.
 */
fun GATracker.trackEditProfileError(errorMessage: String) {
    val params = mapOf(
        "error_message" to errorMessage,
        "current_flow" to "edit_profile",
    )
    trackEvent("edit_profile_fail", params)
}

fun GATracker.trackUpgradeSubscriptionClick() {
    trackEvent(
        "profile_upgrade_subscription", mapOf(
        "event_category" to "profile",
        "event_action" to "click_button",
        "event_label" to "profile_upgrade_subscription"
    )
    )
}

fun GATracker.trackCancelSubscriptionClick() {
    trackEvent(
        "subscription_cancel_plan", mapOf(
        "event_category" to "profile",
        "event_action" to "click_button",
        "event_label" to "cancel_subscription"
    )
    )
}

/**
 * The label is prefixed, so a label of "promo" is sent as "notification_card | promo".
 */
fun GATracker.trackNotificationClick(label: String) {
    trackEvent(
        "notification_card_click", mapOf(
        "event_category" to "profile",
        "event_action" to "click_button",
        "event_label" to "notification_card | $label"
    )
    )
}

// trackEditAccountInfo
fun GATracker.trackEditAccountInfo(
    user: User?,
    signinType: String? = null,
    svodStatus: String? = "no",
) {
    // Sends profile_confirm_info from a fresh IO coroutine, with signinType and svodStatus taken
    // from the caller (svodStatus defaults to "no"). Gender is sent raw here, without the mapping
    // used above, and missing values stay null.
    CoroutineScope(Dispatchers.IO).launch {
        val adId = getAdvertisingId()
        val idfa = getUserIdfa()
        val deviceId = getDeviceId()
        val age = user?.date_of_birth?.let { DateHelpers.getAge(it) }

        val params = mapOf(
            "event_category" to "profile",
            "event_action" to "click_button",
            "event_label" to "profile_confirm_info",
            "user_id" to user?.uid,
            "member_id" to user?.uid,
            "signin_type" to signinType,
            "user_email" to user?.email?.let { OneDMethods.sha256(it) },  // ✅ SHA-256 hashed
            "user_phone" to user?.phone?.let { OneDMethods.sha256(it) },  // ✅ SHA-256 hashed
            "svod_status" to svodStatus,
            "user_age" to age,
            "user_gender" to user?.gender,
            "user_dob" to user?.date_of_birth,
            "user_ad_id" to adId,
            "user_idfa" to idfa,
            "device_id" to deviceId
        )
        trackEvent("profile_confirm_info", params)
    }
}
