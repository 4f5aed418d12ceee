/*
 * Drives the home screen and its shared toolbar: it loads home page content, continue-watching
 * items, short-video and micro-drama shelves, the signed-in user's profile and subscription,
 * in-app message popups and navigation menu items. Results flow from the injected repositories
 * into private fields, LiveData, StateFlows and data-binding getters, while most UI actions go out
 * as EventBus events rather than return values. The homeResponse and continueWatchingItems setters
 * both call mergeHomeResponse, so either one arriving republishes the combined HomeData.
 * Construction starts the force-registration, language and login-state reads, and getHomePageData
 * then starts the three home loads side by side.
 */
package com.elrevio.onehd.home.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrevio.onehd.BR
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.cache.model.Language
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackHeaderMyAccountClick
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackHeaderSignInClick
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackScreenView
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackUserProfile
import com.elrevio.onehd.core.data.model.HeaderItem
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.core.data.model.MWScreenContent
import com.elrevio.onehd.core.data.model.ResponseError
import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.core.data.model.DynamicStringsResponse
import com.elrevio.onehd.core.data.model.UserInfo
import com.elrevio.onehd.core.data.model.config.DataItem
import com.elrevio.onehd.core.data.utils.NetworkAvailability
import com.elrevio.onehd.core.data.utils.ResponseState
import com.elrevio.onehd.core.di.AppsFlyerManager
import com.elrevio.onehd.core.ui.utils.ChangeLanguageListener
import com.elrevio.onehd.core.ui.utils.ObservableViewModel
import com.elrevio.onehd.core.ui.utils.bearerAuthToken
import com.elrevio.onehd.event.BackPressedEvent
import com.elrevio.onehd.event.NavigateSearchEvent
import com.elrevio.onehd.event.NavigatingFragmentEvent
import com.elrevio.onehd.event.NavigatingSideMenuEvent
import com.elrevio.onehd.event.OpenUrlInWebviewEvent
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.event.ShowPopupBoxDialogEvent
import com.elrevio.onehd.event.ShowPremiumUserEvent
import com.elrevio.onehd.event.SlowInternetEvent
import com.elrevio.onehd.event.StartLoginEvent
import com.elrevio.onehd.home.ui.ProfileFragment
import com.elrevio.onehd.home.ui.UserProfileUiState
import com.elrevio.onehd.repository.DeepLinkDataModel
import com.elrevio.onehd.repository.DeepLinkRepository
import com.elrevio.onehd.repository.GeoLocationRepository
import com.elrevio.onehd.repository.MiddlewareRepository
import com.elrevio.onehd.shortvideo.data.Result
import com.elrevio.onehd.shortvideo.data.model.domain.HomeSection
import com.elrevio.onehd.shortvideo.data.model.domain.MainHomeData
import com.elrevio.onehd.shortvideo.data.model.domain.MicroDramaHomeItem
import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItem
import com.elrevio.onehd.shortvideo.data.repository.MainHomeRepository
import com.elrevio.onehd.util.ApplicationObserver
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import com.google.firebase.inappmessaging.inAppMessaging
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.util.concurrent.CancellationException
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

