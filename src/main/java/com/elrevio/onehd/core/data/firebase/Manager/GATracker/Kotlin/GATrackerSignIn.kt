/*
 * Adds sign-in and forgot-password analytics to GATracker as extension functions, each turning a
 * user action into a named event or screen view passed to trackEvent or trackScreenView. Several
 * failure helpers share the "signin_fail" event name and differ only in their parameter map, and
 * the narrower ones delegate to trackSignInFailure with a fixed message. trackSignInSuccessful
 * merges the User record with the current FirebaseAuth user on an IO coroutine, hashes contact
 * details with SHA-256, writes user properties and then logs "signin_successful". normalizeDob
 * turns a day/month/year string into a zero-padded date or "none".
 */
package com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin

import com.elrevio.onehd.constant.OneDMethods
import com.elrevio.onehd.core.data.model.User
import com.google.firebase.auth.FirebaseAuth
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// ─── Sign In ────────────────────────────────────────────────────

fun GATracker.trackSignInScreenView() = trackScreenView("signin")

fun GATracker.trackSignInContinueButtonClick() =
    trackEvent("signin_click_button", emptyMap())

/**
 * The event name is built from the argument, so trackSocialSignInSelection("google") logs
 * "signin_select_google" and any other string creates a new event name.
 */
fun GATracker.trackSocialSignInSelection(signinType: String) =
    trackEvent("signin_select_${signinType}", emptyMap())

fun GATracker.trackSignInFailure(
    errorMessage: String? = null,
    currentFlow: String = "signin",
    signinType: String? = null
) = trackEvent(
    "signin_fail",
    buildMap {
        // error_message is put even when null, while signin_type is added only when signinType is
        // non-null, so the key set varies with the arguments.
        put("error_message", errorMessage)
        put("current_flow", currentFlow)
        signinType?.let { put("signin_type", it) }
    }
)

fun GATracker.trackSignInConfirmOTP() =
    trackEvent("signin_confirm_otp", emptyMap())

fun GATracker.trackSignInClickAutofillOTP() =
    trackEvent("signin_click_autofill_otp", emptyMap())

/**
 * Logs the same "signin_fail" event as trackSignInFailure but with a fixed message and no
 * signin_type key.
 */
fun GATracker.trackSignInOTPFailure() =
    trackEvent(
        "signin_fail",
        mapOf(
            "error_message" to "\u0e2b\u0e21\u0e32\u0e22\u0e40\u0e25\u0e02\u0e19\u0e35\u0e49\u0e22\u0e31\u0e07\u0e44\u0e21\u0e48\u0e21\u0e35\u0e43\u0e19\u0e23\u0e30\u0e1a\u0e1a",
            "current_flow" to "signin"
        )
    )

fun GATracker.trackCreateAccountButtonClick() =
    trackEvent("create_account_button", emptyMap())

fun GATracker.trackSignInResendOTP() =
    trackEvent("signin_resend_otp", emptyMap())

fun GATracker.trackForgotPasswordClick() =
    trackEvent("forgot_password_click_button", emptyMap())

fun GATracker.trackForgotPasswordScreenView() =
    trackScreenView("forgot_password")

/**
 * Unlike trackSignInFailure, both keys are always present here, with error_message possibly null.
 */
fun GATracker.trackForgotPasswordFailure(
    errorMessage: String? = null,
    currentFlow: String = "forgot_password"
) = trackEvent(
    "forgot_password_fail",
    mapOf(
        "error_message" to errorMessage,
        "current_flow" to currentFlow
    )
)

fun GATracker.trackForgotPasswordConfirm() =
    trackEvent("forgot_password_confirm", emptyMap())

fun GATracker.trackSendEmailSuccessful() =
    trackEvent("send_email_successful", emptyMap())

// ─── Sign In (delegate to trackSignInFailure) ───────────────────

fun GATracker.trackSignInIncorrectEmailFailure() =
    trackSignInFailure("Invalid email")

/**
 * These delegates keep currentFlow at "signin" and signinType null, so their events never carry
 * signin_type.
 */
fun GATracker.trackSignInIncorrectPasswordFailure() =
    trackSignInFailure("Invalid password")

fun GATracker.trackSignInIncorrectPhoneFailure() =
    trackSignInFailure("Invalid phone number")

fun GATracker.trackSignInIncorrectOTPFailure() =
    trackSignInFailure("Invalid OTP")

