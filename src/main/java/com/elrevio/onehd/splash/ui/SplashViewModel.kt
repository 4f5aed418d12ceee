package com.elrevio.onehd.splash.ui

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.firebase.FirebaseRemoteConfigRepository
import com.elrevio.onehd.core.data.firebase.RemoteConfigHelper
import com.elrevio.onehd.core.data.model.DynamicStringsItem
import com.elrevio.onehd.core.data.model.ForceUpdateModel
import com.elrevio.onehd.core.data.model.remoteconfig.AdConfig
import com.elrevio.onehd.core.data.model.remoteconfig.ShortsMenuConfig
import com.elrevio.onehd.core.data.utils.NetworkAvailability
import com.elrevio.onehd.core.ui.utils.ObservableViewModel
import com.elrevio.onehd.core.ui.utils.misc.VersionUtils
import com.elrevio.onehd.core.ui.utils.postEvent
import com.elrevio.onehd.event.SplashDataFetchedEvent
import com.elrevio.onehd.repository.MiddlewareRepository
import com.elrevio.onehd.util.ApplicationRemoteConfig
import com.google.firebase.Firebase
import com.google.firebase.inappmessaging.inAppMessaging
import com.google.firebase.inappmessaging.model.InAppMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import timber.log.Timber

/**
 * Splash-screen view model that loads remote config and middleware data into preferences and
 * tracks how often the optional update dialog is shown; preferencesRepository is passed to
 * ObservableViewModel and used by every method that reads or writes stored values.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    preferencesRepository: AppPreferenceRepository,
    private val middlewareRepository: MiddlewareRepository,
    private val networkAvailability: NetworkAvailability,
    private val remoteConfigRepository: FirebaseRemoteConfigRepository,
    val applicationRemoteConfig: ApplicationRemoteConfig
) : ObservableViewModel(preferencesRepository) {

    /**
     * Set by fetchDynamicStrings to the first item labelled "mobile_ad_appopen"; stays null, or
     * keeps its earlier value, when no such item arrives.
     */
    var dynamicStrings: DynamicStringsItem? = null
    /**
     * Holds the last message handed to the display component registered in
     * getInAppMessageDisplayComponent; null until one arrives.
     */
    var inAppMessaging: InAppMessage? = null

    /**
     * Receives a non-null model or null from the remote config force-update listener.
     */
    private var _forceUpdateConfigMutableLiveData = MutableLiveData<ForceUpdateModel?>()
    val forceUpdateLiveData = _forceUpdateConfigMutableLiveData
    /**
     * Defaults to 0 and 665 until the init job overwrites them from preferences.
     */
    private var optionalUpdateShownCount: Int = 0
    private var optionalUpdateShownVersionCode: Int = 665
    /**
     * Joined by needToShowOptionalUpdateDialog so that the check never reads the defaults before
     * the stored values load.
     */
    private val optionalUpdateLoadJob: Job

    init {
        // Runs on IO because it reads preferences; when no count is stored yet, it writes count 0
        // with version 665 and leaves the in-memory count at 0.
        optionalUpdateLoadJob = viewModelScope.launch(Dispatchers.IO) {
            val countInPreference = preferencesRepository.getOptionalUpdateShownCount()
            val versionCodeInPreference = preferencesRepository.getOptionalUpdateShownAppVersion()
            // A missing stored version is treated as 665, so the first run goes through the
            // counting branch.
            optionalUpdateShownVersionCode = versionCodeInPreference ?: 665
            countInPreference?.let {
                optionalUpdateShownCount = it
            } ?: preferencesRepository.updateOptionalUpdateShownCount(0, 665)
        }
    }

    /**
     * Limits how many times the optional update dialog is shown for the current app version.
     */
    fun needToShowOptionalUpdateDialog(): Boolean {
        // Blocks the calling thread until the preference load finishes, so a main-thread call
        // waits on the IO read.
        runBlocking { optionalUpdateLoadJob.join() }
        // Worked cases: stored version 665 and count 3 stores 4 and returns true; count 6 stores 7
        // and returns false; any other stored version stores count 1 with 665 and returns true.
        // The dialog shows while the count is 0 to 5.
        return if (optionalUpdateShownVersionCode == 665) {
            if (optionalUpdateShownCount > 5) {
                // The count is still incremented and stored when the dialog is suppressed.
                viewModelScope.launch(Dispatchers.IO) {
                    preferencesRepository.updateOptionalUpdateShownCount(
                        optionalUpdateShownCount + 1,
                        optionalUpdateShownVersionCode
                    )
                }
                false
            } else {
                // Each write is launched and not awaited, and the in-memory count is not changed,
                // so later calls on this instance use the value loaded at init.
                viewModelScope.launch(Dispatchers.IO) {
                    preferencesRepository.updateOptionalUpdateShownCount(
                        optionalUpdateShownCount + 1,
                        optionalUpdateShownVersionCode
                    )
                }
                true
            }
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                preferencesRepository.updateOptionalUpdateShownCount(
                    1,
                    665
                )
            }
            true
        }
    }

    fun fetchFirebaseRemoteConfigData() {
        // Casts the injected repository to RemoteConfigHelper, which throws if it is another
        // implementation. Each listener routes one part of the config: the force-update model goes
        // to LiveData, flags and packages go to preferences, and ad, top-10 and shorts values go
        // to applicationRemoteConfig or preferences. A null adConfig falls back to
        // AdConfig.DefaultAdConfig.
        viewModelScope.launch {
            (remoteConfigRepository as RemoteConfigHelper).fetchFirebaseRemoteConfigData(
                forceUpdateModelListener = { forceUpdateModel ->
                    forceUpdateModel?.let {
                        _forceUpdateConfigMutableLiveData.value = it
                    } ?: run {
                        // Publishing null lets observers clear a force-update state left by an
                        // earlier fetch.
                        _forceUpdateConfigMutableLiveData.value = null
                    }
                },
                forceRegistrationFlagListener = ::updateForceRegistrationDataStore,
                forceGetLoginQrStrings = { },
                iapPackagesListener = ::updateIapPackagesDataStore,
                adRemoteConfigCallback = { adConfig ->
                    applicationRemoteConfig.setAdRemoteConfig(adConfig ?: AdConfig.DefaultAdConfig)
                },
                top10ShelfIdsCallback = { top10ShelfItems ->
                    applicationRemoteConfig.setTop10ShelfIds(top10ShelfItems)
                },
                shortsConfigCallback = { shortsMenuConfig ->
                    updateShortsMenu(shortsMenuConfig)
                }
            )
        }
    }

    private fun updateForceRegistrationDataStore(forceRegistrationFlag: Boolean) {
        // Fire-and-forget write on IO; the config callback does not wait for it.
        viewModelScope.launch(Dispatchers.IO) {
            preferencesRepository.setForceRegistrationFlag(forceRegistrationFlag)
        }
    }

    private fun updateIapPackagesDataStore(iapPackages: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            preferencesRepository.setIapPackages(iapPackages)
        }
    }

    private fun updateShortsMenu(config: ShortsMenuConfig) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only a config whose version matches "7.0.7" controls the flag; any other version
            // enables shorts.
            if(VersionUtils.isSameVersion("7.0.7", config.version)) {
                preferencesRepository.setEnableShorts(config.enable)
            } else {
                preferencesRepository.setEnableShorts(true)
            }
        }
    }

    /**
     * Posts SplashDataFetchedEvent with the deep link only after a successful fetch; with no
     * network or on an error response, no event is posted.
     */
    fun fetchDynamicStrings(deepLink: Uri?) {
        viewModelScope.launch {
            // Check network before making API call
            if (!networkAvailability.isNetworkAvailable()) {
                Timber.d("SplashViewModel: No network available - skipping dynamic strings fetch")
                return@launch
            }

            // Stores the whole response body in preferences before picking the app-open item.
            val response = middlewareRepository.getDynamicStrings("mobile")
            if (response.isSuccessful && response.body() != null) {
                response.body()!!.let {
                    preferencesRepository.setDynamicStrings(it)
                    val results = it.results
                    // items is null when results or its items list is null, and then the null-safe
                    // check below skips the assignment.
                    val items = results?.items?.filter { item ->
                        item.label == "mobile_ad_appopen"
                    }
                    if (items?.isNotEmpty() == true) {
                        dynamicStrings = items[0]
                    }
                    postEvent(
                        SplashDataFetchedEvent(
                            deepLink
                        )
                    )
                }
            } else {
                // The error path only logs; dynamicStrings is left unchanged.
                Timber.e("Error fetching dynamic strings from middleware: ${response.errorBody()?.string()}")
            }
        }
    }

    fun getInAppMessageDisplayComponent() {
        // Replaces the SDK's message display component and only records each incoming message in
        // inAppMessaging.
        Firebase.inAppMessaging.setMessageDisplayComponent { inAppMessage, callbacks ->
            inAppMessaging = inAppMessage
        }
    }

    fun getConfigData() {
        // Follows the same network check and success test as fetchDynamicStrings, storing the
        // config body in preferences and posting no event.
        viewModelScope.launch {
            if (!networkAvailability.isNetworkAvailable()) {
                Timber.d("SplashViewModel: No network available - skipping dynamic strings fetch")
                return@launch
            }

            val response = middlewareRepository.getConfigData()
            if (response.isSuccessful && response.body() != null) {
                response.body()!!.let {
                    preferencesRepository.setConfigData(it)
                }
            } else {
                Timber.e("Error fetching dynamic strings from middleware: ${response.errorBody()?.string()}")
            }
        }
    }
}
