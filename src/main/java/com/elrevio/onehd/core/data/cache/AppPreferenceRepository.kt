/*
 * Keeps app settings and signed-in user state in one injected Preferences DataStore. Reads come
 * either as Flows that re-emit on every DataStore change or as suspend functions that take one
 * snapshot with first(). Objects such as the user, subscription, dynamic strings, config, campaign
 * IDs and IAP package names are stored as Gson JSON strings and decoded on each read.
 * Notifications are kept as a set of JSON strings, with a separate string counter of fresh ones.
 * Language, user, subscription and notification writes post EventBus events only after the edit
 * returns, so subscribers that re-read find the new values.
 */
package com.elrevio.onehd.core.data.cache

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository.PreferenceKeys.CONFIG_DATA
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository.PreferenceKeys.DYNAMIC_STRINGS
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository.PreferenceKeys.FIREBASE_CAMPAIGN_DATA
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository.PreferenceKeys.FIREBASE_NOTIFICATIONS
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository.PreferenceKeys.FORCE_REGISTRATION_FLAG_CONFIG_VALUE
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository.PreferenceKeys.FRESH_NOTIFICATION_COUNT
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository.PreferenceKeys.IAP_PACKAGES
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository.PreferenceKeys.IS_USER_LOGGED_IN
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository.PreferenceKeys.OPTIONAL_UPDATE_DIALOG_SHOWN_COUNT
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository.PreferenceKeys.OPTIONAL_UPDATE_SHOWN_DIALOG_APP_VERSION_CODE
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository.PreferenceKeys.SELECTED_LOCALE
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository.PreferenceKeys.SHORTS_MENU_ENABLED
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository.PreferenceKeys.SUBSCRIPTION_DATA
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository.PreferenceKeys.USER_DATA
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository.PreferenceKeys.USER_TOKEN
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository.PreferenceKeys.USER_TOKEN_UPDATED_TIME
import com.elrevio.onehd.core.data.cache.model.AppPreference
import com.elrevio.onehd.core.data.cache.model.Language
import com.elrevio.onehd.core.data.cache.model.Language.ENGLISH
import com.elrevio.onehd.core.data.cache.model.Language.THAI
import com.elrevio.onehd.core.data.model.DynamicStringsResponse
import com.elrevio.onehd.core.data.model.Notification
import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.core.data.model.UserInfo
import com.elrevio.onehd.core.data.model.config.ConfigData
import com.elrevio.onehd.event.LanguageChangeEvent
import com.elrevio.onehd.event.NotificationUpdateEvent
import com.elrevio.onehd.event.SubscriptionUpdateEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

/**
 * Holds no mutable fields besides the injected DataStore, and builds a new Gson instance on every
 * call, so all shared state lives in the stored preferences.
 */
