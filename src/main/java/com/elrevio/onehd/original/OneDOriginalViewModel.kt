/*
 * Backs the original-content page screen. On creation it logs a screen view, calls
 * getSelectedLanguage and fetches the page from the middleware, filling a detail UI state flow and
 * several LiveData fields from the page's second section. Screen-level signals such as progress,
 * network errors, login, search and the share chooser are sent as EventBus posts rather than
 * LiveData. Sharing reads two hosts from cached dynamic strings, asks the deep link repository for
 * a short link and wraps that link in a chooser intent. Entitlement checks refresh the stored auth
 * token when it has expired, then publish the result or a 401 error message.
 */
package com.elrevio.onehd.original

import android.content.ClipData
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.model.Video
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.cache.model.Language
import com.elrevio.onehd.core.data.model.MWScreenContent
import com.elrevio.onehd.core.data.model.PageNielsenData
import com.elrevio.onehd.core.data.model.ResponseError
import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.core.data.model.config.DataItem
import com.elrevio.onehd.core.data.model.svod.EntitlementRequest
import com.elrevio.onehd.core.data.model.svod.EntitlementResponse
import com.elrevio.onehd.core.data.utils.NetworkAvailability
import com.elrevio.onehd.core.data.utils.ResponseState
import com.elrevio.onehd.core.ui.utils.ChangeLanguageListener
import com.elrevio.onehd.core.ui.utils.ObservableViewModel
import com.elrevio.onehd.core.ui.utils.bearerAuthToken
import com.elrevio.onehd.core.ui.utils.isDateInFuture
import com.elrevio.onehd.details.VideoDetailUIState
import com.elrevio.onehd.event.NetworkErrorEvent
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.SearchByTagEvent
import com.elrevio.onehd.event.ShareEvent
import com.elrevio.onehd.event.StartLoginEvent
import com.elrevio.onehd.repository.DeepLinkRepository
import com.elrevio.onehd.repository.MiddlewareRepository
import com.elrevio.onehd.repository.ShortLinkGeneratedListener
import com.google.gson.Gson
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class OneDOriginalViewModel @Inject constructor(
    preferencesRepository: AppPreferenceRepository,
    private val middlewareRepository: MiddlewareRepository,
    private val networkAvailability: NetworkAvailability,
    private val deepLinkRepository: DeepLinkRepository
) : ObservableViewModel(preferencesRepository), ChangeLanguageListener {

    fun onSignInButtonClick() {
        EventBus.getDefault().post(StartLoginEvent())
    }

    /**
     * Starts the short-link request and the analytics event as two independent coroutines, so the
     * click is logged whether or not a link is produced.
     */
    fun onShareImageClick() {
        createShortDynamicLinkAndProceed()
        sendShareClickButtonEvent(videoTitle)
    }

    private fun sendScreenViewEvent() {
        viewModelScope.launch {
            // With no stored user, an empty User("") stands in, so analytics still fire; the id is
            // also kept in loggedUserId.
            val userInfo = preferencesRepository.getUserFromDataStore().first() ?: User("")
            loggedUserId = userInfo.uid
            AnalyticsData.screenViewEvent("oned_original", userInfo.uid)
            AnalyticsData.onOriginalMenuClicked(userInfo.uid)
        }
    }

    /**
     * Called once per page load that finds a banner item, with that item's display name; the uid
     * is read fresh from the data store each time.
     */
    internal fun logOriginalBannerImpression(contentName: String) {
        viewModelScope.launch {
            val userInfo = preferencesRepository.getUserFromDataStore().first() ?: User("")
            AnalyticsData.onOriginalBannerImpression(userInfo.uid, contentName)
        }
    }

    private fun sendShareClickButtonEvent(videoTitle: String) {
        viewModelScope.launch {
            val userInfo = preferencesRepository.getUserFromDataStore().first() ?: User("")
            AnalyticsData.onOriginalShareButtonClick(userInfo.uid, videoTitle)
        }
    }

    private fun createShortDynamicLinkAndProceed() {
        viewModelScope.launch {
            var sharedHost = ""
            val dynamicStrings =
                preferencesRepository.getDynamicStrings().first()
            if (dynamicStrings != null) {
                // The first item whose label matches wins; a missing cache, item list or label
                // leaves the host empty.
                sharedHost = dynamicStrings.results?.items?.firstOrNull {
                    it.label == "mobile_share_app_host"
                }?.value ?: ""
            }
            var appDeeplinkHost = ""
            val dynamicStringsData =
                preferencesRepository.getDynamicStrings().first()
            if (dynamicStringsData != null) {
                appDeeplinkHost = dynamicStringsData.results?.items?.firstOrNull {
                    it.label == "mobile_share_host"
                }?.value ?: ""
            }
            // Both hosts are required; if either is empty no request is made and only an error is
            // logged.
            if (sharedHost.isNotEmpty() && appDeeplinkHost.isNotEmpty()) {
                // The network check, the EventBus posts and the request itself start on the main
                // dispatcher.
                withContext(Dispatchers.Main) {
                    val listener: ShortLinkGeneratedListener =
                        object : ShortLinkGeneratedListener {
                            // Both callbacks hide the progress bar that was shown before the
                            // request, so it is cleared on success and on error.
                            override fun onSuccess(shortLink: String) {
                                processShortDynamicLink(shortLink)
                                EventBus.getDefault().post(ProgressBarEvent(false))
                            }

                            override fun onError(exception: Exception) {
                                EventBus.getDefault().post(ProgressBarEvent(false))
                            }
                        }
                    Timber.d("Share clicked on oned original page URL=$sharedHost")
                    if (networkAvailability.isNetworkAvailable()) {
                        // The progress bar is shown only when the request is actually sent; when
                        // offline, a network error is posted instead.
                        EventBus.getDefault().post(ProgressBarEvent(true))
                        deepLinkRepository.getDynamicLinkForLiveTV(
                            "original", sharedHost, appDeeplinkHost, listener
                        )
                    } else {
                        EventBus.getDefault().post(NetworkErrorEvent())
                    }
                }
            } else Timber.tag("LiveTvViewModel").e("dynamic link is empty")
        }
    }

    /**
     * Builds the chooser and hands it off through ShareEvent, leaving the subscriber to start it.
     */
    internal fun processShortDynamicLink(shortLink: String) {
        val shareIntent = getShareIntent(shortLink)
        EventBus.getDefault().post(ShareEvent(shareIntent))
    }

    fun onSearchByStudio() {
        EventBus.getDefault().post(SearchByTagEvent("studio"))
    }

    /**
     * Wraps an ACTION_SEND text intent that carries the short link and videoTitle in a chooser
     * with no title. The clip data holds the thumbnail URI, and FLAG_GRANT_READ_URI_PERMISSION
     * lets the chosen app read it.
     */
    private fun getShareIntent(shortLink: String): Intent {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, shortLink)
        shareIntent.clipData = ClipData.newRawUri("", Uri.parse(videoThumbnailUrl ?: ""))
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TITLE, videoTitle)
        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        return Intent.createChooser(shareIntent, null)
    }

    /**
     * Replaced once per page load with a freshly built state; observers read it through
     * videDetailUiState.
     */
    private val _mutableVideoDetailUiState = MutableStateFlow(VideoDetailUIState())

    val videDetailUiState: StateFlow<VideoDetailUIState> = _mutableVideoDetailUiState.asStateFlow()

    override fun onLanguageChange(language: Language) {
        // Cancelling the previous job means that rapid successive picks leave only the latest one
        // running.
        languageUpdateJob?.cancel()
        languageUpdateJob = viewModelScope.launch {
            val appLanguage = selectedLanguage
            // Comparing short codes makes re-selecting the current language a no-op. For example,
            // switching from "en" to "th" applies and stores "th", while picking "en" again does
            // nothing.
            if (appLanguage?.shortCode != language.shortCode) {
                // Apply application locale whenever the user switches to a new language
                val appLocale: LocaleListCompat =
                    LocaleListCompat.forLanguageTags(language.shortCode)
                // Sets the app-wide locale list through AppCompat, which recreates running
                // activities so they pick up the new locale.
                AppCompatDelegate.setApplicationLocales(appLocale)
                // Persist the new language
                preferencesRepository.updateSelectedLanguage(language)
            }
        }
    }

    /**
     * Read from _selectedLanguage on every access, so it reflects whatever value was last stored
     * there.
     */
    @get:Bindable
    val selectedLanguage: Language?
        get() = _selectedLanguage.value

    /**
     * Always null on this screen; it exists only as a bindable property.
     */
    @get:Bindable
    val selectedVideo: Video?
        get() = null

    private var userHideControlForLast = false

    override fun onCleared() {
        super.onCleared()
        userHideControlForLast = false
    }

    var isLive: Boolean? = false

    /**
     * If the device is offline at call time, the progress bar is hidden and a network error is
     * posted without any request being made.
     */
    fun getOneDOriginalData() {
        viewModelScope.launch {
            if (networkAvailability.isNetworkAvailable()) {
                withContext(Dispatchers.IO) {
                    // Connectivity is checked again after the switch to IO, because it can drop in
                    // between; the same two events are posted and the block ends early.
                    if (!networkAvailability.isNetworkAvailable()) {
                        EventBus.getDefault().post(ProgressBarEvent(false))
                        EventBus.getDefault().post(NetworkErrorEvent())
                        return@withContext
                    }

                    // Looks up the header item named "ONED ORIGINAL"; if none matches, an empty id
                    // is still sent to the middleware.
                    val onedOriginalsPageId = getPageId("ONED ORIGINAL")?.id ?: ""

                    var response = middlewareRepository.getOneDPageData(onedOriginalsPageId)
                    // The body, possibly null, is posted as a success state; postValue is needed
                    // because this runs off the main thread.
                    detailPageResponse.postValue(ResponseState.success(response.body()))
                    val pageData = ResponseState.success(response.body()).data

                    // The banner comes from the second section (index 1). With fewer than two
                    // sections this is null, which leaves nielsenData null, hasTrailer false and
                    // the UI state at its defaults.
                    val oneDOriginalVideoBannerSection =
                        pageData?.sections?.getOrNull(1)

                    nielsenData = oneDOriginalVideoBannerSection?.nielsen

                    // An absent start date becomes empty, and isFutureDateVideo treats an empty
                    // date as not in the future.
                    val videoDate =
                        oneDOriginalVideoBannerSection?.contentItems?.startDate ?: ""
                    isFutureDateVideo = isFutureDateVideo(videoDate)
                    val contentItems = pageData?.sections?.getOrNull(1)?.contentItems
                    // Any non-empty trailer id value counts as having a trailer; null is read as
                    // length 0.
                    hasTrailer =
                        (contentItems?.customFields?.trailerContentIds?.length
                            ?: 0) > 0

                    // A new state is built on each load rather than copying the old one, so any
                    // field not set below keeps its VideoDetailUIState default.
                    val currentState = VideoDetailUIState()

                    pageData.let {
                        contentItems?.let { item ->
                            currentState.videoTitle = item.displayName.toString()
                            val videoRating =
                                item.customFields?.rating
                            // The rating is set only when present. The other fields use
                            // toString(), so a null year, cast, studio or genre becomes the text
                            // "null".
                            if (!videoRating.isNullOrEmpty()) {
                                currentState.videoRating = videoRating.toString()
                            }
                            currentState.videYear = item.customFields?.year.toString()

                            currentState.longDescription =
                                item.longDescription.toString()

                            currentState.cast = item.customFields?.cast.toString()
                            currentState.studio = item.customFields?.studio.toString()
                            currentState.genre = item.customFields?.genre.toString()
                            // The director goes to its own LiveData rather than the UI state,
                            // again through postValue because this runs off the main thread.
                            directorText.postValue(item.customFields?.director.toString())
                            logOriginalBannerImpression(item.displayName.toString())
                        }
                    }
                    // Published even when no content item was found, which replaces any earlier
                    // state with defaults.
                    _mutableVideoDetailUiState.value = currentState
                    EventBus.getDefault().post(ProgressBarEvent(false))
                }
            } else {
                EventBus.getDefault().post(ProgressBarEvent(false))
                EventBus.getDefault().post(NetworkErrorEvent())
            }
        }
    }

    private var videoThumbnailUrl: String? = null
    private var hasTrailer = false
    private var isFutureDateVideo = false
    var videoTitle: String = ""
    var detailPageResponse =
        MutableLiveData<ResponseState<MWScreenContent?>>()

    private var nielsenData: PageNielsenData? = null

    val entitlement: EntitlementResponse?
        get() = checkEntitlementResponse.value

    /**
     * Returns what the last page load captured from the banner section; this is null before that
     * load finishes or when the section has no Nielsen data.
     */
    fun getNielsenData(): PageNielsenData? {
        Timber.d("getNielsenData: $nielsenData")
        return nielsenData
    }

    /**
     * Returns the launched Job; results arrive only through checkEntitlementResponse and
     * subscriptionDialogMessageText.
     */
    fun checkEntitlement(videoId: String) = viewModelScope.launch {
        val userInfo = preferencesRepository.getUserFromDataStore().first() ?: User("")
        val isLoggedIn = preferencesRepository.getGetIsUserLoggedIn().first()
        var storedFirebaseToken = preferencesRepository.getLoggedInUserAuthToken().first()
        var firebaseTokenUpdateTime = preferencesRepository.getLastTokenUpdatedTime().first() ?: 0L
        //Update Token before API call if expired
        if ((isLoggedIn ?: false) && isFirebaseTokenExpired(
                firebaseTokenUpdateTime
            )
        ) {
            // Reached only when the logged-in flag is true (null counts as false) and
            // isFirebaseTokenExpired reports the stored update time as expired; a missing time is
            // passed as 0L.
            storedFirebaseToken = getUpdatedFirebaseToken().first()
        }
        val authToken = storedFirebaseToken?.bearerAuthToken().toString()

        val entitlementRequest = EntitlementRequest(videoId, userInfo.uid)

        val response = middlewareRepository.checkEntitlement(
            token = authToken,
            entitlementRequest = entitlementRequest
        )
        // A successful response stores its body, which may itself be null; every failed response
        // clears the stored entitlement.
        if (response.isSuccessful) {
            checkEntitlementResponse.value = response.body()
        } else {
            // Only a 401 yields a user-facing message: the error body is parsed as ResponseError
            // JSON, and its message, or an empty string, drives the subscription dialog. A parse
            // failure is logged and leaves the previous message in place.
            if (response.code() == 401) {
                checkEntitlementResponse.value = null
                try {
                    val gson = Gson()
                    val errorBody = response.errorBody()
                    val errorResponse = gson.fromJson(
                        errorBody?.string(),
                        ResponseError::class.java
                    )
                    subscriptionDialogMessageText.value = errorResponse.message ?: ""
                } catch (e: Exception) {
                    Timber.e("Error processing error response body: ${e.localizedMessage}")
                    e.printStackTrace()
                }
            } else
                checkEntitlementResponse.value = null

        }
    }

    var showHomeBannerAd = MutableLiveData<Boolean>()
    var bannerAdId = MutableLiveData<String>()
    var notificationCount = MutableLiveData<String?>()
    var directorText = MutableLiveData<String?>()
    var subscriptionDialogMessageText = MutableLiveData<String?>()

    /**
     * Matches header items either by name ignoring case or by name_th exactly, so "ONED ORIGINAL"
     * matches a name of "OneD Original". Returns the first match, or null when the config,
     * headerItems or a match is missing.
     */
    internal suspend fun getPageId(savedTitle: String?): DataItem? {
        val appConfig = preferencesRepository.getConfigData().first()
        return appConfig?.headerItems?.filter {
            (it.name.toString().lowercase() == savedTitle?.lowercase() || it.name_th == savedTitle)
        }?.firstOrNull()
    }

    /**
     * Backs the entitlement getter; checkEntitlement sets it through value on viewModelScope's
     * main dispatcher.
     */
    var checkEntitlementResponse = MutableLiveData<EntitlementResponse?>()

    var loggedUserId = ""

    internal fun isFutureDateVideo(videoDate: String): Boolean {
        if (videoDate.isEmpty()) return false
        return isDateInFuture(videoDate)
    }

    /**
     * As soon as any comma-separated piece is not the text "null", every piece is returned
     * untrimmed; otherwise the result is an empty list. For example, "null" gives [], "A, null"
     * gives ["A", " null"] and "" gives [""].
     */
    fun makeList(castStr: String): List<String> {
        val temp = castStr.split(",")
        temp.forEach {
            if (it != "null") {
                return temp
            }
        }
        return listOf()
    }

    /**
     * Besides returning the result, posts a NetworkErrorEvent whenever the device is offline, so
     * callers need not show the error themselves.
     */
    fun isNetworkAvailable(): Boolean {
        if (!networkAvailability.isNetworkAvailable()) {
            EventBus.getDefault().post(NetworkErrorEvent())
            return false
        }
        return true
    }


    fun onCloseAdRequested() {
        showHomeBannerAd.value = false
    }

    fun fetchBannerAdQueryStrings() {
        viewModelScope.launch {
            val bannerId = preferencesRepository.getDynamicStrings().first()?.results?.items?.firstOrNull {
                it.label == "mobile_banner_display_01"
            }?.value ?: ""
            // A missing or empty label leaves bannerAdId unchanged rather than clearing it.
            if (bannerId.isNotEmpty()) {
                bannerAdId.value = bannerId
            }
        }
    }

    /**
     * Sends the viewer id to brightcove analytics: the user id,
     * or a randomly generated id when the user id is empty
     */
    fun sendViewerIdToBcoveAnalytics(eventEmitter: EventEmitter) {
        viewModelScope.launch {
            // A new UUID is generated on every call, so an anonymous viewer gets a different id
            // each time this runs.
            val randomGeneratedViewerId: String = UUID.randomUUID().toString()
            val userInfo = preferencesRepository.getUserFromDataStore().first() ?: User("")
            val baseParamsData = HashMap<String, String>()
            if (userInfo.uid.isNotEmpty()) {
                baseParamsData["user"] = userInfo.uid
            } else {
                baseParamsData["user"] = randomGeneratedViewerId
            }
            baseParamsData["application"] = "com.elrevio.onehd"
            val baseParams = HashMap<String, Any>()
            // The user id and application name are nested under the "baseParams" key of the
            // payload emitted with the "addAnalyticsBaseParams" event.
            baseParams["baseParams"] = baseParamsData
            eventEmitter.emit("addAnalyticsBaseParams", baseParams)
        }
    }

    // Runs after all properties above are initialized
    init {
        // Each of these three calls launches its own work without waiting on the others, so their
        // results may arrive in any order.
        sendScreenViewEvent()
        getSelectedLanguage()
        getOneDOriginalData()
    }
}
