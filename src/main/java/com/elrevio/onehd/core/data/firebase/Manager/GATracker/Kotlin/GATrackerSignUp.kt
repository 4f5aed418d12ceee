/*
 * Extension functions on GATracker that report sign-up screen views, confirm-info failures,
 * successful sign-ups and account updates to analytics. Each failure helper passes a fixed message
 * to trackSignUpConfirmInfoFailure, and each provider helper passes a sign-in type string to
 * trackSignUpSuccessful. The success and update paths launch a coroutine on the IO dispatcher.
 * Inside it they gather the advertising and device identifiers, take email and phone from the User
 * or else from the current Firebase Auth user, hash them, map gender, set the user ID and
 * properties, and only then log the event. The caller returns before any of that work runs.
 */
package com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin

import com.elrevio.onehd.constant.DateHelpers
import com.elrevio.onehd.constant.OneDMethods
import com.elrevio.onehd.core.data.model.User
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * SignUp/Registration Flow Events
 */
fun GATracker.trackSignUpScreenView() {
    trackScreenView("signup")
}

fun GATracker.trackSignUpConfirmInfo() {
    trackEvent("signup_confirm_info", emptyMap())
}

/**
 * A null errorMessage is still sent, as a null value under error_message. Every failure helper
 * below passes only the message, so their current_flow is always "signup".
 */
fun GATracker.trackSignUpConfirmInfoFailure(
    errorMessage: String? = null,
    currentFlow: String = "signup"
) {
    trackEvent("signup_confirm_info_fail", mapOf(
        "error_message" to errorMessage,
        "current_flow" to currentFlow
    ))
}

/**
 * Because svodStatus defaults to "no", getSvodStatus() is used only when a caller passes null
 * explicitly. The launched scope is not cancelled or awaited anywhere here.
 */
fun GATracker.trackSignUpSuccessful(user: User?, signinType: String? = null, svodStatus: String? = "no") {
    // Move everything to IO thread
    CoroutineScope(Dispatchers.IO).launch {
        val aid = getAdvertisingId()
        val idfa = getUserIdfa()
        val deviceId = getDeviceId()

        // Use email and phone from API response if available, otherwise from Firebase Auth
        val currentFirebaseUser = FirebaseAuth.getInstance().currentUser
        // isNullOrEmpty is true for a null user as well as an empty email. For example, user.email
        // "" with a Firebase email set gives the Firebase email, and with neither set the property
        // falls back to "".
        val userEmail = if (!user?.email.isNullOrEmpty()) user?.email else currentFirebaseUser?.email
        val userPhone = if (!user?.phone.isNullOrEmpty()) user?.phone else currentFirebaseUser?.phoneNumber

        // Only non-null values are hashed, so an empty Firebase value would still be hashed.
        val sha256Email = userEmail?.let { OneDMethods.sha256(it) }
        val sha256Phone = userPhone?.let { OneDMethods.sha256(it) }
        // If user gender is one of ชาย, หญิง, อื่นๆ, LGBTQ+ then translate to male, female, other, lgbtq+
        val userGender = when (user?.gender) {
            "ชาย" -> "male"
            "หญิง" -> "female"
            "อื่นๆ" -> "other"
            "LGBTQ+", "lgbtq+" -> "lgbtq+"
            else -> user?.gender
        }
        // Set User ID and properties
        setUserId(user?.uid)
        // Every property has a literal fallback when its source is null. These fallbacks differ
        // from trackUpdateAccountInfo for email, phone, gender and date of birth.
        setUserProperty("member_id", user?.uid ?: "")
        setUserProperty("signin_type", signinType ?: "")
        setUserProperty("user_email", sha256Email ?: "")
        setUserProperty("user_phone", sha256Phone ?: "")
        setUserProperty("svod_status", svodStatus ?: getSvodStatus())
        setUserProperty("svod_sub_package", getSvodSubPackage())
        setUserProperty("svod_sub_date", getSvodSubscriptionDate())
        // Age is derived from date_of_birth when DateHelpers.getAge returns a value. When
        // date_of_birth is null, or getAge yields null, it falls back to getUserAge().
        setUserProperty("user_age", user?.date_of_birth?.let { DateHelpers.getAge(it)?.toString() } ?: getUserAge())
        setUserProperty("user_gender", userGender ?: "none")
        setUserProperty("user_dob", user?.date_of_birth ?: "none")
        setUserProperty("user_ad_id", aid ?: "undefined")
        setUserProperty("user_idfa", idfa ?: "")
        setUserProperty("device_id", deviceId ?: "undefined")

        // The event is logged last in the same coroutine, after every property call above.
        trackEvent("signup_successful", emptyMap())
    }
}