@HiltViewModel
class HomeViewModel
    /**
     * preferencesRepository is handed to ObservableViewModel and is not stored as a property here;
     * context is used only to resolve the toolbar logo drawables.
     */
    @Inject
    constructor(
        preferencesRepository: AppPreferenceRepository,
        private val middlewareRepository: MiddlewareRepository,
        private val networkAvailability: NetworkAvailability,
        private val deepLinkRepository: DeepLinkRepository,
        private val geoLocationRepository: GeoLocationRepository,
        private val context: Context,
        internal val appsFlyerManager: AppsFlyerManager,
        internal val applicationObserver: ApplicationObserver,
        private val mainHomeRepository: MainHomeRepository,
    ) : ObservableViewModel(preferencesRepository),
        ChangeLanguageListener {
        companion object {
            const val TAG = "HomeViewModel"
            /**
             * A home API call that takes longer than 5000 ms, on the first measured call only,
             * posts SlowInternetEvent; for example 6200 ms posts it and 4800 ms does not.
             */
            private const val SLOW_INTERNET_THRESHOLD_MS = 5000L
        }

        // A null assignment is ignored, so a stored response is never cleared; each non-null
        // assignment republishes HomeData paired with whatever continueWatchingItems holds at that
        // moment.
        private var homeResponse: MWScreenContent? = null
            set(value) {
                if (value == null) return
                field = value
                mergeHomeResponse(value, continueWatchingItems)
            }
        // Null is accepted here and still republishes, so clearContinueWatching yields HomeData
        // with no continue-watching list; if no home response exists yet, mergeHomeResponse posts
        // nothing and the items appear only once a home response is assigned.
        private var continueWatchingItems: ArrayList<Items>? = null
            set(value) {
                field = value
                mergeHomeResponse(homeResponse, value)
            }
        // Held until getDeepLinkData parses it; setDeeplLinkData simply replaces it, including
        // with null.
        private var deepLinkUrl: String? = null
        // Stays false until the coroutine in getForceRegistrationStatus finishes, so an early
        // needTooEnableForceRegistrationFlow call returns false.
        private var forceRegistrationEnable = false
        // Starting at 0 means the first call to callMwHomePageWithoutUserToken is never throttled,
        // because the current time minus 0 is far above the 2000 ms interval.
        private var lastHomeApiCallTime = 0L

        // Whether the internet speed has already been checked
        private var hasCheckedInternetSpeed = false

        // Track whether the In App Message display component is set up
        private var isInAppMessagingSetup = false
        // Each job handle lets the matching loader cancel its previous run before starting a new
        // one, so only the latest result is written.
        private var continueWatchingLoadJob: Job? = null
        private var loggedInUserDataJob: Job? = null

        /**
         * Gets the last loaded continue watching response
         */
        fun getContinueWatchingResponse(): ArrayList<Items>? = continueWatchingItems

        /**
         * Resets the internet speed check flag
         */
        fun resetInternetSpeedCheck() {
            // After this, the next home API call measures its response time again and may post
            // SlowInternetEvent once more.
            hasCheckedInternetSpeed = false
        }

        // Uses postValue so it is safe from any thread; with a null home response nothing is
        // posted, which leaves the previous HomeData in place.
        private fun mergeHomeResponse(
            homeResponse: MWScreenContent?,
            items: ArrayList<Items>?,
        ) {
            if (homeResponse == null) return
            homePageResponse.postValue(
                ResponseState.success(
                    HomeData(homeResponse, items),
                ),
            )
        }

        // Written by the login collector and the login-state handlers; read by
        // needTooEnableForceRegistrationFlow and by callMwGetUserProfile to decide whether to
        // refresh an expired token.
        internal var isUserLoggedIn = false

        @Inject
        lateinit var gaTracker: GATracker

        // Reads the user and subscription data first, then sends the screen view, then the user
        // profile, so both tracking calls use the same snapshot.
        suspend fun onLandingPageLog(screenName: String) {
            Timber.d("HomeViewModel: onLandingPageLog called with screenName=$screenName")
            val userData = gaTracker.getUserData()
            val subscriptionData = gaTracker.getSubscriptionData()
            Timber.d("HomeViewModel: user=${userData}, subscription=${subscriptionData}")
            gaTracker.trackScreenView(screenName)
            gaTracker.trackUserProfile(userData, subscriptionData)
            Timber.d("HomeViewModel: onLandingPageLog completed")
        }

        // Reads the stored flag once rather than following it; a null value counts as false.
        private fun getForceRegistrationStatus() {
            viewModelScope.launch {
                preferencesRepository.getForceRegistrationFlag().let { responseData ->
                    forceRegistrationEnable = responseData ?: false
                    Timber.tag("Update").e("getForceRegistrationStatus: forceRegistrationEnable=$forceRegistrationEnable")
                }
            }
        }

        // True only when the flag is on and nobody is logged in; for example flag true and
        // isUserLoggedIn false gives true, and a logged-in user always gives false.
        fun needTooEnableForceRegistrationFlow() = forceRegistrationEnable && !isUserLoggedIn

        fun clearContinueWatching() {
            continueWatchingItems = null
        }

        // The earlier collector is cancelled first so repeated calls, such as the one in the home
        // API failure branch, never leave two collectors running; collectLatest keeps following
        // login changes, with null counting as logged out.
        private fun getLoggedInUserData() {
            loggedInUserDataJob?.cancel()
            loggedInUserDataJob = viewModelScope.launch {
                preferencesRepository.getIsUserLoggedIn.collectLatest { isLoggedIn ->
                    isUserLoggedIn = isLoggedIn == true
                    showProfilePicture.postValue(isUserLoggedIn)
                }
            }
        }

        // This property and getSelectedLanguage_2 both return the current value of
        // _selectedLanguage; they differ only in the binding id each produces.
        @get:Bindable
        val selectedLanguage: Language?
            get() = _selectedLanguage.value

        @Bindable
        fun getSelectedLanguage_2(): Language? = _selectedLanguage.value // the name the layouts' bindings call

        // Besides the avatar, this value serves as the logged-in signal that
        // updatePremiumTagVisibility combines with isSubscribed.
        var showProfilePicture = MutableLiveData<Boolean>()
        var showPremiumTag = MutableLiveData<Boolean>()
        var showHomeBannerAd = MutableLiveData<Boolean>()
        var enableNotificationCount = MutableLiveData<Boolean>()
        var notificationCount = MutableLiveData<String>()
        // The setter notifies BR._all because the toolbar visibility getters are computed from
        // this flag and have no backing fields of their own; every bound expression is re-read.
        var showHamburgerMenuIconOverride = false
            set(value) {
                field = value
                notifyPropertyChanged(BR._all)
            }

        var showOtherScreenToolbarContents = false
            set(value) {
                field = value
                notifyPropertyChanged(BR._all)
            }
        // Set on the main thread through updateSubscriptionStatus; null counts as not subscribed
        // when the premium tag is computed.
        var isSubscribed = MutableLiveData<Boolean>()
        var subscriptionPlanId = MutableLiveData<String>()
        var shouldShowLiveTV = MutableLiveData<Boolean>()

        // Home page data management
        var homePageResponse = MutableLiveData<ResponseState<HomeData>>()
        // Carries the state of the home request itself (loading, error or success with the raw
        // body), separately from homePageResponse, which carries the merged HomeData.
        var homeLoadingState = MutableLiveData<ResponseState<Any>>()

        // Shorts recommendations and Micro-drama for home
        var shortsRecommendationsResponse = MutableLiveData<List<ShortVideoItem>>()
        // These three are filled by either loadShortsRecommendations or
        // updateLegacyLiveDataFromSections, so whichever posts last decides what observers see.
        var microDramaHomeItems = MutableLiveData<List<MicroDramaHomeItem>>()
        var mainHomeData = MutableLiveData<MainHomeData>()
        private var shortsLoadJob: Job? = null

        // updateLoggedInUserData writes the fields of the current state object in place, and
        // updateTokenInPreferences reads them back to rebuild the stored user.
        private val _mutableUserProfileUiState = MutableStateFlow(UserProfileUiState())
        internal val userProfileUiState = _mutableUserProfileUiState.asStateFlow()
        // Only onLoggedInStateChanged writes this, once per user emitted from the data store.
        val loggedInUser: MutableStateFlow<User?> = MutableStateFlow<User?>(null)
        // Chooses which drawable toolbarLogo returns; the setter notifies all bindings so the logo
        // is re-read.
        var showOneDOriginalToolbarIcon = false
            set(value) {
                field = value
                notifyPropertyChanged(BR._all)
            }

        // Resolves the drawable on each read; the non-null assertion relies on both resource ids
        // being present in the app.
        @get:Bindable
        val toolbarLogo: Drawable
            get() {
                return if (showOneDOriginalToolbarIcon) {
                    ContextCompat.getDrawable(context, R.drawable.oned_original)!!
                } else {
                    ContextCompat.getDrawable(context, R.drawable.logo_oned_white)!!
                }
            }

        // With showOtherScreenToolbarContents true the logo is hidden; with it false the logo
        // shows.
        @get:Bindable
        val toolbarLogoVisibility: Int
            get() = if (showOtherScreenToolbarContents) View.GONE else View.VISIBLE

        // Hamburger and back button are exact opposites: with other-screen contents on and no
        // override, hamburger is GONE and back is VISIBLE; setting showHamburgerMenuIconOverride
        // true shows the hamburger and hides back whatever the other flag says.
        @get:Bindable
        val toolbarHamburgerMenuIconVisibility: Int
            get() = if (showHamburgerMenuIconOverride || !showOtherScreenToolbarContents) View.VISIBLE else View.GONE

        @get:Bindable
        val toolbarBackButtonVisibility: Int
            get() = if (showHamburgerMenuIconOverride || !showOtherScreenToolbarContents) View.GONE else View.VISIBLE

        // Shown only on non-home screens, where updateHeader has set a non-empty title.
        @get:Bindable
        val toolbarHeaderVisibility: Int
            get() = if (showOtherScreenToolbarContents) View.VISIBLE else View.GONE
        // faqUrl is the same object as _faqUrl, so writes through either name land in one
        // LiveData.
        private val _faqUrl = MutableLiveData<String>()
        var faqUrl = _faqUrl
        var bannerAdId = MutableLiveData<String>()
        var toolbarTitleHeader = MutableLiveData<String>()
        // Gates the progress bar events in the home and profile calls so they are only posted
        // while the home screen is in front.
        var isHomeFragActive = true

        // New API section-based home data
        internal val _homeSections = MutableStateFlow<List<HomeSection>>(emptyList())
        // Each successful emission of the sections flow replaces this list; errors replace it with
        // an empty list.
        val homeSections: StateFlow<List<HomeSection>> = _homeSections.asStateFlow()

        // Set true when a sections load starts and back to false in its finally block, including
        // on cancellation.
        private val _homeSectionsLoading = MutableStateFlow(false)
        val homeSectionsLoading: StateFlow<Boolean> = _homeSectionsLoading.asStateFlow()

        // Cleared to null at the start of every sections load, so an old message does not outlive
        // a new attempt.
        internal val _homeSectionsError = MutableStateFlow<String?>(null)
        val homeSectionsError: StateFlow<String?> = _homeSectionsError.asStateFlow()

        private var homeSectionsLoadJob: Job? = null

        // An empty name switches the toolbar back to home mode and a non-empty one shows the
        // header with that title; value assignment means this must run on the main thread.
        fun updateHeader(className: String) {
            showOtherScreenToolbarContents = className.isNotEmpty()
            toolbarTitleHeader.value = className
        }

        // Does nothing unless a user is stored; a logged-in user gets a profile request, with the
        // token refreshed first when isFirebaseTokenExpired reports the saved time as expired, and
        // a stored but logged-out user gets ShowPremiumUserEvent(false).
        fun checkSubscriptionStatus() {
            viewModelScope.launch {
                preferencesRepository.getUserFromDataStore().first()?.let {
                    val isLoggedIn = preferencesRepository.getIsUserLoggedIn.first() ?: false
                    var token = preferencesRepository.getLoggedInUserAuthToken().first()
                    if (isFirebaseTokenExpired(preferencesRepository.getLastTokenUpdatedTime().first() ?: 0L)) {
                        token = getUpdatedFirebaseToken().first()
                    }
                    if (isLoggedIn) {
                        // A successful call with an empty body returns here, so no premium event
                        // is posted and the subscription data is left as it was.
                        val userInfoResponse =
                            middlewareRepository
                                .getUserProfileFromKira("${token?.bearerAuthToken()}")
                                .body() ?: return@launch
                        // Accounts + Subscription
                        val subscriptionStatus = userInfoResponse?.subscription?.subscriptionStatus ?: ""
                        val subscriptionPlanIdValue = userInfoResponse?.subscription?.subscriptionPlanId ?: ""
                        val subscriptionName = userInfoResponse?.subscription?.subscriptionPlanName ?: ""
                        subscriptionPlanId.value = subscriptionPlanIdValue
                        Timber.d("subscriptionPlanId: $subscriptionPlanIdValue")
                        Timber.d("subscriptionName: $subscriptionName")
                        // Only the exact text Active counts; values such as ACTIVE or an empty
                        // status give false.
                        val isActiveSubscription = subscriptionStatus.isNotEmpty() && subscriptionStatus == "Active"
                        // The event goes out before the local status and stored subscription are
                        // updated, so listeners see it first.
                        EventBus.getDefault().post(ShowPremiumUserEvent(isActiveSubscription))
                        updateSubscriptionStatus(isActiveSubscription)
                        // Update shared preferences with subscription data
                        preferencesRepository.updateSubscriptionData(userInfoResponse?.subscription)
                    } else {
                        EventBus.getDefault().post(ShowPremiumUserEvent(false))
                    }
                }
            }
        }

        /**
         * Update subscription status and premium tag visibility
         */
        fun updateSubscriptionStatus(subscribed: Boolean) {
            isSubscribed.value = subscribed
            updatePremiumTagVisibility()
        }

        /**
         * Controls the visibility of PREMIUM tag based on subscription status
         * Only show PREMIUM tag when user is both logged in and subscribed
         */
        internal fun updatePremiumTagVisibility() {
            // For example, subscribed true with showProfilePicture false or unset gives false;
            // both must be exactly true for the tag to show.
            showPremiumTag.value =
                (isSubscribed.value == true) && (showProfilePicture.value == true)
        }

        // A null profile clears the stored user data; otherwise the profile state and stored user
        // are updated from it.
        private fun storeUserDataInSharedPreferences(userInfo: UserInfo?) {
            viewModelScope.launch {
                userInfo?.let {
                    updateLoggedInUserData(preferencesRepository, it)
                } ?: run {
                    preferencesRepository.clearLoggedInUserData()
                }
            }
        }

        // Fills the profile state from the server's profile, then stores the user built from it.
        private suspend fun updateLoggedInUserData(repository: AppPreferenceRepository, userInfo: UserInfo) {
            // Every missing profile field becomes an empty string before being written into the
            // shared profile state.
            userProfileUiState.value.userFirstName = userInfo.firstName ?: ""
            userProfileUiState.value.userLastName = userInfo.lastName ?: ""
            userProfileUiState.value.userEmail = userInfo.email ?: ""
            userProfileUiState.value.telephoneNumber = userInfo.phone ?: ""
            userProfileUiState.value.userDob = userInfo.dateOfBirth ?: ""
            // Parse date to split into year, month, date if in expected format
            val dobParts = userProfileUiState.value.userDob.split("/")
            // Only a three-part value is split, taken as year/month/day: 1990/05/21 gives 1990, 05
            // and 21; a value like 21-05-1990 yields one part, so the three fields keep their
            // previous contents.
            if (dobParts.size == 3) {
                userProfileUiState.value.userDobYear = dobParts[0]
                userProfileUiState.value.userDobMonth = dobParts[1]
                userProfileUiState.value.userDobDate = dobParts[2]
            }
            userProfileUiState.value.userGender = userInfo.gender ?: ""
            // Without a stored user the profile state is still filled but nothing is saved; copy
            // keeps every other stored field, such as the token, as it was.
            val user = repository.getUserFromDataStore().first() ?: return
            repository.updateLoggedInUserData(
                user.copy(
                    name = userProfileUiState.value.userFirstName,
                    lastName = userProfileUiState.value.userLastName,
                    email = userProfileUiState.value.userEmail,
                    phone = userProfileUiState.value.telephoneNumber,
                    date_of_birth = userProfileUiState.value.userDob,
                    gender = userProfileUiState.value.userGender,
                ),
            )
        }

        // The previous language update is cancelled, and the merged home data is republished right
        // away rather than after updateLanguage completes, so observers redraw at once.
        override fun onLanguageChange(language: Language) {
            languageUpdateJob?.cancel()
            languageUpdateJob =
                viewModelScope.launch {
                    preferencesRepository.updateLanguage()
                }
            mergeHomeResponse(homeResponse, continueWatchingItems)
        }

        // Suspends until the stored language flow emits and returns only its short code.
        suspend fun getUpdatedLanguage(): String = preferencesRepository.getSelectedLanguage.first().shortCode

        /*
            Click events
         */
        fun onSignInButtonClick() {
            // The login event is posted before the header click is tracked.
            EventBus.getDefault().post(StartLoginEvent())

            // Track Header Sign In button click
            gaTracker.trackHeaderSignInClick()
        }

        fun onSearchButtonClick() {
            EventBus.getDefault().post(NavigateSearchEvent())
        }

        fun onNavigationClick() {
            EventBus.getDefault().post(NavigatingSideMenuEvent())
        }

        fun onProfileImageClick(view: View) {
            // Opens the profile screen by its tag through EventBus and then records the header
            // account click.
            EventBus.getDefault().post(NavigatingFragmentEvent(ProfileFragment.TAG))

            // Track MY ACCOUNT nav button click
            gaTracker.trackHeaderMyAccountClick()
        }

        /*
            API Calls
         */
        fun getHomePageData() {
            // Offline, the progress bar is hidden and an error state is posted without starting
            // any load.
            if (!networkAvailability.isNetworkAvailable()) {
                EventBus.getDefault().post(ProgressBarEvent(false))
                homeLoadingState.postValue(ResponseState.error())
                return
            }

            // Each of the three calls launches its own viewModelScope coroutine and returns at
            // once, so the loads run side by side and this block finishes immediately.
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    callMwHomePageWithoutUserToken()
                    loadShortsRecommendations()
                    loadHomeSections()
                }
            }
        }

        // Rebuilds the stored user from the profile state plus the uid, picture and login provider
        // of the given user and the new token, then asks for home data without waiting for that
        // write; the home call is still subject to the 2000 ms throttle.
        internal fun updateTokenInPreferences(
            userData: User,
            updatedToken: String,
        ) {
            viewModelScope.launch {
                preferencesRepository.updateLoggedInUserData(
                    User(
                        uid = userData.uid,
                        name = userProfileUiState.value.userFirstName,
                        lastName = userProfileUiState.value.userLastName,
                        email = userProfileUiState.value.userEmail,
                        profilePicture = userData.profilePicture + "",
                        date_of_birth = userProfileUiState.value.userDob,
                        gender = userProfileUiState.value.userGender,
                        userToken = updatedToken,
                        phone = userProfileUiState.value.telephoneNumber,
                        loginProviderId = userData.loginProviderId,
                    ),
                )
            }
            callMwHomePageWithoutUserToken()
        }

        // Only for a logged-in user: after a 1 s delay, a valid token leads to a background
        // profile refresh, while an expired one goes through checkSubscriptionStatus, which
        // refreshes the token first.
        fun onResume() {
            viewModelScope.launch {
                if (preferencesRepository.getIsUserLoggedIn.first() == true) {
                    delay(1000)
                    if (!isFirebaseTokenExpired(preferencesRepository.getLastTokenUpdatedTime().first() ?: 0L)) {
                        callMwGetUserProfile(false)
                    } else {
                        checkSubscriptionStatus()
                    }
                }
            }
        }

        /**
         * Fetches the user profile; progress indicator and stored user data only for foreground updates
         */
        internal fun callMwGetUserProfile(foreGroundUpdateData: Boolean? = true) {
            // With no network this returns without launching anything.
            if (networkAvailability.isNetworkAvailable()) {
                viewModelScope.launch {
                    var token = preferencesRepository.getLoggedInUserAuthToken().first()
                    // The token is refreshed only when the user is flagged as logged in and the
                    // saved update time is reported as expired.
                    if (isUserLoggedIn && isFirebaseTokenExpired(preferencesRepository.getLastTokenUpdatedTime().first() ?: 0L)) {
                        token = getUpdatedFirebaseToken().first()
                    }
                    // Only show progress bar for foreground updates
                    if (foreGroundUpdateData == true && isHomeFragActive) {
                        EventBus.getDefault().post(ProgressBarEvent(true, false))
                    }
                    val response =
                        middlewareRepository.getUserProfileFromKira(
                            "${token?.bearerAuthToken()}",
                        )
                    if (response.isSuccessful) {
                        val userInfo = response.body()
                        // Accounts + Subscription
                        val subscriptionStatus = userInfo?.subscription?.subscriptionStatus ?: ""
                        // Only the exact text Active counts as subscribed.
                        val isActiveSubscription = subscriptionStatus == "Active"

                        // Update subscription status using centralized method
                        updateSubscriptionStatus(isActiveSubscription)

                        // Store user data in shared preferences for foreground updates
                        if (foreGroundUpdateData == true) {
                            storeUserDataInSharedPreferences(userInfo)
                        }

                        // The same bearer value used for the profile is reused for continue
                        // watching, which is loaded only after a successful profile response.
                        loadContinueWatchingFromKira("${token?.bearerAuthToken()}")
                    } else {
                        if (foreGroundUpdateData == true) {
                            val errorBodyString = response.errorBody()?.string()
                            val responseErrorBody: ResponseError? =
                                try {
                                    // A body that cannot be parsed is logged and treated as null,
                                    // which leads to the Unknown error message.
                                    Gson().fromJson(errorBodyString, ResponseError::class.java)
                                } catch (e: Exception) {
                                    Timber.e(e, "Failed to parse error body: $errorBodyString")
                                    null
                                }

                            val errorMessageToShow: String = responseErrorBody?.let { it.message } ?: "Unknown error"

                            // The dialog is skipped when the network has gone down since the
                            // request started.
                            if (networkAvailability.isNetworkAvailable()) {
                                EventBus.getDefault().post(ShowErrorDialogEvent(false, errorMessageToShow))
                            }
                        }
                    }
                }
            }
        }

        // Expects a value that already carries its bearer prefix; a new call cancels the one in
        // flight so an older list cannot overwrite a newer one.
        internal fun loadContinueWatchingFromKira(token: String) {
            continueWatchingLoadJob?.cancel()
            continueWatchingLoadJob =
                viewModelScope.launch {
                    Timber.d("HomeViewModel: ============ LOADING CONTINUE WATCHING FROM KIRA ============")
                    try {
                        val response = middlewareRepository.getContinueWatchingListFromKira(token)

                        if (response.isSuccessful) {
                            val continueWatchingResponse = response.body()
                            Timber.d("HomeViewModel: SUCCESS! Continue watching items from Kira: ${continueWatchingResponse?.watching?.size ?: 0}")
                            // Assigning the field runs its setter, which republishes the merged
                            // home data.
                            continueWatchingItems = continueWatchingResponse?.watching
                        } else {
                            // On an unsuccessful response the previous items are kept.
                            Timber.e("HomeViewModel: ERROR loading Continue Watching from Kira: ${response.code()}")
                        }
                    } catch (e: CancellationException) {
                        Timber.d("HomeViewModel: Continue Watching loading cancelled")
                        // Rethrown so the coroutine still ends as cancelled instead of carrying on
                        // past the catch.
                        throw e
                    }
                    Timber.d("HomeViewModel: ============ END CONTINUE WATCHING FROM KIRA ============")
                }
        }

        // Skips the request when either the short highlight list or the micro-drama list already
        // holds items; because results arrive through postValue, value reflects the last post
        // applied on the main thread.
        private fun loadShortsRecommendations() {
            // Avoid reloading if we already have Main Home data
            if (mainHomeData.value != null &&
                (
                    mainHomeData.value!!.shortHighlightVideos.isNotEmpty() ||
                        mainHomeData.value!!.microDramaItems.isNotEmpty()
                )
            ) {
                Timber.d("HomeViewModel: Main Home data already loaded, skipping reload")
                return
            }

            shortsLoadJob?.cancel()
            shortsLoadJob =
                viewModelScope.launch {
                    Timber.d("HomeViewModel: ============ LOADING MAIN HOME DATA (NEW API) ============")
                    try {
                        // Get ACTUAL Firebase auth token for Main Home API call
                        val authToken = currentIdToken()
                        // A null token from currentIdToken is passed straight to the repository.
                        val result = mainHomeRepository.getMainHomeData(authToken)

                        when (result) {
                            is com.elrevio.onehd.shortvideo.data.Result.Success -> {
                                val homeData = result.data
                                Timber.d("HomeViewModel: SUCCESS! Main Home loaded - Shorts: ${homeData.shortHighlightVideos.size}, MicroDrama: ${homeData.microDramaItems.size}")

                                // Update all LiveData for backward compatibility
                                mainHomeData.postValue(homeData)
                                // All three LiveData are posted together so observers of any of
                                // them see the same result.
                                shortsRecommendationsResponse.postValue(homeData.shortHighlightVideos)
                                microDramaHomeItems.postValue(homeData.microDramaItems)
                            }
                            is com.elrevio.onehd.shortvideo.data.Result.Error -> {
                                Timber.e("HomeViewModel: ERROR loading Main Home: ${result.error}")
                                // Post empty data on error
                                mainHomeData.postValue(MainHomeData.EMPTY)
                                shortsRecommendationsResponse.postValue(emptyList())
                                microDramaHomeItems.postValue(emptyList())
                            }
                        }
                    } catch (e: CancellationException) {
                        Timber.d("HomeViewModel: Main Home loading cancelled")
                        // Rethrown so cancellation is not mistaken for a failure by the Exception
                        // branch below.
                        throw e
                    } catch (e: Exception) {
                        Timber.e(e, "HomeViewModel: Unexpected error loading Main Home")
                        // Post empty data on exception
                        mainHomeData.postValue(MainHomeData.EMPTY)
                        shortsRecommendationsResponse.postValue(emptyList())
                        microDramaHomeItems.postValue(emptyList())
                    } finally {
                        Timber.d("HomeViewModel: ============ END MAIN HOME DATA ============")
                    }
                }
        }

        // Returns null when no user is signed in; getIdToken(false) gives the cached token unless
        // it has expired, and Tasks.await blocks, which is why it runs on the IO dispatcher and
        // throws when the task fails.
        private suspend fun currentIdToken(): String? =
            withContext(Dispatchers.IO) {
                Firebase.auth.currentUser?.getIdToken(false)?.let { Tasks.await(it).token }
            }

        /**
         * Load home sections using new section-based API
         */
        private fun loadHomeSections(forceRefresh: Boolean = false) {
            // Avoid reloading if already have sections unless forced
            if (!forceRefresh && _homeSections.value.isNotEmpty()) {
                Timber.d("HomeViewModel: Home sections already loaded, skipping reload")
                return
            }

            homeSectionsLoadJob?.cancel()
            homeSectionsLoadJob =
                viewModelScope.launch {
                    Timber.d("HomeViewModel: ============ LOADING HOME SECTIONS (Type-safe API) ============")
                    _homeSectionsLoading.value = true
                    // Loading is raised and the old error cleared before the token is fetched, so
                    // observers see progress immediately.
                    _homeSectionsError.value = null

                    try {
                        // Get ACTUAL Firebase auth token
                        val authToken = currentIdToken()

                        // Use Flow-based repository method
                        mainHomeRepository.getHomeSections(authToken)
                            .collect { result ->
                                when (result) {
                                    is Result.Success -> {
                                        // Every emission of the flow is handled, so a repository
                                        // that emits cached and then fresh data updates the list
                                        // twice.
                                        val sections = result.data
                                        Timber.d("HomeViewModel: SUCCESS! Loaded ${sections.size} sections")
                                        // Safety check: ensure sections don't have empty items
                                        val validSections = sections.filter { section ->
                                            when (section) {
                                                is com.elrevio.onehd.shortvideo.data.model.domain.HomeSection.ShortCarousel -> section.items.isNotEmpty()
                                                is com.elrevio.onehd.shortvideo.data.model.domain.HomeSection.MicroCarousel -> section.items.isNotEmpty()
                                                else -> true // Keep other section types
                                            }
                                        }
                                        // For example, five sections including one ShortCarousel
                                        // with no items keeps four and logs that one was filtered
                                        // out; other section types are kept even when empty.
                                        if (validSections.size != sections.size) {
                                            Timber.w("HomeViewModel: Filtered out ${sections.size - validSections.size} sections with empty items")
                                        }
                                        // The filtered list is published before the legacy
                                        // LiveData, so both describe the same sections.
                                        _homeSections.value = validSections

                                        // Update legacy LiveData for backward compatibility
                                        updateLegacyLiveDataFromSections(validSections)
                                    }
                                    is Result.Error -> {
                                        Timber.e("HomeViewModel: ERROR loading home sections: ${result.error}")
                                        // An error replaces the list with an empty one as well as
                                        // setting the message.
                                        _homeSectionsError.value = "${result.error}"
                                        _homeSections.value = emptyList()
                                    }
                                }
                            }
                    } catch (e: CancellationException) {
                        Timber.d("HomeViewModel: Home sections loading cancelled")
                        throw e
                    } catch (e: Exception) {
                        Timber.e(e, "HomeViewModel: Unexpected error loading home sections")
                        _homeSectionsError.value = e.message ?: "Unexpected error"
                        _homeSections.value = emptyList()
                    } finally {
                        // Runs on success, error and cancellation alike, so loading never stays
                        // true after a job ends.
                        _homeSectionsLoading.value = false
                        Timber.d("HomeViewModel: ============ END HOME SECTIONS ============")
                    }
                }
        }

        /**
         * Update legacy LiveData from sections for backward compatibility
         */
        internal fun updateLegacyLiveDataFromSections(sections: List<com.elrevio.onehd.shortvideo.data.model.domain.HomeSection>) {
            // Extract ShortCarousel section
            val shortSection = sections.firstOrNull { it is com.elrevio.onehd.shortvideo.data.model.domain.HomeSection.ShortCarousel }
                as? com.elrevio.onehd.shortvideo.data.model.domain.HomeSection.ShortCarousel
            // For example, sections with a ShortCarousel at position 2 holding 8 items and no
            // MicroCarousel post the 8 items to shorts, leave micro-drama items as they were, and
            // record microDramaPosition -1.
            shortSection?.let {
                shortsRecommendationsResponse.postValue(it.items)
                Timber.d("HomeViewModel: Updated legacy shortsRecommendationsResponse with ${it.items.size} items")
            }

            // Extract MicroCarousel section
            val microSection = sections.firstOrNull { it is com.elrevio.onehd.shortvideo.data.model.domain.HomeSection.MicroCarousel }
                as? com.elrevio.onehd.shortvideo.data.model.domain.HomeSection.MicroCarousel
            microSection?.let {
                microDramaHomeItems.postValue(it.items)
                Timber.d("HomeViewModel: Updated legacy microDramaHomeItems with ${it.items.size} items")
            }

            // Update mainHomeData for complete compatibility
            mainHomeData.postValue(
                MainHomeData(
                    shortHighlightVideos = shortSection?.items ?: emptyList(),
                    shortHighlightPosition = shortSection?.position ?: -1,
                    shortHighlightShelfTitle = shortSection?.name,
                    microDramaItems = microSection?.items ?: emptyList(),
                    microDramaPosition = microSection?.position ?: -1,
                    microDramaShelfTitle = microSection?.name,
                ),
            )
        }

        /**
         * Refresh home sections (clear cache and reload)
         */
        fun refreshHomeSections() {
            // The repository cache is cleared and the list emptied before reloading, so observers
            // briefly see no sections while the forced load runs.
            mainHomeRepository.clearSectionsCache()
            _homeSections.value = emptyList()
            loadHomeSections(forceRefresh = true)
        }

        /**
         * Minimum interval between two home API calls
         */
        private val MIN_API_CALL_INTERVAL_MS = 2000L // 2 seconds

        // Property initializers above run first, so the flows and LiveData exist before these
        // three start; each launches a coroutine on viewModelScope.
        init {
            getForceRegistrationStatus()
            getSelectedLanguage()
            getLoggedInUserData()
        }

        /**
         * Calls the home page API without user token
         */
        internal fun callMwHomePageWithoutUserToken() {
            // The throttle is checked inside the coroutine, on the main dispatcher, so all reads
            // and writes of lastHomeApiCallTime happen there.
            viewModelScope.launch {
                // Throttle API calls to avoid too many requests in a short time period
                val currentTime = System.currentTimeMillis()
                // For example, a last call at 10000 ms and a new one at 11500 ms differ by 1500 ms
                // and are skipped; at 12100 ms the call proceeds.
                if (currentTime - lastHomeApiCallTime < MIN_API_CALL_INTERVAL_MS) {
                    Timber.d("Home API call blocked - too frequent (${currentTime - lastHomeApiCallTime}ms < ${MIN_API_CALL_INTERVAL_MS}ms)")
                    return@launch
                }
                // The time is recorded before the network check, so an offline attempt also starts
                // a new 2000 ms window.
                lastHomeApiCallTime = currentTime

                if (!networkAvailability.isNetworkAvailable()) {
                    EventBus.getDefault().post(ProgressBarEvent(false))
                    homeLoadingState.postValue(ResponseState.error())
                    return@launch
                }
                homeLoadingState.postValue(ResponseState.loading())
                // Show progress bar
                if (isHomeFragActive) {
                    EventBus.getDefault().post(ProgressBarEvent(true, false))
                }

                val startTime = System.currentTimeMillis()
                val response = middlewareRepository.getHomePageData()
                val responseTime = System.currentTimeMillis() - startTime

                Timber.d("Home API (without token) response time: ${responseTime}ms")

                // If we haven't checked internet speed yet and this is a slow response
                // Then notify the app that we're on slow internet
                if (!hasCheckedInternetSpeed && responseTime > SLOW_INTERNET_THRESHOLD_MS) {
                    Timber.w("Slow internet detected: ${responseTime}ms > ${SLOW_INTERNET_THRESHOLD_MS}ms")
                    EventBus.getDefault().post(SlowInternetEvent(responseTime))
                }

                hasCheckedInternetSpeed = true

                if (response.isSuccessful) {
                    // Assigning the field runs its setter, which merges with continue watching and
                    // posts HomeData; a null body leaves the old response in place.
                    response.body()?.let { homeResponse = it }
                    homeLoadingState.postValue(ResponseState.success(response.body()))
                } else {
                    if (networkAvailability.isNetworkAvailable()) {
                        // The dialog's first argument is true here, unlike the profile error
                        // dialog; the message comes from the parsed error body, or Unknown error
                        // when parsing fails or gives null.
                        EventBus.getDefault().post(
                            ShowErrorDialogEvent(
                                true,
                                runCatching {
                                    Gson().fromJson(
                                        response.errorBody()?.string(),
                                        ResponseError::class.java,
                                    )?.message
                                }.getOrNull() ?: "Unknown error",
                            ),
                        )
                    }
                    EventBus.getDefault().post(ProgressBarEvent(false))
                    // Restarts the login-state collector, which cancels the previous one first.
                    getLoggedInUserData()
                }
            }
        }

        // Registers the display component once per view model; later calls return early and keep
        // the first registration.
        fun setInAppMessageDisplayComponent() {
            // Skip if already setup to avoid duplicate registrations
            if (isInAppMessagingSetup) {
                Timber.d("Firebase In-App Messaging already setup, skipping")
                return
            }

            // Unsuppress messages and set the custom display component
            Firebase.inAppMessaging.setMessagesSuppressed(false)
            Firebase.inAppMessaging.setMessageDisplayComponent { message, callbacks ->
                // Extract message data
                val campaignId = "${message.campaignMetadata?.campaignId}"
                val imageUrl: String = message.imageData?.imageUrl ?: ""
                val actionUrl: String = message.action?.actionUrl ?: ""

                // Process message data
                extractInAppMessages(campaignId, imageUrl, actionUrl)
            }

            isInAppMessagingSetup = true
            Timber.d("Firebase In-App Messaging custom component setup completed")
        }

        fun extractInAppMessages(
            campaignId: String?,
            imageUrl: String?,
            actionURL: String?,
        ) {
            // Nulls become empty strings so the validator gets non-null values.
            validateCampaignDisplayFromLocalPreference(
                campaignId ?: "",
                imageUrl ?: "",
                actionURL ?: "",
            )
        }

        private fun validateCampaignDisplayFromLocalPreference(
            currentCampaignId: String,
            imageUrl: String,
            actionURL: String,
        ) {
            // Keeps collecting the stored campaign list, so the popup can be posted again on any
            // later emission that still lacks this campaign id; a null list also shows the popup.
            viewModelScope.launch {
                preferencesRepository.getCampaignList()
                    .catch {
                        // No stored campaigns available, show the popup
                        showPopUpDialog(currentCampaignId, imageUrl, actionURL)
                    }
                    .collectLatest { campaignList ->
                        // Show the popup only for campaigns not displayed yet
                        if (campaignList?.contains(currentCampaignId) != true) {
                            showPopUpDialog(currentCampaignId, imageUrl, actionURL)
                        }
                    }
            }
        }

        internal fun showPopUpDialog(
            currentCampaignId: String,
            imageUrl: String,
            actionURL: String,
        ) {
            // Only posts the event; recording the campaign as shown is left to whoever handles the
            // event.
            EventBus.getDefault().post(ShowPopupBoxDialogEvent(currentCampaignId, true, imageUrl, actionURL))
        }

        fun fetchFAQDynamicStrings() {
            viewModelScope.launch {
                // Keeps following the stored dynamic strings; each emission posts the value of the
                // first item labelled mobile_faq_url, and a missing label or null value posts
                // nothing.
                preferencesRepository.getDynamicStrings().collectLatest { response ->
                    response?.results?.items?.find { it.label == "mobile_faq_url" }?.value?.let {
                        _faqUrl.postValue(it)
                    }
                }
            }
        }

        fun setDeeplLinkData(deepLinkUrl: String?) {
            this.deepLinkUrl = deepLinkUrl
        }

        // An unset link is passed to the parser as an empty string.
        fun getDeepLinkData(): DeepLinkDataModel? = deepLinkRepository.parseDeepLinkData(deepLinkUrl ?: "")

        fun setNotificationData() {
            viewModelScope.launch {
                // A null count counts as 0.
                val notificationCountNumber =
                    preferencesRepository.getFreshFirebaseNotificationsCount() ?: 0
                // The count shows only when it is above zero and the user is logged in; for
                // example 3 with a logged-out user gives hidden and 0.
                if (notificationCountNumber > 0) {
                    if (preferencesRepository.getIsUserLoggedIn.first() == true) {
                        enableNotificationCount.postValue(true)
                        notificationCount.postValue("$notificationCountNumber")
                    } else {
                        enableNotificationCount.postValue(false)
                        notificationCount.postValue("0")
                    }
                } else {
                    enableNotificationCount.postValue(false)
                    notificationCount.postValue("0")
                }
            }
        }

        fun fetchBannerAdQueryStrings() {
            viewModelScope.launch {
                // Reads only the first emission; a missing or empty value leaves the previous
                // banner id unchanged.
                preferencesRepository.getDynamicStrings().first()?.let { response ->
                    val bannerAd =
                        response.results?.items?.find { it.label == "mobile_banner_display_01" }?.value
                            ?: ""
                    if (bannerAd.isNotEmpty()) {
                        bannerAdId.value = bannerAd
                    }
                }
            }
        }

        fun onBackButtonClick() {
            EventBus.getDefault().post(BackPressedEvent())
        }

        fun onCloseAdRequested() {
            // Only the banner flag changes; nothing is stored, so a later write of true shows the
            // ad again.
            showHomeBannerAd.value = false
        }

        // Pairs a home response with its continue-watching list, which may be null when none has
        // loaded.
        data class HomeData(
            val homeResponse: MWScreenContent,
            val continueWatching: ArrayList<Items>?,
        )

        override fun onCleared() {
            /**
             * Base cleanup runs first, then every coroutine started in viewModelScope is
             * cancelled, including the long-running collectors.
             */
            super.onCleared()
            viewModelScope.cancel()
        }

        fun sendScreenViewEvent() {
        }

        fun onPrivacyPolicyClick() {
            // Looks up the privacy policy link by its label and opens it through a webview event.
            getDynamicString("mobile_privacy_policy_url")
        }

        fun onTermOfServiceClick() {
            // Same lookup as the privacy link, using the terms of service label.
            getDynamicString("mobile_terms_of_service_url")
        }

        // Reads the dynamic strings once and posts OpenUrlInWebviewEvent for every item whose
        // label matches and whose value is non-empty, so duplicate labels post more than one event
        // and a missing label posts none.
        fun getDynamicString(query: String) {
            viewModelScope.launch {
                val items = preferencesRepository.getDynamicStrings().first()?.results?.items
                if (!items.isNullOrEmpty()) {
                    Timber.d("searching for $query in dynamic strings")
                    items.forEach {
                        if (it.label == query && !it.value.isNullOrEmpty()) {
                            EventBus.getDefault().post(OpenUrlInWebviewEvent(it.value!!))
                        }
                    }
                } else {
                    Timber.d("dynamic strings results are empty in HomeViewModel")
                }
            }
        }

        /*
         * Returns the header items from the stored config data with the HeaderItem.HOME items first,
         * leaving out HeaderItem.MY_LIST, HeaderItem.ONED_ORIGINAL, HeaderItem.FAQ and HeaderItem.ACTIVITIES
         */
        suspend fun getNavItems(): List<DataItem> {
            // Home items must match both the English and Thai home names to be moved to the front;
            // removal of the other four entries compares only the English name; everything else
            // keeps its order.
            Timber.d("getNavItems: ${preferencesRepository.getConfigData().first()?.headerItems ?: emptyList<DataItem>()}")
            val navItemsList =
                preferencesRepository.getConfigData().first()?.headerItems ?: emptyList<DataItem>()
            val removeItemsList =
                listOf(
                    HeaderItem.MY_LIST.nameEn,
                    HeaderItem.ONED_ORIGINAL.nameEn,
                    HeaderItem.FAQ.nameEn,
                    HeaderItem.ACTIVITIES.nameEn,
                )
            // move the HeaderItem.HOME items to the beginning of the list
            val homeItem =
                navItemsList.filter { it.name == HeaderItem.HOME.nameEn && it.name_th == HeaderItem.HOME.nameTh }
            // remove removeItemsList items from the navItemsList
            val finalNavItemsList =
                navItemsList.filter { it.name !in removeItemsList && !(it.name == HeaderItem.HOME.nameEn && it.name_th == HeaderItem.HOME.nameTh) }
            // For example, Movies, Home, FAQ, Series becomes Home, Movies, Series; an item named
            // Home with a different Thai name stays where it was.
            return homeItem + finalNavItemsList
        }

        // Drops any item whose English or Thai name contains either title as a substring; with the
        // title Premium, an item named Go Premium is dropped.
        fun getFilteredNavItemsIfSubscribed(
            premiumMenuTitleEn: String,
            premiumMenuTitleTh: String,
            navItemsList: List<DataItem>,
        ): List<DataItem> {
            // remove the items whose names contain the premium menu titles
            return navItemsList.filter {
                // Each title is checked against both name fields, so an English title found in a
                // Thai name also removes the item.
                !(
                    it.name?.contains(premiumMenuTitleEn) == true || it.name_th?.contains(premiumMenuTitleEn) == true
                        || it.name?.contains(premiumMenuTitleTh) == true || it.name_th?.contains(premiumMenuTitleTh) == true
                )
            }
        }

        suspend fun performGeoLocationCheck(): Boolean {
            val isAllowed = geoLocationRepository.checkAndCacheGeoLocation()
            // Value assignment means this must be called on the main thread; the result is also
            // returned so callers need not observe the LiveData.
            shouldShowLiveTV.value = isAllowed
            Timber.d("HomeViewModel: Set shouldShowLiveTV=$isAllowed after geo-location check")
            return isAllowed
        }

        // Builds the ordered list from getNavItems and then removes Live TV entries only when the
        // geo check has explicitly set false.
        suspend fun getFilteredNavItems(): List<DataItem> {
            // Get the base navigation items
            val baseNavItems = getNavItems()

            // Check geo-location and filter out Live TV if not allowed
            val shouldShow = shouldShowLiveTV.value ?: true // Default to true if not set

            Timber.d("Filtering navigation items: shouldShowLiveTV=$shouldShow")

            return if (shouldShow) {
                Timber.d("Top navigation: Showing ALL menu items (including Live TV)")
                baseNavItems
            } else {
                val filteredItems = baseNavItems.filter { item ->
                    val liveTVItem = isLiveTVItem(item)
                    if (liveTVItem) {
                        Timber.d("Top navigation: Filtering out Live TV item: ${item.name}/${item.name_th}")
                    }
                    !liveTVItem
                }
                Timber.d("Top navigation: Filtered out Live TV items, showing ${filteredItems.size}/${baseNavItems.size} items")
                filteredItems
            }
        }

        /**
         * Check if a navigation item is the Live TV item
         */
        private fun isLiveTVItem(item: DataItem): Boolean {
            // Check for common Live TV navigation item names
            val liveTVKeywords =
                listOf(
                    "live tv",
                    "livetv",
                    "Live TV",
                )

            // Matching is case-insensitive and by substring in either name, so the first and third
            // keywords are equivalent; LIVETV or Live TV Plus both match.
            return liveTVKeywords.any { keyword ->
                item.name?.contains(keyword, ignoreCase = true) == true ||
                    item.name_th?.contains(keyword, ignoreCase = true) == true
            }
        }

        // English names compare case-insensitively and Thai names exactly; the first match wins,
        // and a null page matches only an item whose Thai name is also null.
        suspend fun getPageId(page: String?): DataItem? =
            preferencesRepository.getConfigData().first()?.headerItems?.filter {
                "${it.name}".lowercase() == page?.lowercase() || it.name_th == page
            }?.firstOrNull()

        // A logged-out user gets the home call straight away; a logged-in user gets a forced token
        // refresh first, and nothing further happens if that task fails or no current user exists.
        private suspend fun loadUserAndRefreshToken() {
            val isUserLoggedInRemote = preferencesRepository.getIsUserLoggedIn.first()

            if (isUserLoggedInRemote == true) {
                val user = preferencesRepository.getUserFromDataStore().first()

                viewModelScope.launch {
                    val firebaseUser = Firebase.auth.currentUser
                    // Force a refresh of the Firebase ID token before loading the profile
                    val task = firebaseUser?.getIdToken(true)

                    task?.addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            updateUserTokenData(task.result.token.toString())
                            // The stored user is rebuilt with the new token, which also triggers a
                            // home call through updateTokenInPreferences.
                            user?.let { updateTokenInPreferences(it, task.result.token.toString()) }

                            Firebase.auth.currentUser?.uid?.let { appsFlyerManager.setCustomerUserID(it) }

                            // After the refresh, login changes keep driving the follow-up: logged
                            // in requests the profile on each stored user emission, logged out
                            // requests home data.
                            viewModelScope.launch {
                                preferencesRepository.getIsUserLoggedIn.collectLatest { isLoggedIn ->
                                    if (isLoggedIn == true) {
                                        try {
                                            preferencesRepository.getUserFromDataStore()
                                                .catch { e -> Timber.tag("HomeViewModel").e(e.message) }
                                                .collectLatest {
                                                    callMwGetUserProfile()
                                                }
                                        } catch (e: Exception) {
                                            Timber.tag("HomeViewModel").e(e.message)
                                        }
                                    } else {
                                        callMwHomePageWithoutUserToken()
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                callMwHomePageWithoutUserToken()
            }
        }

        // For a logged-in state, each stored user emission updates the avatar, premium tag,
        // observer user id and profile; setNotificationData runs once collectLatest returns, while
        // the logged-out branch reaches it at once.
        private suspend fun onLoggedInStateChanged(isLoggedIn: Boolean?) {
            if (isLoggedIn == true) {
                preferencesRepository.getUserFromDataStore()
                    .catch { e ->
                        Timber.e(e, "Error retrieving user from DataStore")
                    }
                    .collectLatest { user ->
                        loggedInUser.value = user
                        showProfilePicture.value = true
                        isUserLoggedIn = true
                        updatePremiumTagVisibility()
                        // A missing user or uid is passed on as an empty string.
                        applicationObserver.setUserInfo(user?.uid ?: "")
                        callMwGetUserProfile()
                    }
            } else {
                showProfilePicture.value = false
                showPremiumTag.value = false
                isUserLoggedIn = false
            }
            setNotificationData()
        }

        // Falls back to the logged-out display: no avatar, no premium tag and isUserLoggedIn
        // false.
        private fun handleLoggedInUserDataError(e: Throwable) {
            Timber.tag("HomeViewModel").e(e.message)
            showProfilePicture.value = false
            showPremiumTag.value = false
            isUserLoggedIn = false
        }

        // Unlike fetchFAQDynamicStrings, which takes the first match, every matching item is
        // assigned in turn, so the last non-empty mobile_faq_url wins.
        private fun handleFaqDynamicStrings(faqData: DynamicStringsResponse?) {
            val faqResults = faqData?.results?.items

            if (!faqResults.isNullOrEmpty()) {
                faqResults.forEach {
                    if (it.label == "mobile_faq_url" && !it.value.isNullOrEmpty()) {
                        faqUrl.value = it.value
                    }
                }
            } else {
                Timber.d("dynamic strings results are empty in ContentDetails")
            }
        }

        private fun checkCampaignInStoredList(
            storedList: ArrayList<String>?,
            campaignId: String,
            campaignImageUrl: String,
            campaignActionURL: String
        ) {
            // A null or empty stored list and a list without the id both show the popup; only a
            // list that contains the id suppresses it.
            if (!storedList.isNullOrEmpty()) {
                if (!storedList.contains(campaignId)) {
                    Timber.d("campaignId=$campaignId not in storedList=$storedList - showing popup")
                    showPopUpDialog(campaignId, campaignImageUrl, campaignActionURL)
                } else {
                    Timber.d("campaignId=$campaignId found in storedList=$storedList - not showing popup")
                }
            } else {
                Timber.d("campaign list is empty - showing popup")
                showPopUpDialog(campaignId, campaignImageUrl, campaignActionURL)
            }
        }

        private fun showCampaignPopupFallback(
            campaignId: String,
            campaignImageUrl: String,
            campaignActionURL: String
        ) {
            // Always shows the popup, for when no stored campaign list is available.
            Timber.d("No campaign list in preferences - showing popup")
            showPopUpDialog(campaignId, campaignImageUrl, campaignActionURL)
        }

        // Collects the sections flow for a given view model: each success publishes the unfiltered
        // sections, clears the error, updates the legacy LiveData and, when a token was given,
        // loads continue watching; each error publishes a display message and an empty list.
        private class LoadHomeSectionsCollector(
            private val viewModel: HomeViewModel,
            private val token: String?
        ) : FlowCollector<com.elrevio.onehd.shortvideo.data.Result<List<HomeSection>>> {

            override suspend fun emit(result: com.elrevio.onehd.shortvideo.data.Result<List<HomeSection>>) {
                when (result) {
                    is com.elrevio.onehd.shortvideo.data.Result.Success -> {
                        val sections = result.data
                        Timber.d("HomeViewModel: SUCCESS! Loaded ${sections.size} sections")

                        val groupedByType =
                            sections.groupBy { it::class.simpleName }
                        groupedByType.forEach { (typeName, sectionList) ->
                            Timber.d("  - $typeName: ${sectionList.size} sections")
                        }

                        // Unlike loadHomeSections, carousels with no items are not filtered out
                        // here.
                        viewModel._homeSections.value = sections
                        viewModel._homeSectionsError.value = null

                        viewModel.updateLegacyLiveDataFromSections(sections)

                        // The raw token gets a Bearer prefix because loadContinueWatchingFromKira
                        // expects the full header value; a null token skips continue watching.
                        if (token != null) {
                            val bearerToken = "Bearer $token"
                            viewModel.loadContinueWatchingFromKira(bearerToken)
                        }
                    }

                    is com.elrevio.onehd.shortvideo.data.Result.Error -> {
                        Timber.e("HomeViewModel: ERROR loading home sections: ${result.error}")
                        // Both the error message and the empty section list are set, so observers
                        // of either see the failure.
                        viewModel._homeSectionsError.value = result.error.toDisplayMessage()
                        viewModel._homeSections.value = emptyList()
                    }
                }
            }
        }
    }