fun GATracker.trackAppleSignInSelection() = trackSocialSignInSelection("apple")
fun GATracker.trackFacebookSignInSelection() = trackSocialSignInSelection("facebook")
fun GATracker.trackGoogleSignInSelection() = trackSocialSignInSelection("google")

fun GATracker.trackSignInSuccessful(
    user: User?,
    signinType: String? = null,
    svodStatus: String? = null
) {
    // A fresh scope is created on every call and not kept, so this function returns before the
    // work runs and callers cannot wait for or cancel it; inside, user id and properties are set
    // before the event at 145 is logged.
    CoroutineScope(Dispatchers.IO).launch {
        val advertisingId = getAdvertisingId()
        val deviceId = getDeviceId()

        val emailAuth = FirebaseAuth.getInstance().currentUser?.email
        // A non-empty User field wins; otherwise the FirebaseAuth value is used, which may be null
        // and then yields an empty user_email property.
        val email = if (!user?.email.isNullOrEmpty()) user?.email else emailAuth

        val phoneAuth = FirebaseAuth.getInstance().currentUser?.phoneNumber
        val phone = if (!user?.phone.isNullOrEmpty()) user?.phone else phoneAuth

        // Only these hashes are sent as properties, never the raw email or phone.
        val hashedEmail = email?.let { OneDMethods.sha256(it) }
        val hashedPhone = phone?.let { OneDMethods.sha256(it) }

        // Map localized gender labels to analytics values
        val gender = when (user?.gender) {
            "ชาย" -> "male"
            "หญิง" -> "female"
            "อื่นๆ" -> "other"
            "LGBTQ+" -> "lgbtq+"
            "lgbtq+" -> "lgbtq+"
            else -> user?.gender
        }

        setUserId(user?.uid)
        setUserProperty("member_id", user?.uid.orEmpty())
        setUserProperty("signin_type", signinType.orEmpty())

        setUserProperty("user_email", hashedEmail.orEmpty())
        setUserProperty("user_phone", hashedPhone.orEmpty())

        // An explicit svodStatus argument overrides the tracker's stored value; the other svod
        // properties always come from the tracker.
        setUserProperty("svod_status", svodStatus ?: this@trackSignInSuccessful.svodStatus)
        setUserProperty("svod_sub_type", this@trackSignInSuccessful.svodSubType)
        setUserProperty("svod_sub_partner", this@trackSignInSuccessful.svodSubPartner)
        setUserProperty("svod_sub_package", this@trackSignInSuccessful.svodSubPackage)
        setUserProperty("svod_sub_date", this@trackSignInSuccessful.svodSubscriptionDate)

        setUserProperty("user_age", this@trackSignInSuccessful.userAge)
        // Labels not matched above pass through unchanged; only a null gender becomes "none".
        setUserProperty("user_gender", gender ?: "none")
        setUserProperty("user_dob", normalizeDob(user?.date_of_birth))
        setUserProperty("user_ad_id", advertisingId ?: "undefined")
        setUserProperty("user_idfa", "")
        setUserProperty("device_id", deviceId ?: "undefined")

        trackEvent("signin_successful", emptyMap())
    }
}

/**
 * Accepts only three slash-separated integers, e.g. "5/3/2535" becomes "05/03/1992" after
 * subtracting 543. Day is checked only against 1..31, so "31/02/2000" is returned as "31/02/2000".
 */
fun normalizeDob(dob: String?): String {
    // 1. Handle null or blank string
    if (dob.isNullOrBlank()) return "none"

    return try {
        val parts = dob.split("/")
        if (parts.size != 3) return "none"

        val day = parts[0].toIntOrNull() ?: return "none"
        val month = parts[1].toIntOrNull() ?: return "none"
        // year is a var because the era conversion below may lower it.
        var year = parts[2].toIntOrNull() ?: return "none"

        // 2. Basic Range Validation
        if (month !in 1..12) return "none"
        if (day !in 1..31) return "none"

        // 3. Year Normalization (Buddhist Era -> Gregorian)
        // If the year is > 2400, assume it's in Buddhist Era and subtract 543
        if (year > 2400) {
            year -= 543
        }

        // 4. Reject years before 1900 or after next year
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Years up to 2400 are never converted, so a Buddhist-era year such as 2399 stays as is
        // and is rejected here unless currentYear + 1 reaches it.
        if (year < 1900 || year > currentYear + 1) {
            return "none"
        }

        // 5. Format Output
        String.format("%02d/%02d/%04d", day, month, year)

    } catch (e: Exception) {
        // Any parsing failure falls back to "none"
        "none"
    }
}