/**
 * Same pipeline as trackSignUpSuccessful, differing only in some fallback literals and the event
 * name. Edits to one usually need mirroring in the other.
 */
fun GATracker.trackUpdateAccountInfo(user: User?, signinType: String? = null, svodStatus: String? = "no") {
    // Move everything to IO thread
    CoroutineScope(Dispatchers.IO).launch {
        val aid = getAdvertisingId()
        val idfa = getUserIdfa()
        val deviceId = getDeviceId()

        // Use email and phone from API response if available, otherwise from Firebase Auth
        val currentFirebaseUser = FirebaseAuth.getInstance().currentUser
        val userEmail = if (!user?.email.isNullOrEmpty()) user?.email else currentFirebaseUser?.email
        val userPhone = if (!user?.phone.isNullOrEmpty()) user?.phone else currentFirebaseUser?.phoneNumber

        val sha256Email = userEmail?.let { OneDMethods.sha256(it) }
        val sha256Phone = userPhone?.let { OneDMethods.sha256(it) }
        // If user gender is one of ชาย, หญิง, อื่นๆ, LGBTQ+ then translate to male, female, other, lgbtq+
        val userGender = when (user?.gender) {
            "ชาย" -> "male"
            "หญิง" -> "female"
            "อื่นๆ" -> "other"
            "LGBTQ+", "lgbtq+" -> "lgbtq+"
            else -> user?.gender
        }
        // Set User ID and properties
        setUserId(user?.uid)
        setUserProperty("member_id", user?.uid ?: "")
        setUserProperty("signin_type", signinType ?: "")
        // A missing email or phone is reported as "undefined" here, where sign-up sends "".
        setUserProperty("user_email", sha256Email ?: "undefined")
        setUserProperty("user_phone", sha256Phone ?: "undefined")
        setUserProperty("svod_status", svodStatus ?: getSvodStatus())
        setUserProperty("svod_sub_package", getSvodSubPackage())
        setUserProperty("svod_sub_date", getSvodSubscriptionDate())
        setUserProperty("user_age", user?.date_of_birth?.let { DateHelpers.getAge(it)?.toString() } ?: getUserAge())
        // A null gender becomes "other" here instead of "none". Any gender not matched above
        // passes through unchanged.
        setUserProperty("user_gender", userGender ?: "other")
        setUserProperty("user_dob", user?.date_of_birth ?: "undefined")
        setUserProperty("user_ad_id", aid ?: "undefined")
        setUserProperty("user_idfa", idfa ?: "")
        setUserProperty("device_id", deviceId ?: "undefined")

        trackEvent("update_account_info", emptyMap())
    }
}

/**
 * SignUp Error Failure Methods
 */

fun GATracker.trackSignUpWeakPasswordFailure() {
    // The current_flow is left at its "signup" default.
    trackSignUpConfirmInfoFailure("Weak password")
}

fun GATracker.trackSignUpInvalidEmailFailure() {
    trackSignUpConfirmInfoFailure("Invalid email format")
}

fun GATracker.trackSignUpInvalidPhoneFailure() {
    trackSignUpConfirmInfoFailure("Invalid phone format")
}

fun GATracker.trackSignUpEmailExistsFailure() {
    trackSignUpConfirmInfoFailure("Email already exists")
}

fun GATracker.trackSignUpPhoneExistsFailure() {
    trackSignUpConfirmInfoFailure("Phone already exists")
}

fun GATracker.trackSignUpTermsNotAcceptedFailure() {
    trackSignUpConfirmInfoFailure("Terms not accepted")
}

/**
 * SignUp Successful Methods for different login types
 */
fun GATracker.trackEmailSignUpSuccessful(user: User?) {
    // Only the sign-in type is passed, so svod_status is always "no" for these provider helpers.
    trackSignUpSuccessful(user,"email")
}

fun GATracker.trackPhoneSignUpSuccessful(user: User?) {
    trackSignUpSuccessful(user,"phone")
}

fun GATracker.trackFacebookSignUpSuccessful(user: User?) {
    trackSignUpSuccessful(user,"facebook")
}

fun GATracker.trackGoogleSignUpSuccessful(user: User?) {
    trackSignUpSuccessful(user,"google")
}

fun GATracker.trackAppleSignUpSuccessful(user: User?) {
    trackSignUpSuccessful(user,"apple")
}
