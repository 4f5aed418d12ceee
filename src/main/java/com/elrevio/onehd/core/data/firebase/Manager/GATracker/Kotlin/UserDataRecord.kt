/*
 * Holds one user's profile, sign-in and subscription details and flattens them into a map of
 * snake_case analytics parameter names to values.
 */
package com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin

data class UserDataRecord(
    val userId: String,
    val memberId: String,
    val signInType: String,       // 'signin_type'
    val userEmail: String? = null,
    val userPhone: String? = null,
    val userAge: String? = null,
    val svodStatus: Boolean = false,  // 'svod_status' (yes/no)
    val svodSubscriptionPackage: String, // 'svod_subscription_package'
    val userAdId: String? = null,     // 'user_ad_id' (Android)
    val deviceId: String,            // 'device_id'
    val userGender: String? = null,
    val userDob: String? = null  // Date of birth

    // Note: user_idfa will always be 'none' on Android
) {
    /**
     * Builds the parameter map: svodStatus becomes "yes" or "no", user_idfa is always "none", and
     * a null ad id, gender or date of birth becomes "none", while a null email, phone or age stays
     * null in the map.
     */
    fun toAnalyticsParams(): Map<String, Any?> = mapOf(
        "user_id" to this.userId,
        "member_id" to this.memberId,
        "signin_type" to this.signInType,
        "user_email" to this.userEmail,
        "user_phone" to this.userPhone,
        "user_age" to this.userAge,
        "svod_status" to if (this.svodStatus) "yes" else "no",
        "svod_subscription_package" to this.svodSubscriptionPackage,
        "user_ad_id" to (this.userAdId ?: "none"),   // "none" when unset
        "user_idfa" to "none",
        "device_id" to this.deviceId,
        "user_gender" to (this.userGender ?: "none"),
        "user_dob" to (this.userDob ?: "none")
    )
}