class AppPreferenceRepository @Inject constructor(
    internal val dataStore: DataStore<Preferences>
) {

    companion object {
        val TAG = "AppPreferenceRepository"
    }


    /**
     * The quoted key strings are what is persisted on the device. Renaming one leaves values saved
     * under the old string unreadable through the new key. Renaming only the Kotlin val changes
     * nothing on disk.
     */
    object PreferenceKeys {
        val SELECTED_LOCALE = stringPreferencesKey("selected_language")
        val IS_USER_LOGGED_IN = booleanPreferencesKey("is_user_logged_in")
        val SUBSCRIPTION_DATA = stringPreferencesKey("subscription_data")
        val USER_DATA = stringPreferencesKey("user_data")
        val USER_TOKEN = stringPreferencesKey("user_token")
        val USER_TOKEN_UPDATED_TIME = longPreferencesKey("user_token_updated_time")
        val FIREBASE_CAMPAIGN_DATA = stringPreferencesKey("campaign_data")
        /**
         * Stored as text, not as an int. getFreshFirebaseNotificationsCount parses it with toInt
         * and falls back to 0 on bad text. clearFirebaseFreshNotificationsCount writes "0".
         */
        val FRESH_NOTIFICATION_COUNT =
            stringPreferencesKey("fresh_notification")
        /**
         * Stored as a Set of JSON strings, so two byte-identical encodings collapse into one
         * entry.
         */
        val FIREBASE_NOTIFICATIONS =
            stringSetPreferencesKey("firebase_notifications")
        val DYNAMIC_STRINGS = stringPreferencesKey("dynamic_strings")
        val CONFIG_DATA = stringPreferencesKey("config_data")
        val FORCE_REGISTRATION_FLAG_CONFIG_VALUE =
            booleanPreferencesKey("force_registration_flag_config_value")
        /**
         * Written only together with OPTIONAL_UPDATE_SHOWN_DIALOG_APP_VERSION_CODE, in one edit in
         * updateOptionalUpdateShownCount, so the stored count always belongs to the version code
         * saved beside it.
         */
        val OPTIONAL_UPDATE_DIALOG_SHOWN_COUNT =
            intPreferencesKey("optional_update_dialog_shown_key")

        // App Version Code สำหรับ OPTIONAL_UPDATE_DIALOG_SHOWN_COUNT
        val OPTIONAL_UPDATE_SHOWN_DIALOG_APP_VERSION_CODE =
            intPreferencesKey("optional_update_shown_dialog_app_version_code")

        // IAP Purchase Management
        val IAP_PACKAGES = stringPreferencesKey("iap_packages") // เก็บเป็น JSON array string
        /**
         * Read with a false default by getEnableShorts.
         */
        val SHORTS_MENU_ENABLED = booleanPreferencesKey("shorts_menu")

    }

    /**
     * Map from App Preference to App Preference Model
     */
    val appPreference: Flow<AppPreference> = dataStore.data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
        .map { preference ->
            mapAppPreference(preference)
        }

    /**
     * Retrieve data from DataStore Preferences and then map that to selected language
     */
    val getSelectedLanguage: Flow<Language> = appPreference
        .catch { exception ->
            if (exception is IOException) emit(AppPreference(selectedLanguage = THAI)) else throw exception
        }
        .map { it.selectedLanguage }

    /**
     * Update Selected Language from DataStore Preferences to other
     */
    suspend fun updateSelectedLanguage(selectedLanguage: Language) {
        // Only the shortCode string is saved. mapAppPreference turns it back into a Language, and
        // any other value, including a missing key, becomes THAI.
        dataStore.edit { preferences ->
            preferences[SELECTED_LOCALE] = selectedLanguage.shortCode
        }
    }

    /**
     * Check the flag to determine if a user is logged in or not
     */
    val getIsUserLoggedIn: Flow<Boolean> = dataStore.data.map { preference ->
        preference[IS_USER_LOGGED_IN] ?: false
    }

    /**
     * Retrieve the access token of the logged in user
     */
    val loggedInUserAuthToken: Flow<String> = dataStore.data.map { preference ->
        preference[USER_TOKEN] ?: ""
    }

    /**
     * Update DataStore Preferences User Access Token Data with an updated one
     */
    suspend fun updateTokenData(token: String) {
        // The token and its timestamp are set in one DataStore transaction, so
        // lastTokenUpdatedTime never reports a time that belongs to an older token.
        dataStore.edit { preferences ->
            preferences[USER_TOKEN] = token
            // Wall-clock milliseconds since the epoch, so compare it against
            // System.currentTimeMillis rather than a monotonic clock.
            preferences[USER_TOKEN_UPDATED_TIME] = System.currentTimeMillis()
        }
    }

    /**
     * Emits null until updateTokenData has run once, and again after clearUserPreferences removes
     * the key.
     */
    val lastTokenUpdatedTime: Flow<Long?> = dataStore.data.map { preference ->
        preference[USER_TOKEN_UPDATED_TIME]
    }


    /**
     * Toggles between the two languages. It reads the current selection once, picks the other one,
     * applies it app-wide through AppCompatDelegate, persists it, then posts LanguageChangeEvent.
     * Example: if the key was never written, mapAppPreference yields THAI, so the first call
     * switches to ENGLISH and the next one back to THAI.
     */
    suspend fun updateLanguage() {
        getSelectedLanguage.first().also {
            val language = if (it.shortCode == THAI.shortCode) ENGLISH else THAI
            val appLocale = LocaleListCompat.forLanguageTags(language.shortCode)
            // The app locale is applied before the suspend write. If the edit throws, the UI
            // locale has changed but the stored selection has not, and no event is posted.
            AppCompatDelegate.setApplicationLocales(appLocale)
            updateSelectedLanguage(language)
            // Posted last, after the new value is committed, so a subscriber that reads
            // getSelectedLanguage gets the new language.
            EventBus.getDefault().post(LanguageChangeEvent())
        }

    }

    /**
     * Only the selected language is mapped. AppPreference receives nothing from the other keys.
     */
    internal fun mapAppPreference(preference: Preferences): AppPreference {
        val selectedLanguage =
            if (preference[SELECTED_LOCALE] == ENGLISH.shortCode) ENGLISH else THAI
        return AppPreference(
            selectedLanguage = selectedLanguage
        )
    }

    /**
     * Saves the user JSON and sets the logged-in flag in one edit, so getIsUserLoggedIn and
     * getUserFromDataStore change together.
     */
    suspend fun updateLoggedInUserData(userData: User) {
        dataStore.edit { preferences ->
            preferences[USER_DATA] = Gson().toJson(userData)
            preferences[IS_USER_LOGGED_IN] = true
        }
            .also {
                // Runs only if edit returned normally. The event posted here is
                // SubscriptionUpdateEvent; no separate user event is sent.
                EventBus.getDefault().post(SubscriptionUpdateEvent())
            }
    }

    /**
     * A null subscription is serialized by Gson as the text "null" instead of removing the key.
     * getSubscriptionData decodes that text back to null.
     */
    suspend fun updateSubscriptionData(subscription: UserInfo.Subscription?) {

        Timber.tag("ENTITLEMENT").e("updateEntitlementData: ")
        dataStore.edit { preferences ->
            preferences[SUBSCRIPTION_DATA] = Gson().toJson(subscription)
        }
            .also {
                EventBus.getDefault().post(SubscriptionUpdateEvent())
            }
    }

    /**
     * Decodes the JSON again on every DataStore emission, even when an unrelated key changed. A
     * missing key emits null. Malformed JSON makes Gson throw into the collector.
     */
    fun getUserFromDataStore(): Flow<User?> = dataStore.data.map { preference ->
        preference[USER_DATA]?.let { userJsonString ->
            Gson().fromJson(userJsonString, User::class.java)
        }
    }

    fun getSubscriptionData(): Flow<UserInfo.Subscription?> = dataStore.data.map { preference ->
        preference[SUBSCRIPTION_DATA]?.let { subscriptionJsonString ->
            Gson().fromJson(subscriptionJsonString, UserInfo.Subscription::class.java)
        }
    }

    /**
     * Removes the user data, token, token time and subscription, but writes false to the login
     * flag instead of removing it. Language, notifications, campaigns, config and update-dialog
     * keys stay. Returns the Preferences produced by edit.
     */
    suspend fun clearUserPreferences() = dataStore.edit { preferences ->
        preferences.remove(USER_DATA)
        preferences.remove(USER_TOKEN)
        preferences.remove(USER_TOKEN_UPDATED_TIME)
        preferences.remove(SUBSCRIPTION_DATA)
        preferences[IS_USER_LOGGED_IN] = false
    }

    private fun getMarketingCommunicationList(): Flow<Set<String>?> =
        dataStore.data.map { preference ->
            preference[FIREBASE_CAMPAIGN_DATA]?.let { campaignDataJsonString ->
                Gson().fromJson<Set<String>?>(campaignDataJsonString, object : TypeToken<Set<String>?>() {}.type)
            }
        }

    /**
     * Appends campaignId to the JSON array under FIREBASE_CAMPAIGN_DATA unless it is already
     * there, then re-reads to confirm the stored text. Every exception inside is logged and
     * swallowed, so callers never see a failure. Example: stored ["a"]; adding "b" writes
     * ["a","b"], and adding "a" returns without writing.
     */
    suspend fun updateMarketingCommunicationList(campaignId: String) {
        // ✅ ใช้ supervisorScope เพื่อป้องกันไม่ให้ parent ถูก cancel
        supervisorScope {
            try {
                // ✅ อ่านข้อมูลเดิมออกมาก่อนโดยตรง
                val currentPrefs = dataStore.data.first()
                val currentListJson = currentPrefs[FIREBASE_CAMPAIGN_DATA]

                // A missing key, JSON that parses to null, and unparseable JSON all start from an
                // empty list. In the unparseable case the next write replaces the stored value
                // with a list holding only campaignId.
                val currentList: ArrayList<String> = (if (currentListJson != null) {
                    try {
                        Gson().fromJson<ArrayList<String>?>(
                            currentListJson,
                            object : TypeToken<ArrayList<String>>() {}.type
                        )
                    } catch (e: Exception) {
                        Timber.e("🚨 Error parsing current campaign list: ${e.message}")
                        arrayListOf()
                    }
                } else {
                    null
                }) ?: arrayListOf()

                Timber.d("📋 รายการ campaign ปัจจุบัน: $currentList")

                // เช็คซ้ำ
                if (currentList.contains(campaignId)) {
                    Timber.d("ℹ️ Campaign ID: $campaignId มีอยู่ในรายการแล้ว")
                    // Leaves only the supervisorScope block, so the method completes normally
                    // without writing.
                    return@supervisorScope
                }

                // เพิ่มข้อมูลใหม่
                currentList.add(campaignId)

                // แปลงเป็น JSON และบันทึก
                val updatedListJson = Gson().toJson(currentList)

                // ✅ บันทึกข้อมูลบน Dispatchers.IO
                withContext(Dispatchers.IO) {
                    // The read above and this write happen in separate steps, not inside one edit
                    // transaction.
                    dataStore.edit { preferences ->
                        preferences[FIREBASE_CAMPAIGN_DATA] = updatedListJson
                    }
                }

                // ✅ ยืนยันผลการบันทึก
                val afterUpdatePrefs = dataStore.data.first()
                val afterUpdateJson = afterUpdatePrefs[FIREBASE_CAMPAIGN_DATA]

                // Passes only if the stored string is identical to the JSON just written.
                // Otherwise the IOException thrown here goes to the catch below and is logged.
                if (afterUpdateJson == updatedListJson) {
                    Timber.d("✅ บันทึก Campaign ID: $campaignId สำเร็จ, รายการทั้งหมด: $currentList")
                } else {
                    Timber.e("❌ บันทึกไม่สำเร็จ - ค่าที่บันทึก: $afterUpdateJson")
                    throw IOException("Failed to save campaign list")
                }

            } catch (e: Exception) {
                Timber.e("❌ เกิดข้อผิดพลาดในการบันทึก Campaign ID: $campaignId - ${e.message}")
                e.printStackTrace()
                // ✅ ไม่ throw exception ต่อ
            }
        }
    }

    // ✅ Helper method บันทึกข้อมูล
    suspend fun addValueToCampaignList(newValue: String) {
        Timber.d("➕ เพิ่ม campaign: $newValue")

        val list = getAllCampaignListBlocking()
        Timber.d("📋 campaign list เดิม: $list")

        list.add(newValue)

        Timber.d("📋 campaign list ใหม่: $list")
        // The actual save goes through updateMarketingCommunicationList. That method reads the
        // stored list again and skips IDs already present, so a repeated newValue is not stored
        // twice.
        updateMarketingCommunicationList(newValue)
    }

    // ✅ อ่าน campaign list ปัจจุบันจาก preferences
    private suspend fun getAllCampaignListBlocking(): ArrayList<String> {

        // Suspends on a single snapshot rather than blocking a thread. A missing or blank value
        // gives an empty list.
        val currentPrefs = dataStore.data.first()
        val currentListJson = currentPrefs[FIREBASE_CAMPAIGN_DATA]

        Timber.d("📖 อ่าน campaign list จาก preferences: $currentListJson")

        return if (!currentListJson.isNullOrBlank()) {
            try {
                val parsedList: ArrayList<String>? = Gson().fromJson(
                    currentListJson,
                    object :
                        TypeToken<ArrayList<String>>() {}.type

                )
                Timber.d("✅ แปลง JSON เป็น ArrayList สำเร็จ: $parsedList")
                // If the stored text is the JSON literal null, Gson returns null and !! throws.
                // The catch below turns that into an empty list.
                parsedList!!
            } catch (e: Exception) {
                Timber.e("🚨 Error parsing campaign list: ${e.message}")
                arrayListOf()
            }
        } else {
            Timber.d("ℹ️ ไม่พบข้อมูล campaign list ใน preferences")
            arrayListOf()
        }
    }

    /**
     * Re-emits the decoded campaign list on every DataStore change. Missing, blank or malformed
     * JSON emits an empty list instead of failing the flow.
     */
    fun getCampaignList(): Flow<ArrayList<String>> = dataStore.data
        .map { preferences ->
            val currentListJson = preferences[FIREBASE_CAMPAIGN_DATA]

            if (!currentListJson.isNullOrBlank()) {
                try {
                    Gson().fromJson<ArrayList<String>>(
                        currentListJson,
                        object : TypeToken<ArrayList<String>>() {}.type
                    )
                } catch (e: Exception) {
                    Timber.e("🚨 Error parsing campaign list: ${e.message}")
                    arrayListOf()
                }
            } else {
                arrayListOf()
            }
        }

    /**
     * Appends a notification and bumps the fresh counter in two separate edits, then posts
     * NotificationUpdateEvent. Example: with 3 stored entries, the new one gets index 3, the set
     * grows to 4, and a count of "2" becomes "3". Any exception is logged and swallowed. If the
     * second edit fails, the notification is saved but the count is not increased and no event is
     * posted.
     */
    suspend fun addNotificationToList(notification: Notification) {
        try {
            val list = getFirebaseNotificationsBlocking()
            // The index is set before serialization, so it becomes part of the stored JSON that
            // deleteFirebaseNotification later has to match.
            notification.index = list.size
            list.add(Gson().toJson(notification))
            Timber.d("updating firebase notifications string set to $list")
            dataStore.edit { preferences ->
                preferences[FIREBASE_NOTIFICATIONS] = list.toSet()
            }
            // A missing count counts as 0, so the first notification stores "1".
            val updatedFreshNotificationCount = getFreshFirebaseNotificationsCount() ?: 0
            dataStore.edit { preferences ->
                preferences[FRESH_NOTIFICATION_COUNT] = (updatedFreshNotificationCount + 1).toString()
            }
            EventBus.getDefault().post(NotificationUpdateEvent())

        } catch (e: Exception) {
            Timber.e("Exception adding Firebase Notification to preferences: ${e.message}")
            e.printStackTrace()
        }

    }

    /**
     * Returns a new mutable ArrayList copied from the stored set. Callers can change it without
     * affecting the stored data until they write it back. Element order follows the set's
     * iteration order.
     */
    internal suspend fun getFirebaseNotificationsBlocking(): ArrayList<String> {
        val pref = dataStore.data.first()
        val notificationsString = pref[FIREBASE_NOTIFICATIONS]
        return if (!notificationsString.isNullOrEmpty()) {
            val currentSet = notificationsString
            ArrayList(currentSet)
        } else {
            ArrayList()
        }

    }

    /**
     * The try wraps the whole loop, so a single malformed entry makes the entire emission an empty
     * list.
     */
    fun getFirebaseNotifications(): Flow<ArrayList<Notification>> = dataStore.data
        .map { preferences ->
            val currentListJson = preferences[FIREBASE_NOTIFICATIONS]

            if (!currentListJson.isNullOrEmpty()) {
                try {
                    val tempList = ArrayList<Notification>()
                    currentListJson.forEach {
                        tempList.add(Gson().fromJson(it, Notification::class.java))
                    }
                    tempList
                } catch (e: Exception) {
                    Timber.e("🚨 Error parsing firebase notifications list: ${e.message}")
                    arrayListOf()
                }
            } else {
                arrayListOf()
            }
        }

    /**
     * Returns null when the key was never written. Non-numeric text is logged and becomes 0.
     */
    suspend fun getFreshFirebaseNotificationsCount(): Int? {
        val pref = dataStore.data.first()
        return pref[FRESH_NOTIFICATION_COUNT]?.let { freshCount ->
            try {
                freshCount.toInt()
            } catch (e: Exception) {
                Timber.e("Error getting Firebase Notifications from preferences: ${e.localizedMessage}")
                e.printStackTrace()
                0
            }
        }
    }

    /**
     * Null until updateOptionalUpdateShownCount has run, which lets callers tell "never shown"
     * apart from a stored 0.
     */
    suspend fun getOptionalUpdateShownCount(): Int? {
        val pref = dataStore.data.first()
        return pref[OPTIONAL_UPDATE_DIALOG_SHOWN_COUNT]
    }


    /**
     * Null when never set, so callers can tell "unset" apart from false.
     */
    suspend fun getForceRegistrationFlag(): Boolean? {
        val pref = dataStore.data.first()
        return pref[FORCE_REGISTRATION_FLAG_CONFIG_VALUE]
    }

    suspend fun setForceRegistrationFlag(flag: Boolean) {
        dataStore.edit { preferences ->
            preferences[FORCE_REGISTRATION_FLAG_CONFIG_VALUE] = flag
        }
    }

    suspend fun setEnableShorts(flag: Boolean) {
        dataStore.edit { preferences ->
            preferences[SHORTS_MENU_ENABLED] = flag
        }
    }

    /**
     * Emits false until setEnableShorts has written a value.
     */
    val getEnableShorts: Flow<Boolean> = dataStore.data.map { preference ->
        preference[SHORTS_MENU_ENABLED] ?: false
    }

    /**
     * Both values are written in one transaction, so a reader never sees a count paired with a
     * different version code.
     */
    suspend fun updateOptionalUpdateShownCount(updatedCount: Int, updatedVersionCode: Int) {
        dataStore.edit { preferences ->
            preferences[OPTIONAL_UPDATE_DIALOG_SHOWN_COUNT] = updatedCount
            preferences[OPTIONAL_UPDATE_SHOWN_DIALOG_APP_VERSION_CODE] = updatedVersionCode
        }
    }

    /**
     * Null until the first updateOptionalUpdateShownCount call.
     */
    suspend fun getOptionalUpdateShownAppVersion(): Int? {
        val pref = dataStore.data.first()
        return pref[OPTIONAL_UPDATE_SHOWN_DIALOG_APP_VERSION_CODE]
    }

    /**
     * Errors from serialization or writing are logged and swallowed, and the previously stored
     * strings stay in place.
     */
    suspend fun setDynamicStrings(dynamicStringsResponse: DynamicStringsResponse) {
        try {
            dataStore.edit { preferences ->
                preferences[DYNAMIC_STRINGS] = Gson().toJson(dynamicStringsResponse)
            }
        } catch (e: Exception) {
            Timber.e("Error setting dynamic strings: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * A missing key emits null. Malformed JSON throws into the collector.
     */
    fun getDynamicStrings(): Flow<DynamicStringsResponse?> = dataStore.data.map { preference ->
        preference[DYNAMIC_STRINGS]?.let { dynamicStringsJsonString ->
            Gson().fromJson(dynamicStringsJsonString, DynamicStringsResponse::class.java)
        }
    }

    /**
     * Failures are logged and swallowed, so the previous config stays readable through
     * getConfigData.
     */
    suspend fun setConfigData(configData: ConfigData) {
        try {
            dataStore.edit { preferences ->
                preferences[CONFIG_DATA] = Gson().toJson(configData)
            }
        } catch (e: Exception) {
            Timber.e("Error setting dynamic strings: ${e.message}")
            e.printStackTrace()
        }
    }

    fun getConfigData(): Flow<ConfigData?> = dataStore.data.map { preference ->
        preference[CONFIG_DATA]?.let { configDataJsonString ->
            Gson().fromJson(configDataJsonString, ConfigData::class.java)
        }
    }

    /**
     * Writes "0" instead of removing the key, so getFreshFirebaseNotificationsCount then returns
     * 0, not null.
     */
    suspend fun clearFirebaseFreshNotificationsCount() =
        dataStore.edit { preferences ->
            preferences[FRESH_NOTIFICATION_COUNT] = "0"
        }

    /**
     * Removal matches the exact JSON text Gson produces for the given notification. If any field
     * differs from the stored entry, including index, nothing is removed and the set is rewritten
     * unchanged.
     */
    suspend fun deleteFirebaseNotification(notification: Notification) =
        dataStore.edit { preferences ->
            val list = getFirebaseNotificationsBlocking()
            list.remove(Gson().toJson(notification))
            preferences[FIREBASE_NOTIFICATIONS] = list.toSet()
        }

    /**
     * Stored as a JSON array string, for example ["a","b"], which getIapPackages decodes back.
     */
    suspend fun setIapPackages(packages: List<String>) {
        dataStore.edit { preferences ->
            preferences[IAP_PACKAGES] = Gson().toJson(packages)
        }
    }

    /**
     * A stored ["a","b"] returns listOf("a","b"). A missing or blank value, or any parse or decode
     * error, returns an empty list instead of throwing.
     */
    suspend fun getIapPackages(): List<String> {
        return try {
            val packageString = dataStore.data.first()[IAP_PACKAGES]
            if (!packageString.isNullOrBlank()) {
                Gson().fromJson(packageString, Array<String>::class.java).toList()
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            Timber.e("Error getting IAP packages from preferences: ${e.localizedMessage}")
            emptyList()
        }
    }

    // The forms the screens call these members in.
    @JvmName("loggedInUserAuthTokenFlow") fun getLoggedInUserAuthToken() = loggedInUserAuthToken
    /**
     * Each JvmName gives the wrapper a JVM name that does not collide with the getter Kotlin
     * generates for the property. For example, the val getIsUserLoggedIn already compiles to
     * getGetIsUserLoggedIn(). The wrappers up to selectedLanguageFlow return the same Flow
     * instance as their property.
     */
    @get:JvmName("loggedInUserAuthTokenValue") val getLoggedInUserAuthToken get() = loggedInUserAuthToken
    @JvmName("lastTokenUpdatedTimeFlow") fun getLastTokenUpdatedTime() = lastTokenUpdatedTime
    @get:JvmName("lastTokenUpdatedTimeValue") val getLastTokenUpdatedTime get() = lastTokenUpdatedTime
    @JvmName("isUserLoggedInFlow") fun getGetIsUserLoggedIn() = getIsUserLoggedIn
    @JvmName("selectedLanguageFlow") fun getGetSelectedLanguage() = getSelectedLanguage
    /**
     * Unlike the wrappers above, each access calls the function again and builds a new mapped Flow
     * over the same DataStore.
     */
    @get:JvmName("userFromDataStoreValue") val userFromDataStore get() = getUserFromDataStore()
    @get:JvmName("subscriptionDataValue") val subscriptionData get() = getSubscriptionData()
    @get:JvmName("dynamicStringsValue") val dynamicStrings get() = getDynamicStrings()
    @get:JvmName("configDataValue") val configData get() = getConfigData()
    /**
     * Alias that performs exactly the edit in clearUserPreferences.
     */
    suspend fun clearLoggedInUserData() = clearUserPreferences()
}
