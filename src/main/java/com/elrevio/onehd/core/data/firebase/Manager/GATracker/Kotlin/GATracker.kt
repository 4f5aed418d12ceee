/*
 * Gathers user, subscription and device values and passes analytics events and user properties to
 * Firebase Analytics. On creation it starts an IO coroutine that caches the stored user and
 * subscription in fields. The SVOD and age getters ignore that cache. Instead they block the
 * calling thread with runBlocking and read the first value from the repository flows on every
 * call. Both event methods log the parameters and build a bundle, but only trackEventEnabled sends
 * it, and neither does either for "shelf_impression". clearUserProperties resets the user ID and a
 * fixed set of keys.
 */
package com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin

import android.content.Context
import android.os.Bundle
import com.elrevio.onehd.common.DeviceUtils
import com.elrevio.onehd.constant.DateHelpers
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.core.data.model.UserInfo
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * Centralized Google Analytics tracker
 * Handles async user data loading and event tracking
 */
@Singleton
class GATracker @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferencesRepository: AppPreferenceRepository
) {
    /**
     * Uses the default Firebase Analytics instance; the injected context is used only by the
     * DeviceUtils calls.
     */
    private val firebaseAnalytics = Firebase.analytics
    /**
     * SupervisorJob keeps a failing child coroutine from cancelling the scope, so later launches
     * in this scope still run.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // Store user data once loaded
    private var currentUser: User? = null
    /**
     * Null until the background load finishes, and null again if that load fails or the stored
     * subscription is null.
     */
    private var subscription : UserInfo.Subscription? = null

    /**
     * The launch runs after the constructor returns, so the cached fields can still be null right
     * after injection.
     */
    init {
        // Start loading user data immediately
        scope.launch {
            // getUserData already stores its result in currentUser, so this assignment writes the
            // same value again.
            currentUser = getUserData()
            subscription = getSubscriptionData()
        }
    }

    /**
     * Get user information from the data store
     */
    suspend fun getUserData(): User? {
        return try {
            // first() takes the current stored value and stops collecting; a flow that completes
            // without emitting makes it throw, which the catch turns into null.
            val user = preferencesRepository.getUserFromDataStore().first()
            currentUser = user
            user
        } catch (e: Exception) {
            Timber.e("❌ Error loading user: ${e.message}")
            null
        }
    }

    /**
     * Same pattern as getUserData: caches the first emitted subscription in the field and returns
     * null on any exception.
     */
    suspend fun getSubscriptionData(): UserInfo.Subscription? {
        return try {
            val subscription = preferencesRepository.getSubscriptionData().first()
            this.subscription = subscription
            subscription
        } catch (e: Exception) {
            Timber.e("❌ Error loading subscription: ${e.message}")
            null
        }
    }

    /**
     * Map Firebase provider IDs to readable signin_type values
     */
    fun getProviderName(loginProviderId: String?): String {
        // Matches exact provider strings; null or an unknown ID such as "github.com" gives an
        // empty string, not null.
        return when (loginProviderId) {
            "apple.com" -> "apple"
            "google.com" -> "google"
            "facebook.com" -> "facebook"
            "phone" -> "telephone"
            "password" -> "email"
            else -> ""
        }
    }

    /**
     * Get the advertising ID from DeviceUtils
     */
    suspend fun getAdvertisingId(): String {
        return DeviceUtils.getAdvertisingId(context)
    }

    fun getDeviceId(): String {
        return DeviceUtils.getDeviceId(context)
    }

    /**
     * Get the user IDFA from DeviceUtils
     */
    suspend fun getUserIdfa(): String {
        return DeviceUtils.getUserIdfa(context)
    }

    /**
     * Each call blocks its thread until the repository read completes, and it blocks again on
     * every read of svodStatus.
     */
    fun getSvodStatus(): String {
        return try {
            // ✅ Get subscription status fresh every time
            val subscription : UserInfo.Subscription? = runBlocking<UserInfo.Subscription?> {
                preferencesRepository.getSubscriptionData().first()
            }
            
            val subscriptionStatus = subscription?.subscriptionStatus
            Timber.e("subscriptionStatus : $subscriptionStatus")
            // Case-insensitive match, so "ACTIVE" and "active" give "yes", while "Expired", null
            // or a missing subscription give "no".
            if (subscriptionStatus != null &&  subscriptionStatus.equals("Active", ignoreCase = true)) "yes" else "no"
        } catch (e: Exception) {
            Timber.e("❌ Error getting fresh SVOD status: ${e.message}")
            "no" // Safe fallback
        }
    }

    /**
     * Convert ISO date format to dd/MM/yyyy format for GA4
     * Converts from "2025-10-08T12:24:44.483Z" to "08/10/2025"
     */
    fun getSvodSubscriptionDate(): String? {
        return try {
            // getSvodStatus does its own blocking read, so this method reads the subscription
            // twice, and the two reads can see different stored values.
            if (getSvodStatus() == "yes") {
                // ✅ Get subscription date fresh every time
                val subscription = runBlocking {
                    preferencesRepository.getSubscriptionData().first()
                }
                val subscriptionDate = subscription?.subscriptionStartDate
                
                if (!subscriptionDate.isNullOrEmpty()) {
                    // Parse ISO format: "2025-10-08T12:24:44.483Z"
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                    val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                    
                    // A value without milliseconds, such as "2025-10-08T12:24:44Z", fails to parse
                    // here and ends in the catch, which returns null.
                    val date = inputFormat.parse(subscriptionDate)
                    date?.let { outputFormat.format(it) }
                } else {
                    null
                }
            } else {
                null
            }
        } catch (e: Exception) {
            Timber.e("❌ Error converting fresh subscription date: ${e.message}")
            null
        }
    }

    /**
     * Get user age for GA4 tracking
     * Calculates age from birthdate and returns as string
     */
    fun getUserAge(): String? {
        return try {
            // ✅ Get date of birth fresh every time
            val user = runBlocking {
                preferencesRepository.getUserFromDataStore().first()
            }
            val dob = user?.date_of_birth
            
            // An empty or missing date of birth returns null without calling DateHelpers;
            // otherwise the result of getAge is returned as is.
            if (!dob.isNullOrEmpty()) {
                DateHelpers.getAge(dob)
            } else {
                null
            }
        } catch (e: Exception) {
            Timber.e("❌ Error calculating fresh user age: ${e.message}")
            null
        }
    }

    /**
     * Track GA4 Event
     */
    fun trackEvent(
        eventName: String,
        parameters: Map<String, Any?>
    ) {

        // Always log to Logcat
        Timber.d("|| GA_LOG --------------------------------")
        Timber.d("🎯 GA Event: $eventName")
        Timber.d("📊 Parameters:")
        // For "shelf_impression" only the three header lines are logged; no parameters are listed
        // and no bundle is built.
        if(eventName != "shelf_impression") {
            // Sorting affects only the log order; the bundle below is filled in the map's own
            // order.
            parameters.toSortedMap().forEach { (key, value) ->
                val displayValue = value?.toString() ?: "null"
                Timber.d("   • $key: $displayValue")
            }
            Timber.d("--------------------------------")

            // Build the GA4 bundle; this variant does not log it to Firebase
            val bundle = Bundle()
            // Int values are widened to Long, Boolean values become the strings "true" or "false",
            // and other types use toString, so mapOf("count" to 3, "premium" to true) gives count
            // = 3L and premium = "true".
            parameters.forEach { (key, value) ->
                when (value) {
                    is String -> bundle.putString(key, value)
                    is Int -> bundle.putLong(key, value.toLong())
                    is Long -> bundle.putLong(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Boolean -> bundle.putString(key, if (value) "true" else "false")
                    null -> bundle.putString(key, "null") // Handle null explicitly
                    else -> bundle.putString(key, value.toString())
                }
            }
        }




    }

    /**
     * Same logging and bundle mapping as trackEvent, followed by sending the event to Firebase.
     */
    fun trackEventEnabled(
        eventName: String,
        parameters: Map<String, Any?>
    ) {

        // Always log to Logcat
        Timber.d("|| GA_LOG --------------------------------")
        Timber.d("🎯 GA Event: $eventName")
        Timber.d("📊 Parameters:")
        // "shelf_impression" events are dropped here, so they never reach Firebase through this
        // method.
        if(eventName != "shelf_impression") {
            parameters.toSortedMap().forEach { (key, value) ->
                val displayValue = value?.toString() ?: "null"
                Timber.d("   • $key: $displayValue")
            }
            Timber.d("--------------------------------")


            // Track in GA4
            val bundle = Bundle()
            parameters.forEach { (key, value) ->
                when (value) {
                    is String -> bundle.putString(key, value)
                    is Int -> bundle.putLong(key, value.toLong())
                    is Long -> bundle.putLong(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Boolean -> bundle.putString(key, if (value) "true" else "false")
                    null -> bundle.putString(key, "null") // Handle null explicitly
                    else -> bundle.putString(key, value.toString())
                }
            }

            // ✅ Log event to Firebase
            firebaseAnalytics.logEvent(eventName, bundle)
        }

    }

    /**
     * Set User Property
     */
    fun setUserProperty(key: String, value: String?) {

        Timber.d("📊 Set User Property: $key = $value")

        // A null value removes the property from Firebase Analytics instead of storing an empty
        // value.
        firebaseAnalytics.setUserProperty(key, value)

    }

    /**
     * Set User ID
     */
    fun setUserId(userId: String?) {
        Timber.d("📊 Set User ID: ${userId ?: "null (clearing)"}")

        // Passing null clears the user ID, which is what clearUserProperties relies on.
        firebaseAnalytics.setUserId(userId)

    }

    /**
     * Clear all user properties and user ID
     * Used when user logs out to reset all user-related analytics data
     */
    fun clearUserProperties() {

        // Only the keys listed below are reset; a property set under any other key through
        // setUserProperty stays set after logout.
        Timber.d("START : Clearing all user properties")
        // 1. Clear user ID and account properties
        firebaseAnalytics.setUserId(null)

        firebaseAnalytics.setUserProperty("member_id", null)
        firebaseAnalytics.setUserProperty("signin_type", null)
        firebaseAnalytics.setUserProperty("user_email", null)
        firebaseAnalytics.setUserProperty("user_phone", null)

        // 3. Clear SVOD/Subscription properties
        firebaseAnalytics.setUserProperty("svod_status", null)
        firebaseAnalytics.setUserProperty("svod_sub_type", null)
        firebaseAnalytics.setUserProperty("svod_sub_partner", null)
        firebaseAnalytics.setUserProperty("svod_sub_package", null)
        firebaseAnalytics.setUserProperty("svod_sub_date", null)

        // 4. Clear demographic properties
        firebaseAnalytics.setUserProperty("user_age", null)
        firebaseAnalytics.setUserProperty("user_gender", null)
        firebaseAnalytics.setUserProperty("user_dob", null)

        // 5. Clear device/ad identifiers
        firebaseAnalytics.setUserProperty("user_ad_id", null)
        firebaseAnalytics.setUserProperty("user_idfa", null)
        firebaseAnalytics.setUserProperty("device_id", null)

        Timber.d("END : Clearing all user properties")


    }

    /**
     * Get SVOD subscription type
     */
    fun getSvodSubType(): String? {
        // The type is a fixed string that depends only on the status check, so every call still
        // does one blocking repository read.
        return if (getSvodStatus() == "yes") "oned_premium" else null
    }

    /**
     * Get SVOD subscription partner
     */
    fun getSvodSubPartner(): String? {
        // Like getSvodSubType, this returns a fixed value when the status is "yes" and null
        // otherwise.
        return if (getSvodStatus() == "yes") "oned" else null
    }

    /**
     * Get SVOD subscription package name
     */
    fun getSvodSubPackage(): String? {
        // Reads the subscription twice, once in getSvodStatus and again here for the plan name;
        // null when inactive, missing or on any exception.
        return try {
            // ✅ Get subscriptionPlanName fresh every time
            if(getSvodStatus() == "yes") {
                val subscription = runBlocking {
                    preferencesRepository.getSubscriptionData().first()
                }
                subscription?.subscriptionPlanName
            } else {
                null
            }


        } catch (e: Exception) {
            Timber.e("❌ Error getting fresh subscription package: ${e.message}")
            null
        }
    }

    // The property forms the screens read these values in.
    @get:JvmName("deviceIdValue") val deviceId get() = getDeviceId()
    /**
     * Each property reruns its getter on every read, so the SVOD and age properties block the
     * calling thread. The JvmName values are needed because the default getter names, such as
     * getDeviceId, would clash on the JVM with the functions of the same name above.
     */
    @get:JvmName("svodStatusValue") val svodStatus get() = getSvodStatus()
    @get:JvmName("svodSubTypeValue") val svodSubType get() = getSvodSubType()
    @get:JvmName("svodSubPartnerValue") val svodSubPartner get() = getSvodSubPartner()
    @get:JvmName("svodSubPackageValue") val svodSubPackage get() = getSvodSubPackage()
    @get:JvmName("svodSubscriptionDateValue") val svodSubscriptionDate get() = getSvodSubscriptionDate()
    @get:JvmName("userAgeValue") val userAge get() = getUserAge()
}
