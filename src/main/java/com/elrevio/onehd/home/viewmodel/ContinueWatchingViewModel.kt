/*
 * Holds the state of the continue-watching screen: the list of items, the user profile and the app
 * language. getContinueWatchingList checks the network and then hands off to
 * callGetContinueWatchingMW. That method reads the stored auth token, refreshes it when needed,
 * calls the middleware and posts any items to continueWatchingList. Progress and error state go
 * out as EventBus events rather than LiveData. Language changes apply the locale app-wide and
 * persist the choice through the preferences repository.
 */
package com.elrevio.onehd.home.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.cache.model.Language
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackScreenView
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackUserProfile
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.core.data.model.UserInfo
import com.elrevio.onehd.core.data.utils.NetworkAvailability
import com.elrevio.onehd.core.ui.utils.bearerAuthToken
import com.elrevio.onehd.core.ui.utils.ChangeLanguageListener
import com.elrevio.onehd.core.ui.utils.ObservableViewModel
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.repository.MiddlewareRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

import retrofit2.Response

import timber.log.Timber

@HiltViewModel
class ContinueWatchingViewModel @Inject constructor(
    preferencesRepository: AppPreferenceRepository,
    private val middlewareRepository: MiddlewareRepository,
    private val networkAvailability: NetworkAvailability,
) : ObservableViewModel(preferencesRepository),
    ChangeLanguageListener {

    /**
     * Reads the backing LiveData held by the base class, so it is null until a language has been
     * loaded there.
     */
    @get:Bindable
    val selectedLanguage: Language?
        get() = _selectedLanguage.value

    override fun onLanguageChange(language: Language) {
        // Cancelling the previous job first means rapid successive selections cannot apply locales
        // out of order.
        languageUpdateJob?.cancel()
        languageUpdateJob = viewModelScope.launch {
            // Comparing short codes skips the locale reset and the write when the chosen language
            // is already active.
            if (selectedLanguage?.shortCode != language.shortCode) {
                val appLocale: LocaleListCompat =
                    LocaleListCompat.forLanguageTags(language.shortCode)
                AppCompatDelegate.setApplicationLocales(appLocale)
                preferencesRepository.updateSelectedLanguage(language)
            }
        }
    }

    /**
     * Keeps its last value when a fetch fails or returns nothing, so observers see stale data
     * rather than an empty list.
     */
    var continueWatchingList: MutableLiveData<ArrayList<Items>> = MutableLiveData()
    var showHideContinueSection: MutableLiveData<Boolean> = MutableLiveData()
    var userData: MutableLiveData<User> = MutableLiveData()

    init {
        // Runs at construction, so the language lookup starts before any view binds to
        // selectedLanguage.
        getSelectedLanguage()
    }

    /**
     * Injected after construction; onLandingPageLog throws if it is called before injection.
     */
    @Inject
    lateinit var gaTracker: GATracker

    /**
     * The user and subscription data are fetched before the profile is tracked, and both are
     * passed together as one profile event.
     */
    suspend fun onLandingPageLog() {
        val userProfileData = gaTracker.getUserData()
        val subscriptionInfo = gaTracker.getSubscriptionData()
        gaTracker.trackScreenView("continue_watching")
        gaTracker.trackUserProfile(userProfileData, subscriptionInfo)
    }

    fun getContinueWatchingList(mContext: Context) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // When offline, the spinner is hidden and an error dialog is requested, so no
                // request is made.
                if (!networkAvailability.isNetworkAvailable()) {
                    EventBus.getDefault().post(ProgressBarEvent(false))
                    EventBus.getDefault().post(
                        ShowErrorDialogEvent(
                            true,
                            mContext.resources.getString(R.string.no_network_available)
                        )
                    )
                } else {
                    EventBus.getDefault().post(ProgressBarEvent(true))
                    // Launches a separate coroutine on viewModelScope, which runs on that scope's
                    // dispatcher rather than staying on IO.
                    callGetContinueWatchingMW()
                }
            }
        }
    }

    private fun callGetContinueWatchingMW() {
        viewModelScope.launch {
            var authToken: String? = preferencesRepository.loggedInUserAuthToken.first()
            // A missing login flag counts as logged out, and a missing timestamp becomes 0L, so a
            // refresh is only attempted for logged-in users.
            val isUserLoggedIn = preferencesRepository.getIsUserLoggedIn.first() ?: false
            val lastTokenUpdatedTimeFromCloud = preferencesRepository.lastTokenUpdatedTime.first() ?: 0L

            // Refresh the auth token when the stored one has expired
            if (isUserLoggedIn && isFirebaseTokenExpired(lastTokenUpdatedTimeFromCloud)) {
                authToken = getUpdatedFirebaseToken().first()
            }

            Timber.d("🔥 ContinueWatchingViewModel: ============ STARTING KIRA API CALL ============")
            Timber.d("🔥 ContinueWatchingViewModel: Using NEW Kira API endpoint")

            // A null token is passed through as null without the bearer prefix.
            val getContinueWatchingResponse: Response<UserInfo> =
                middlewareRepository.getContinueWatchingListFromKira(authToken?.bearerAuthToken())

            Timber.d("🔥 ContinueWatchingViewModel: Kira API response received")
            // Items are posted only when the call succeeds and the body has a non-empty watching
            // list; postValue is used because this may run off the main thread.
            if (getContinueWatchingResponse.isSuccessful && !getContinueWatchingResponse.body()?.watching.isNullOrEmpty()) {
                if (!getContinueWatchingResponse.body()?.watching.isNullOrEmpty()) {
                    Timber.d("🔥 ContinueWatchingViewModel: SUCCESS! Posting ${getContinueWatchingResponse.body()?.watching?.size ?: 0} items to UI")
                    continueWatchingList.postValue((getContinueWatchingResponse.body()?.watching))
                } else {
                    Timber.w("🔥 ContinueWatchingViewModel: No continue watching data or API error")
                }
            } else {
                Timber.w("🔥 ContinueWatchingViewModel: No continue watching data or API error")
            }

            // Runs on every path that reaches the call, so the spinner shown before it is always
            // hidden afterwards.
            EventBus.getDefault().post(ProgressBarEvent(false))
            Timber.d("🔥 ContinueWatchingViewModel: ============ END KIRA API CALL ============")
        }
    }

    fun getUserData() {
        viewModelScope.launch {
            // Takes only the first emission from the stored user flow, so later changes to the
            // stored user are not reflected.
            userData.value = preferencesRepository.userFromDataStore.first()
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }


    /**
     * Sorts the given list in place, newest first, and returns that same instance; for example,
     * watchedAt values 5, 9, 2 become 9, 5, 2, while lists of zero or one item are returned
     * untouched.
     */
    fun sortCustomArrayListByLatestWatchedAt(customArrayList: ArrayList<Items>): ArrayList<Items> {
        if (customArrayList.size > 1) {
            customArrayList.sortByDescending { it.watchedAt }
        }
        return customArrayList
    }

}
