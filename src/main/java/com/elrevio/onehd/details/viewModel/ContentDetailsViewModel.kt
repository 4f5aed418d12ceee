/*
 * Backs a video content-details screen and the player on it. It loads the detail page, running an
 * entitlement check first, and fills the video detail UI state, cue points, season data and
 * related items from the second section of the response. Subscription, login and notification
 * status are kept in LiveData. Clicks on the banner, share, trailer, sign-in and my-list controls
 * become EventBus events, analytics calls or repository calls. Most network calls first read the
 * stored auth token and replace it with a refreshed one when isFirebaseTokenExpired reports the
 * last update time as stale. videoId must be set before any detail, entitlement or share call,
 * because each of them reads it.
 */
package com.elrevio.onehd.details.viewModel

import android.content.ClipData
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.elrevio.onehd.R
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.core.avodfriction.AvodFrictionManager
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.cache.model.Language
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackContentBannerClick
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackContentClickEvent
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackContentScreenView
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackUserProfile
import com.elrevio.onehd.core.data.model.CollectionDetail
import com.elrevio.onehd.core.data.model.DynamicStringsItem
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.core.data.model.ResponseError
import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.core.data.model.UserInfo
import com.elrevio.onehd.core.data.model.ga.GAItem
import com.elrevio.onehd.core.data.model.season.SeasonDataList
import com.elrevio.onehd.core.data.model.svod.EntitlementRequest
import com.elrevio.onehd.core.data.model.svod.EntitlementResponse
import com.elrevio.onehd.core.data.model.videodetails.DetailsSections
import com.elrevio.onehd.core.data.model.videodetails.MWContentDetails
import com.elrevio.onehd.core.data.model.videodetails.RelatedContentItems
import com.elrevio.onehd.core.data.utils.NetworkAvailability
import com.elrevio.onehd.core.data.utils.ResponseState
import com.elrevio.onehd.core.di.AppsFlyerManager
import com.elrevio.onehd.core.ui.utils.ChangeLanguageListener
import com.elrevio.onehd.core.ui.utils.ObservableViewModel
import com.elrevio.onehd.core.ui.utils.OpenPageUtils
import com.elrevio.onehd.core.ui.utils.bearerAuthToken
import com.elrevio.onehd.core.ui.utils.isDateInFuture
import com.elrevio.onehd.core.ui.utils.postEvent
import com.elrevio.onehd.details.VideoDetailUIState
import com.elrevio.onehd.event.AdConfigFetchedEvent
import com.elrevio.onehd.event.LoadVideoOnlineEvent
import com.elrevio.onehd.event.NavigationBannerUrlEvent
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.SearchByTagEvent
import com.elrevio.onehd.event.ShareEvent
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.event.StartLoginEvent
import com.elrevio.onehd.event.StartTrailerEvent
import com.elrevio.onehd.event.SubscribedButtonClicked
import com.elrevio.onehd.home.ui.CarouselUiState
import com.elrevio.onehd.player.CuePointViewModel
import com.elrevio.onehd.player.CustomCuePointType
import com.elrevio.onehd.player.CustomCuePointsData
import com.elrevio.onehd.repository.DeepLinkRepository
import com.elrevio.onehd.repository.MiddlewareRepository
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Gets its repositories through constructor injection and passes the preference repository to
 * ObservableViewModel. ChangeLanguageListener is implemented by onLanguageChange.
 */
class ContentDetailsViewModel @Inject constructor(
    preferencesRepository: AppPreferenceRepository,
    internal val middlewareRepository: MiddlewareRepository,
    internal val networkAvailability: NetworkAvailability,
    internal val deepLinkRepository: DeepLinkRepository,
    internal val appsFlyerManager: AppsFlyerManager,
    private val avodFrictionManager: AvodFrictionManager

    ) : ObservableViewModel(preferencesRepository), ChangeLanguageListener {

    companion object {
        private const val FIRST_INDEX = 0
        private const val TAG = "ContentDetailsViewModel"
    }

    /**
     * Filled by field injection after construction, so it can be used only once injection has run.
     * The banner click, share, add-to-list and landing-page methods all read it.
     */
    @Inject lateinit var gaTracker: GATracker
    /**
     * The analytics context for the tracker calls. When contentPosition is null, those calls send
     * -1.
     */
    var gaItem: GAItem? = null
    var collectionDetail: CollectionDetail? = null
    var contentPosition : Int? = null

    /**
     * The snapshot returned by syncSubscriptionStatusAndGetData. When the user is logged out,
     * userInfo is null, isSubscribed is false and both strings are empty.
     */
    data class SubscriptionSyncResult(
        val userInfo: UserInfo?,
        val isSubscribed: Boolean,
        val subscriptionPlanName: String,
        val subscriptionStatus: String
    )
    /**
     * Waits for the stored user, then exits early for a logged-out user. Otherwise it refreshes
     * the token if needed, fetches the profile with getUserProfileFromKira, saves the subscription
     * part and updates isSubscribed. Because updateSubscriptionStatus uses setValue, call this
     * from the main thread.
     */
    suspend fun syncSubscriptionStatusAndGetData(): SubscriptionSyncResult {
        /**
         * Only suspends until the stored user flow has emitted once. The value itself is
         * discarded.
         */
        preferencesRepository.userFromDataStore.first()
        /**
         * A missing login flag counts as logged out.
         */
        val isUserLoggedIn = preferencesRepository.getIsUserLoggedIn.first() ?: false
        if (!isUserLoggedIn) {
            updateSubscriptionStatus(false)
            return SubscriptionSyncResult(null, false, "", "")
        }

        var token = preferencesRepository.loggedInUserAuthToken.first()
        /**
         * A missing update time is read as 0 before it is passed to isFirebaseTokenExpired.
         */
        val lastUpdatedTime = preferencesRepository.lastTokenUpdatedTime.first() ?: 0L
        if (isFirebaseTokenExpired(lastUpdatedTime)) token = getUpdatedFirebaseToken().first()

        val response = middlewareRepository.getUserProfileFromKira(token?.bearerAuthToken().toString())
        val userInfo = response.body()

        val subscriptionStatus = userInfo?.subscription?.subscriptionStatus ?: ""
        val subscriptionPlanName = userInfo?.subscription?.subscriptionPlanName ?: ""
        /**
         * Only an exact "Active" counts. "active", "Expired" and "" all give false.
         */
        val isSubscribed = subscriptionStatus == "Active"

        /**
         * Called even when the profile body is null, in which case null subscription data is
         * passed on.
         */
        preferencesRepository.updateSubscriptionData(userInfo?.subscription)

        updateSubscriptionStatus(isSubscribed)

        return SubscriptionSyncResult(
            userInfo = userInfo,
            isSubscribed = isSubscribed,
            subscriptionPlanName = subscriptionPlanName,
            subscriptionStatus = subscriptionStatus
        )
    }

    //Model Variables
    var isFutureDateVideo = false
    /**
     * The id that the detail, entitlement and share calls send, and that the banner click compares
     * against. It must be set before getDetailPageData runs.
     */
    var videoId: String = ""
    /**
     * Filled from section 1 of the detail response or by updateDescriptionTitleForTrailer.
     * onTrailerClick posts it, and it is empty when the video has no trailer.
     */
    var videoTrailerId = ""
    /**
     * Paused after a share link is requested and redrawn by reloadPlayer. Every use is null-safe,
     * so a null controller turns those calls into no-ops.
     */
    var mediaController: BrightcoveMediaController? = null
    /**
     * Reset to false in onCleared.
     */
    var userHideControlForLast: Boolean = false
    var startPositionLong: Long? = 0L
    var videoTitle = ""
    var isLive: Boolean? = false
    var videoThumbnailUrl: String? = null
    var contentLevel: Int? = null
    var playList: ArrayList<Items>? = null
    var oldPlayList: ArrayList<Items>? = null
    var selectedIndex: Int = 0
    /**
     * Makes onLandingPageLog send the user profile event at most once per detail load.
     * getDetailPageData sets it back to false.
     */
    private var userProfileEventSent = false

    /**
     * When true, updateBookmarkingMW sends no progress.
     */
    var isTrailer = false

    var relatedContentItems: ArrayList<RelatedContentItems>? = null

    /**
     * True only when the content's trailerContentIds text is non-empty.
     */
    var hasTrailer: Boolean = false

    /**
     * Holds the last section of type "VideoDetail" found by filterRelatedContentItems.
     */
    var detailsSection: DetailsSections? = null

    //Live data Start
    var detailPageResponse: MutableLiveData<ResponseState<MWContentDetails>> =
        MutableLiveData()

    /**
     * Posted by filterRelatedContentItems with the related items of each matching section.
     */
    var moreLikethisItems: MutableLiveData<ArrayList<RelatedContentItems>> =
        MutableLiveData()

    val loggedInUser = MutableStateFlow<User?>(null)

    var showProfilePicture: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Its addToMyList flag drives getFavouritesType, myListIconResource and myListTextColor.
     */
    private var _mutableUiState: MutableStateFlow<CarouselUiState> = MutableStateFlow(
        CarouselUiState(), )
    val uiState: StateFlow<CarouselUiState> = _mutableUiState.asStateFlow()

    var seasonDataResponse: MutableLiveData<ResponseState<SeasonDataList>> =
        MutableLiveData()

    /**
     * Set to an error state when getDetailPageData finds no network. It is set to success(null) as
     * the load starts.
     */
    var detailPageLoadingState: MutableLiveData<ResponseState<MWContentDetails>> =
        MutableLiveData()

    /**
     * The detail loaders, updateDescriptionTitleForTrailer and updateVideoDuration change fields
     * of the current value in place through apply. No new value is assigned anywhere here.
     */
    private var _mutableVideoDetailUiState: MutableStateFlow<VideoDetailUIState> = MutableStateFlow(
        VideoDetailUIState()
    )

    val videDetailUiState: StateFlow<VideoDetailUIState> = _mutableVideoDetailUiState.asStateFlow()

    /**
     * Filled by callVideoPlayListItems.
     */
    var playlistResponse: MutableLiveData<ResponseState<SeasonDataList>> =
        MutableLiveData()

    var showHomeBannerAd: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Set only when a non-empty banner id is found, so an earlier id survives a lookup that finds
     * nothing.
     */
    var bannerAdId: MutableLiveData<String> = MutableLiveData()

    var enableNotificationCount: MutableLiveData<Boolean> = MutableLiveData()

    var notificationCount: MutableLiveData<String> = MutableLiveData()

    var directorText: MutableLiveData<String> = MutableLiveData()

    /**
     * Set to the message parsed from a 401 entitlement error body, or to "" when the message is
     * null.
     */
    var subscriptionDialogMessageText: MutableLiveData<String> = MutableLiveData()

    /**
     * Holds the last entitlement body. It becomes null on any failed check, and getEntitlement and
     * getDynamicAdConfiguration read it.
     */
    var checkEntitlementResponse: MutableLiveData<EntitlementResponse?> = MutableLiveData()

    /**
     * Null until checkSubscriptionStatus or syncSubscriptionStatusAndGetData has run.
     */
    var isSubscribed: MutableLiveData<Boolean?> = MutableLiveData(null)

    /**
     * Null until checkSubscriptionStatus sets it.
     */
    var isLoggedIn: MutableLiveData<Boolean?> = MutableLiveData(null)

    /**
     * Holds the first item of the banner-link dynamic strings query. dynamicStrings exposes the
     * same LiveData object.
     */
    private var _dynamicStrings = MutableLiveData<DynamicStringsItem?>(null)
    val dynamicStrings: MutableLiveData<DynamicStringsItem?> = _dynamicStrings

    private var _genre = MutableLiveData<List<String>>()
    val genre: MutableLiveData<List<String>> = _genre

    /**
     * Flipped by onSynopsisClick. It starts as false.
     */
    var isSynopsisActive: MutableLiveData<Boolean?> = MutableLiveData(false)

    /**
     * Created directly rather than injected. It receives the filtered cue points and the player
     * progress in seconds.
     */
    val cuePointViewModel = CuePointViewModel()

    /**
     * Each call launches its own coroutine in viewModelScope, so this order fixes only the launch
     * order, not the order in which the results arrive.
     */
    init {
        getSelectedLanguage()
        getUserLogedIn()
        checkSubscriptionStatus()
        fetchDynamicStrings()
    }

    fun updatePlayerProgress(timeProgress: Long) {
        // Converts milliseconds to whole seconds by integer division. For example, 90,500 ms
        // becomes 90.
        cuePointViewModel.updatePlayerProgress(timeProgress / 1000)
    }

    fun updateAdShowing(value: Boolean) {
        cuePointViewModel.updateAdShowing(value)
    }

    /**
     * Unlike syncSubscriptionStatusAndGetData, this also updates isLoggedIn and returns nothing.
     * It also does the token refresh before checking the login flag.
     */
    fun checkSubscriptionStatus() {
        viewModelScope.launch {

            preferencesRepository.userFromDataStore.first()
            val isUserLoggedIn = preferencesRepository.getIsUserLoggedIn.first() ?: false
            updateLoginStatus(isUserLoggedIn)

            var token = preferencesRepository.loggedInUserAuthToken.first()
            val lastUpdatedTime = preferencesRepository.lastTokenUpdatedTime.first() ?: 0L
            if (isFirebaseTokenExpired(lastUpdatedTime)) token = getUpdatedFirebaseToken().first()
            // A logged-out user is marked unsubscribed without any profile request.
            if (!isUserLoggedIn) {
                updateSubscriptionStatus(false)
                return@launch
            }

            val response = middlewareRepository.getUserProfileFromKira(token?.bearerAuthToken().toString())
            val userInfo = response.body()
            val subscriptionStatus = userInfo?.subscription?.subscriptionStatus ?: ""

            preferencesRepository.updateSubscriptionData(userInfo?.subscription)

            // Only the exact status "Active" marks the user as subscribed.
            updateSubscriptionStatus(subscriptionStatus.isNotEmpty() && subscriptionStatus == "Active")

        }
    }

    /**
     * Skipped silently when offline. It asks for the first page of up to 50 results for the
     * banner-link query and keeps only the first item.
     */
    private fun fetchDynamicStrings() {
        viewModelScope.launch {
            if (!networkAvailability.isNetworkAvailable) {
                return@launch
            }
            val response = middlewareRepository.getDynamicStrings(
                query = "android_subscription_banner_link",
                pageSize = 50,
                page = 0
            )
            // The body is checked for null here, so the !! on the next line cannot throw.
            if (response.isSuccessful && response.body() != null) {
                val dynamicStringsResponse = response.body()!!
                // First item of the results, if any
                _dynamicStrings.value = dynamicStringsResponse.results?.items?.firstOrNull()
            } else {
                // A failed call leaves dynamicStrings as it was and only logs the error body.
                val errorBody = response.errorBody()?.string()
                Timber.e("Error fetching dynamic strings from middleware: $errorBody")
            }
        }
    }

    fun updateSubscriptionStatus(subscribed: Boolean) {
        isSubscribed.value = subscribed
    }

    fun updateLoginStatus(loggedIn: Boolean) {
        this.isLoggedIn.value = loggedIn
    }

    /**
     * Read through data binding. It returns whatever _selectedLanguage currently holds.
     */
    val selectedLanguage: Language?
        @Bindable
        get() = _selectedLanguage.value

    /**
     * Logs a screen view under the fixed screen name "ContentDetails" with the stored user's uid,
     * which is null when no user is stored.
     */
    fun sendScreenViewEvent(videoTitle: String) {
        viewModelScope.launch {
            val user = preferencesRepository.userFromDataStore.first()
            AnalyticsData.screenViewEvent("ContentDetails", user?.uid)
        }
    }

    /**
     * Collects the login flag for as long as viewModelScope lives. collectLatest cancels a
     * handleUserLoginState call that is still running when a new value arrives.
     */
    private fun getUserLogedIn() {

        viewModelScope.launch {
            preferencesRepository.getIsUserLoggedIn.collectLatest {
                handleUserLoginState(it)
            }
        }
    }

    /**
     * Tracks the click, then routes on the banner link text. A premium path opens the subscription
     * flow. A /video/ link with another id opens that content, and the same id does nothing.
     * Everything else, including a /video/ link whose id could not be read, is posted as a URL to
     * open.
     */
    fun onBannerLinkClick() {
        Timber.d("\uD83D\uDD17 onBannerLinkClick result before: ${dynamicStrings.value.toString()}")
        gaTracker.trackContentBannerClick(
            contentPosition = contentPosition ?: -1,
            gaItem = gaItem,
            collectionDetail = collectionDetail
        )
        // Does nothing when no banner item has loaded or its value text is empty.
        if (dynamicStrings.value != null && dynamicStrings.value?.value.toString().isNotEmpty()) {
            val value = dynamicStrings.value?.value.toString()
            // Matches a link that ends in "oned/premium/" or contains "/oned/premium". The event
            // carries the flow label "banner_content_detail".
            if (value.endsWith("oned/premium/") || value.contains("/oned/premium")) {
                EventBus.getDefault().post(
                    SubscribedButtonClicked(
                        subscriptionFlow = "banner_content_detail"
                    )
                )
                Timber.d("\uD83C\uDFAF onBannerLinkClick result: oned_premium")
            } else if (value.contains("/video/")) {
                val videoId = extractVideoIdFromUrl(value)
                if (videoId.isNotEmpty() && videoId != this.videoId) {
                    OpenPageUtils.openContentDetails(id = videoId)
                    Timber.d("\uD83C\uDFAC onBannerLinkClick result: reload content detail with videoId=$videoId")
                } else if (videoId == this.videoId) {
                    Timber.d("\uD83D\uDCFA onBannerLinkClick result: same video, no action needed")
                } else {
                    EventBus.getDefault().post(NavigationBannerUrlEvent(value))
                    Timber.d("\uD83C\uDF10 onBannerLinkClick result: open in browser (invalid video URL)")
                }
            } else {
                EventBus.getDefault().post(NavigationBannerUrlEvent(value))
                Timber.d("\uD83C\uDF10 onBannerLinkClick result: open in browser")
            }
        }
    }

    /**
     * Returns the first path segment after "/video/", or "" when there is no match or an exception
     * is thrown.
     */
    private fun extractVideoIdFromUrl(url: String): String {
        var result = ""
        try {
            // Takes the path segment that follows "/video/"
            val videoPattern = Regex("""/video/([^/?#]+)""")
            val matchResult = videoPattern.find(url)

            if (matchResult != null) {
                result = matchResult.groupValues[1]
            }
        } catch (e: Exception) {
            Timber.e("\u274C Error extracting video ID from URL: $url, error: ${e.message}")
        }

        return result
    }

    fun onSignInButtonClick() {
        // Login itself starts wherever StartLoginEvent is handled, which is not here.
        EventBus.getDefault().post(StartLoginEvent())
    }

    fun onSearchByStudio() {
        // Posts the fixed tag "studio" rather than the studio name of the current video.
        EventBus.getDefault().post(SearchByTagEvent("studio"))
    }

    fun onTrailerClick() {
        // Posts the current trailer id, which is an empty string when none was loaded.
        EventBus.getDefault().post(StartTrailerEvent(videoTrailerId))
    }

    fun onShareImageClick() {
        createAppsFlyerShareLinkAndProceed()
    }

    fun onSynopsisClick() {
        // Treats a null value as false, so the first click always sets it to true.
        isSynopsisActive.value = !(isSynopsisActive.value ?: false)
    }

    /**
     * Tracks the share click, builds a description from the cleaned long description, and asks
     * appsFlyerManager for a share link for the current video. The player is paused after the
     * request. processShareLink is the method that turns a finished link into a share intent.
     */
    private fun createAppsFlyerShareLinkAndProceed() {
        gaTracker.trackContentClickEvent(
            action = "content_share",
            label = "share_button",
            contentPosition = contentPosition ?: -1,
            gaItem = gaItem,
            collectionDetail = collectionDetail
        )

        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // Despite its name, this value is the share description: up to 200 cleaned
                // characters plus a fixed "watch the full video" line.
                val shareLink = cleanDescriptionForSharing(
                    videDetailUiState.value.longDescription
                ).plus("\nWatch the full video on ONED for more: ")

                appsFlyerManager.generateContentShareLink(

                    content_id = videoId,

                    content_type = "onn_video",

                    title = videoTitle,

                    description = shareLink,

                    image_url = videoThumbnailUrl ?: ""

                )
                // Runs right after the link request is made, on the main dispatcher.
                mediaController?.pause(true)
            }
        }

    }

    /**
     *
     * Clean text for sharing
     */
    fun cleanTextForSharing(text: String, maxLength: Int = 200): String {

        // Empty input returns "" at once. Note that whitespace-only input still goes through the
        // chain below and ends up as "".
        if (text.isEmpty()) return ""



        // The text is cut to maxLength before the replacements run. Expanding "&" to "and" or "%"
        // to "percent" can therefore push the result past maxLength: 200 characters containing one
        // "&" become 202. Removing "#" shortens it.
        return text.trim()

            .take(maxLength)              // Set limit

            .replace("\n", " ")           // Remove line breaks

            .replace("\r", " ")           // Remove carriage returns

            .replace("\"", "'")           // Replace quotes

            .replace("&", "and")          // Replace ampersand

            .replace("#", "")             // Remove hashtags

            .replace("%", "percent")      // Replace percent

            .trim()                       // Clean whitespace again

    }

    /**

     * Clean description for sharing

     */

    private fun cleanDescriptionForSharing(description: String): String {

        // Always uses the 200-character limit.
        return cleanTextForSharing(description, 200)

    }

    /**
     * Wrap the share link in a share intent and post it
     */
    fun processShareLink(shareLink: String) {
        // The UI side that handles ShareEvent is expected to start the chooser intent.
        EventBus.getDefault().post(ShareEvent(getShareIntent(shareLink)))
    }

    /**
     * Create share intent with the generated link
     */
    private fun getShareIntent(shortLink: String): Intent {
        // Builds a plain-text ACTION_SEND intent with the link as its text and the video title as
        // its title. The thumbnail URL goes into clip data, with an empty URI when the URL is
        // null. The intent is returned wrapped in a chooser that has no title.
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, shortLink)

        intent.clipData = ClipData.newRawUri(
            "",
            Uri.parse(videoThumbnailUrl ?: "")
        )

        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TITLE, videoTitle)
        // Replaces any earlier flags with read permission, which lets the receiving app read the
        // clip data URI.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        return Intent.createChooser(intent, null)
    }

    /**
     * Cancels the previous language job, so only the last of several quick changes applies.
     * Nothing changes when the short code matches the current language. Otherwise the app locales
     * are set through AppCompatDelegate first and the choice is persisted afterwards.
     */
    override fun onLanguageChange(language: Language) {
        languageUpdateJob?.cancel()
        languageUpdateJob = viewModelScope.launch {
            val currentLangCode = selectedLanguage?.shortCode
            if (currentLangCode != language.shortCode) {
                val appLocale =
                    LocaleListCompat.forLanguageTags(language.shortCode)
                AppCompatDelegate.setApplicationLocales(appLocale)
                preferencesRepository.updateSelectedLanguage(language)
            }
        }
    }

    /**
     * Clears the hide-controls flag as the view model is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        userHideControlForLast = false
    }

    /**
     * Forces the player control bar to redraw and lay itself out again. It does nothing when there
     * is no controller or control bar.
     */
    fun reloadPlayer() {
        mediaController?.brightcoveControlBar?.invalidate()
        mediaController?.brightcoveControlBar?.requestLayout()
    }

    /**
     * Non-empty arguments replace the description, the title and the trailer id. Empty ones keep
     * the current values. The studio and the director text are always cleared, and a non-empty
     * trailer id also turns the trailer UI on.
     */
    fun updateDescriptionTitleForTrailer(
        description: String,
        title: String,
        trailerId: String,
    ) {
        videDetailUiState.value.apply {
            if (description.isNotEmpty()) {
                longDescription = description
            }
            if (title.isNotEmpty()) {

                videoTitle = title
            }
            studio = ""
            directorText.postValue("")
            if (trailerId.isNotEmpty()) {
                videoTrailerId = trailerId
                showTrailerUi = true
            }
        }

    }

    /**
     * Call Landing Page Events
     */
    suspend fun onLandingPageLog(videoName: String?) {
        // Records a screen view, using an empty name when videoName is null. The user profile
        // event is sent only once per detail load, guarded by userProfileEventSent.
        val user = gaTracker.getUserData()
        val subscriptionData = gaTracker.getSubscriptionData()
        gaTracker.trackContentScreenView(videoName.orEmpty())
        if (!userProfileEventSent) {
            gaTracker.trackUserProfile(
                user = user,
                subscription = subscriptionData
            )
            userProfileEventSent = true
        }
    }

    /**
     * Offline, it posts an error state and returns. Otherwise it posts success(null) as a loading
     * marker and works on the IO dispatcher. It waits for the entitlement check, then fetches the
     * details, using the token only for a logged-in user. On success it fills the state from
     * section 1. On failure it posts an error dialog. The progress bar is hidden in both cases.
     */
    fun getDetailPageData() {
        userProfileEventSent = false
        if (!networkAvailability.isNetworkAvailable) {
            detailPageLoadingState.postValue(ResponseState.error())
            return
        }
        detailPageLoadingState.postValue(ResponseState.success(null))

        viewModelScope.launch {
            withContext(Dispatchers.IO) {

                val user = preferencesRepository.getUserFromDataStore().first()
                val isUserLoggedIn = preferencesRepository.getIsUserLoggedIn.first() ?: false
                var token = preferencesRepository.loggedInUserAuthToken.first()
                val lastUpdatedTime = preferencesRepository.lastTokenUpdatedTime.first() ?: 0L

                // The token is refreshed only for a logged-in user. A logged-out user sends no
                // token and an empty uid.
                if (isFirebaseTokenExpired(lastUpdatedTime) && isUserLoggedIn) {
                    token = getUpdatedFirebaseToken().first()
                }

                /*Check User has access of this video or not*/
                checkEntitlement(videoId, if (isUserLoggedIn) user?.uid.orEmpty() else "").join()

                // checkEntitlement was joined just above, so checkEntitlementResponse already
                // holds this video's result, or null, when this request runs.
                val response = if (isUserLoggedIn) {
                    middlewareRepository.getDetailPageData(token?.bearerAuthToken(), videoId)
                } else {
                    middlewareRepository.getDetailPageData(null, videoId)
                }


                if (response.isSuccessful) {

                    detailPageResponse.postValue(ResponseState.success(response.body()!!))

                    // Section index 1 is read as the video's own content throughout this block.
                    // Here getOrNull(1) gives null when there are fewer than two sections, as in
                    // the token-less path.
                    videoTrailerId =
                        response.body()?.sections?.getOrNull(1)?.contentItems?.customFields?.trailerId?.toString().orEmpty()

                    // An empty or missing start date counts as not in the future.
                    val startDate =
                        response.body()?.sections?.getOrNull(1)?.contentItems?.startDate.orEmpty()
                    isFutureDateVideo = isFutureDateVideo(startDate)

                    val trailerContentIds =
                        response.body()?.sections?.getOrNull(1)?.contentItems?.customFields?.trailerContentIds
                    // Uses the length of the id text. For example, "a,b" gives 3, so hasTrailer is
                    // true, while null gives 0 and false.
                    this@ContentDetailsViewModel.hasTrailer = (trailerContentIds?.length ?: 0) > 0
                    contentLevel =
                        response.body()?.sections?.getOrNull(1)?.contentItems?.customFields?.contentLevel
                    videDetailUiState.value.apply {
                        videoTitle = (
                            response.body()?.sections?.getOrNull(1)?.contentItems?.displayName.toString()
                        )
                        // The rating is overwritten only when the new one is non-empty, so a
                        // missing rating keeps the earlier value.
                        if (!response.body()?.sections?.getOrNull(1)?.contentItems?.customFields?.rating.isNullOrEmpty()) {
                            videoRating = (
                                response.body()?.sections?.getOrNull(1)?.contentItems?.customFields?.rating.toString()
                            )
                        }

                        videYear = response.body()?.sections?.getOrNull(1)?.contentItems?.customFields?.year.toString()
                        longDescription = response.body()?.sections?.getOrNull(1)?.contentItems?.longDescription.toString()
                        // toString turns a missing field into the text "null". makeList turns a
                        // cast string made only of "null" parts into an empty list.
                        cast = response.body()?.sections?.getOrNull(1)?.contentItems?.customFields?.cast.toString()
                        studio = response.body()?.sections?.getOrNull(1)?.contentItems?.customFields?.studio.toString()
                        genre = response.body()?.sections?.getOrNull(1)?.contentItems?.customFields?.genre.toString()
                        // postValue is used because this block runs on the IO dispatcher.
                        directorText.postValue(response.body()?.sections?.getOrNull(1)?.contentItems?.customFields?.director.toString())
                        imageSource = (
                            response.body()?.sections?.getOrNull(1)?.contentItems?.image?.thumbnailPTO?.imageSource.toString()
                        )
                        // The trailer UI is shown only when a trailer id was found above.
                        showTrailerUi = videoTrailerId.isNotEmpty()
                    }

                    // Extract cue points
                    response.body()?.sections?.getOrNull(1)?.contentItems?.cuePoints?.filter { item ->
                        item.getType() != CustomCuePointType.AD && (item.time
                            ?: -1.0) >= 0 && !item.metadataString.isNullOrEmpty()
                    }?.map { item ->
                        CustomCuePointsData(
                            time = item.time!!,
                            metadataString = item.metadataString!!
                        )
                    }?.let { listItem ->
                        Timber.d("listItem = $listItem")
                        // Keeps cue points that are not ads, have a time of at least 0 and have
                        // metadata. A null time becomes -1.0 and is dropped, which is why the !!
                        // in the map cannot throw. When the content has no cue point list,
                        // setCuePoints is not called and the earlier points stay.
                        cuePointViewModel.setCuePoints(listItem)
                    }

                    val seasonCollectionId =
                        response.body()?.sections?.getOrNull(1)?.contentItems?.seriesId
                    // Season data is fetched without a token, and only when the content has a
                    // series id.
                    if (seasonCollectionId != null) callSeasonDataWithoutUserToken(seasonCollectionId.toString())


                    // Re-wraps the same body before handing its sections to
                    // filterRelatedContentItems.
                    filterRelatedContentItems(ResponseState.success(response.body()!!).data?.sections)
                } else {
                    val error = ResponseError::class.java
                    EventBus.getDefault().post(
                        ShowErrorDialogEvent(
                            true, runCatching {
                                // runCatching turns a failed parse of the error body into null.
                                // The dialog then shows the text of a null message.
                                Gson().fromJson(response.errorBody()?.string(), error)
                            }.getOrNull()?.message.toString()
                        )
                    )
                }
                // Posted after both the success and the failure branches.
                EventBus.getDefault().post(ProgressBarEvent(false))
            }
        }
    }

    // Retry from the network error view: loads the detail page again.
    fun onDetailPageRetry() {
        // Repeats the full load, including the entitlement check and the offline test.
        getDetailPageData()
    }

    /**
     * Returns false for an empty date. Any other value is left to isDateInFuture.
     */
    fun isFutureDateVideo(startDate: String): Boolean {
        if (startDate.isEmpty()) return false
        return isDateInFuture(startDate)
    }

    /**
     * Offline, it returns without posting anything or hiding the progress bar. Otherwise the token
     * is refreshed only for a logged-in user, and the collection body is posted as success even
     * when it is null.
     */
    fun getSeasonData(serieasId: String) {
        viewModelScope.launch {

            if (!networkAvailability.isNetworkAvailable) {
                return@launch
            }
            var token = preferencesRepository.loggedInUserAuthToken.first()
            val isUserLoggedIn = preferencesRepository.getIsUserLoggedIn.first() ?: false
            val lastUpdatedTime = preferencesRepository.lastTokenUpdatedTime.first() ?: 0L

            if (isUserLoggedIn && isFirebaseTokenExpired(lastUpdatedTime)) {
                token = getUpdatedFirebaseToken().first()
            }
            val response =
                middlewareRepository.getCollectionData(token?.bearerAuthToken().toString(), serieasId)
            seasonDataResponse.postValue(ResponseState.success(response.body()))
            EventBus.getDefault().post(ProgressBarEvent(false))
        }
    }

    /**
     * Ignores progress below 1 percent and any progress while a trailer plays. It sends only when
     * the network is available at the time of the call.
     */
    fun updateBookmarkingMW(progressPercentage: Int) {
        if (progressPercentage < 1) {
            return
        }
        if (!isTrailer) {
            viewModelScope.launch {
                if (networkAvailability.isNetworkAvailable) {
                    // GlobalScope, so a send made as the page closes is not cancelled with the view model.
                    GlobalScope.launch {
                        updateBookmarkingMWInner(progressPercentage)
                    }
                }
            }
        }
    }

    private suspend fun updateBookmarkingMWInner(progressPercentage: Int) {
        updateBookmarkingProgress(progressPercentage)
    }

    /**
     * Returns the last entitlement body. This is null before a check has finished and after any
     * failed check.
     */
    fun getEntitlement(): EntitlementResponse? {
        return checkEntitlementResponse.value
    }

    /**
     * Only launches the request and returns its Job, so a caller that needs the result must join
     * it. It makes no entitlement check and sends no token, and it runs on viewModelScope's
     * dispatcher rather than IO.
     */
    suspend fun callMwDetailPageWithoutUserToken(): Job {

        return viewModelScope.launch {
            val response =
                middlewareRepository.getDetailPageData(null, videoId)

            if (response.isSuccessful) {

                val detailPageSuccessResponse =
                    ResponseState.success(response.body())
                detailPageResponse.postValue(ResponseState.success(response.body()))

                videoTrailerId = detailPageSuccessResponse.data?.sections?.getOrNull(1)
                    ?.contentItems?.customFields?.trailerId?.toString().orEmpty()
                val startDate =
                    detailPageSuccessResponse.data?.sections?.getOrNull(1)?.contentItems?.startDate.orEmpty()
                isFutureDateVideo = isFutureDateVideo(startDate)

                val trailerContentIds =
                    detailPageSuccessResponse.data?.sections?.getOrNull(1)?.contentItems?.customFields?.trailerContentIds
                this@ContentDetailsViewModel.hasTrailer =
                    (trailerContentIds?.length ?: 0) > 0

                contentLevel =
                    detailPageSuccessResponse.data?.sections?.getOrNull(1)?.contentItems?.customFields?.contentLevel

                // The UI state is filled only when section 1 has content items. Otherwise the
                // earlier values stay.
                if (detailPageSuccessResponse.data?.sections?.getOrNull(1)?.contentItems != null) {
                    videDetailUiState.value.apply {
                        videoTitle = (
                            detailPageSuccessResponse.data?.sections?.getOrNull(1)?.contentItems?.displayName.toString()
                        )
                        if (!detailPageSuccessResponse.data?.sections?.getOrNull(1)?.contentItems?.customFields?.rating.isNullOrEmpty()) {
                            videoRating = (
                                detailPageSuccessResponse.data?.sections?.getOrNull(1)?.contentItems?.customFields?.rating.toString()
                            )
                        }
                        videYear = (
                            detailPageSuccessResponse.data?.sections?.getOrNull(1)?.contentItems?.customFields?.year.toString()
                        )
                        longDescription = detailPageSuccessResponse.data?.sections?.getOrNull(1)?.contentItems?.longDescription.toString()
                        cast = detailPageSuccessResponse.data?.sections?.getOrNull(1)?.contentItems?.customFields?.cast.toString()
                        studio = detailPageSuccessResponse.data?.sections?.getOrNull(1)?.contentItems?.customFields?.studio.toString()
                        genre = detailPageSuccessResponse.data?.sections?.getOrNull(1)?.contentItems?.customFields?.genre.toString()
                        directorText.postValue(detailPageSuccessResponse.data?.sections?.getOrNull(1)?.contentItems?.customFields?.director.toString())
                        imageSource = (
                            detailPageSuccessResponse.data?.sections?.getOrNull(1)?.contentItems?.image?.thumbnailPTO?.imageSource.toString()
                        )
                        showTrailerUi = videoTrailerId.isNotEmpty()
                    }
                }

                // Extract cue points
                val listItem = detailPageSuccessResponse.data?.sections?.getOrNull(1)?.contentItems?.cuePoints?.filter { item ->
                    item.getType() != CustomCuePointType.AD && (item.time
                        ?: -1.0) >= 0 && !item.metadataString.isNullOrEmpty()
                }?.map { item ->
                    CustomCuePointsData(
                        time = item.time!!,
                        metadataString = item.metadataString!!
                    )
                }
                Timber.d("listItem = $listItem")
                // Passes an empty list when there are no cue points, so points from an earlier
                // load are replaced.
                cuePointViewModel.setCuePoints(listItem ?: emptyList())

                val seasonCollectionId =
                    response.body()?.sections?.getOrNull(1)?.contentItems?.seriesId
                        .toString()
                callSeasonDataWithoutUserToken(seasonCollectionId)

                val detailPageSuccessResponse1 =
                    ResponseState.success(response.body())
                // The same body is wrapped a second time and its sections are passed on for
                // related items.
                filterRelatedContentItems(detailPageSuccessResponse1.data?.sections)
            } else {
                val error = ResponseError::class.java
                EventBus.getDefault().post(
                    ShowErrorDialogEvent(
                        true, runCatching {
                            Gson().fromJson(response.errorBody()?.string(), error)
                        }.getOrNull()?.message.toString()
                    )
                )
            }
            // Hides the progress bar after both outcomes.
            EventBus.getDefault().post(ProgressBarEvent(false))
        }


    }


    /**
     * Sends no token. Offline, it returns without hiding the progress bar. The body is posted as
     * success whatever the response status.
     */
    fun callSeasonDataWithoutUserToken(serieasId: String) {
        viewModelScope.launch {

            if (!networkAvailability.isNetworkAvailable) {
                return@launch
            }
            val response =
                middlewareRepository.getCollectionData(null, serieasId)
            seasonDataResponse.postValue(ResponseState.success(response.body()))
            EventBus.getDefault().post(ProgressBarEvent(false))
        }
    }

    /**
     * Each section of type "VideoDetail" with content items overwrites detailsSection and posts
     * its related items, so the last match wins. LoadVideoOnlineEvent is posted whenever the list
     * is non-null, even when nothing matched.
     */
    fun filterRelatedContentItems(sectionsData: ArrayList<DetailsSections>?) {
        if (sectionsData != null) {
            sectionsData.forEach { sections ->
                if (sections.type == "VideoDetail" && sections.contentItems != null) {
                    detailsSection = sections
                    relatedContentItems = sections.contentItems?.relatedContentItems
                    moreLikethisItems.postValue(sections.contentItems?.relatedContentItems)
                }
            }

            EventBus.getDefault().post(LoadVideoOnlineEvent())
        }
    }

    /**
     * The click is tracked first. The toggle then runs on the IO dispatcher and is skipped when
     * offline.
     */
    fun onClickAddToMyList() {
        gaTracker.trackContentClickEvent(
            action = "add_to_list",
            label = "add_to_list_button",
            contentPosition = contentPosition ?: -1,
            gaItem = gaItem,
            collectionDetail = collectionDetail
        )
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                onClickAddToMyListInner()
            }
        }
    }

    private suspend fun onClickAddToMyListInner() {
        if (!networkAvailability.isNetworkAvailable) {
            return
        }
        toggleAddToMyList()
    }

    /**
     * Split a comma separated string into a list; empty when every element is "null"
     *
     * @param castStr
     * @return
     */
    fun makeList(castStr: String): List<String> {

        // Splits on commas with no trimming. "A, B" gives ["A", " B"], "null,null" gives [], and
        // "null,A" keeps both parts. An empty string gives [""], because that element is not
        // "null".
        var splitCastList = castStr.split(",")

        if (splitCastList.any { element -> element != "null" }) {
            return splitCastList
        }
        return emptyList()
    }

    /**
     * Asks for a delete when the item is already on the list, and an insert otherwise.
     */
    fun getFavouritesType(): String {
        return if (uiState.value.addToMyList) {
            "delete"
        } else {
            "insert"
        }
    }

    /**
     * The icon depends on the addToMyList flag in uiState.
     */
    val myListIconResource: Int
        @Bindable
        get() = if (uiState.value.addToMyList) R.drawable.ic_is_mylist else R.drawable.ic_not_mylist

    /**
     * Set my list text color as per selection
     *
     * @return
     */
    val myListTextColor: Int
        @Bindable
        get() = if (uiState.value.addToMyList) R.color.deep_pink else R.color.silver_chalice

    // Use the ad config already fetched in dynamic strings for the player configuration
    fun getDynamicAdConfiguration() {
        // When an entitlement is loaded and its features turn ads off, an empty ad config is
        // posted at once. Otherwise the cached dynamic strings are searched for the VOD ad label,
        // and an empty config is posted when none is found.
        if (checkEntitlementResponse.value != null) {
            if (!checkEntitlementResponse.value?.features?.isAds!!) {
                postEvent(AdConfigFetchedEvent(""))
                return
            }
        }
        viewModelScope.launch {
            val dynamicStringsResponse =
                preferencesRepository.getDynamicStrings().first()
            if (dynamicStringsResponse?.results?.items?.isNotEmpty() == true) {
                Timber.d("searching for ad config in dynamic strings")
                var adUrl: String? = null
                // forEach does not stop at the first match, so each matching item with a value
                // posts its own AdConfigFetchedEvent.
                dynamicStringsResponse!!.results!!.items!!.forEach {
                    if (it.label == "mobile_android_ad_vod" && it.value?.isNotEmpty() == true) {
                        adUrl = it.value
                        Timber.d("found ad config in dynamic strings: $adUrl")
                        postEvent(AdConfigFetchedEvent(adUrl!!))
                    }
                }
                if (adUrl.isNullOrEmpty()) {
                    Timber.d("ad config not found in dynamic strings")
                    postEvent(AdConfigFetchedEvent(""))
                }
            } else {
                Timber.d("dynamic strings results are empty in ContentDetails")
                postEvent(AdConfigFetchedEvent(""))
            }
        }
    }

    /**
     * Loads the playlist collection without a token. Offline, it returns without posting anything.
     */
    fun callVideoPlayListItems(lastepCollectionId: String) {
        viewModelScope.launch {
            if (!networkAvailability.isNetworkAvailable) {
                return@launch
            }
            val response =
                middlewareRepository.getCollectionData(null, lastepCollectionId)
            playlistResponse.postValue(ResponseState.success(response.body()))
            EventBus.getDefault().post(ProgressBarEvent(false))
        }
    }

    /**
     * Uses the value of the first cached item labeled "mobile_banner_ad". An empty or missing
     * value leaves bannerAdId unchanged.
     */
    fun getBannerAdId() {
        viewModelScope.launch {
            val dynamicStringsResponse =
                preferencesRepository.getDynamicStrings().first()
            val bannerId = dynamicStringsResponse?.results?.items?.firstOrNull { item ->
                val label = item.label
                label == "mobile_banner_ad"
            }?.let { item -> item.value } ?: ""

            if (bannerId.isNotEmpty()) {
                bannerAdId.value = bannerId
            }
        }
    }

    /**
     * Set Notification Data
     *
     */
    fun setNotificationData() {
        // A null, zero or negative count hides the badge and shows "0". A positive count is shown
        // only to a logged-in user.
        viewModelScope.launch {
            // Retrieve notification count
            val count =
                preferencesRepository.getFreshFirebaseNotificationsCount()
            if ((count ?: 0) <= 0) {
                enableNotificationCount.postValue(false)
                notificationCount.postValue("0")
                return@launch
            }

            // Check user logged in or not
            val isLoggedIn =
                preferencesRepository.getIsUserLoggedIn.first()
            if (isLoggedIn == true) {
                enableNotificationCount.postValue(true)
                notificationCount.postValue(count.toString())
            } else {
                enableNotificationCount.postValue(false)
                notificationCount.postValue("0")
            }

        }
    }

    /**
     * The token is refreshed only for a logged-in user. The server's date header goes to
     * avodFrictionManager before the status is checked, so failed calls pass it on as well.
     * Success stores the body. A 401 clears it and stores the error message, and any other failure
     * just clears it. The returned Job lets getDetailPageData wait for the result.
     */
    fun checkEntitlement(videoId: String, uid: String): Job {

        return viewModelScope.launch {
            var token = preferencesRepository.loggedInUserAuthToken.first()
            val isUserLoggedIn = preferencesRepository.getIsUserLoggedIn.first() ?: false
            val lastUpdatedTime = preferencesRepository.lastTokenUpdatedTime.first() ?: 0L
            if (isUserLoggedIn && isFirebaseTokenExpired(lastUpdatedTime)) token = getUpdatedFirebaseToken().first()

            val entitlementRequest = EntitlementRequest(videoId, uid)

            val checkEntitlementResponse = middlewareRepository.checkEntitlement(
                token?.bearerAuthToken().toString(),
                entitlementRequest
            )
            // OkHttp header lookup ignores case, so "Date" matches too. The value is null when the
            // header is absent.
            val headerDateTimeString = checkEntitlementResponse.headers()["date"]
            avodFrictionManager.updateServerTime(headerDateTimeString)
            if (checkEntitlementResponse.isSuccessful) {
                this@ContentDetailsViewModel.checkEntitlementResponse.value = checkEntitlementResponse.body()
            } else if (checkEntitlementResponse.code() == 401) {
                this@ContentDetailsViewModel.checkEntitlementResponse.value = null
                try {
                    val gson = Gson()
                    val error = checkEntitlementResponse.errorBody()?.string()
                    val errorResponse = gson.fromJson(error, ResponseError::class.java)
                    // Parse failures go to the catch block below, which leaves the dialog text
                    // unchanged.
                    this@ContentDetailsViewModel.subscriptionDialogMessageText.value = errorResponse.message ?: ""

                } catch (e: Exception) {
                    Timber.e("Error processing error response body: ${e.localizedMessage}")
                    e.printStackTrace()
                }
            } else {
                this@ContentDetailsViewModel.checkEntitlementResponse.value = null
            }

        }
    }

    /**
     * Emits base analytics params to the player: the stored user's uid, or a random id when the
     * uid is missing or empty, plus the fixed application id. They go under "baseParams" in an
     * "addAnalyticsBaseParams" event.
     */
    fun sendViewerIdToBcoveAnalytics(eventEmitter: EventEmitter) {

        viewModelScope.launch {
            // A new random id is made on every call, so a viewer without a uid gets a different id
            // each time.
            val uniqueDeviceId = UUID.randomUUID().toString()
            val user = preferencesRepository.userFromDataStore.first()
            val param: MutableMap<String, Any?> = HashMap()
            if (!user?.uid.isNullOrEmpty()) {
                param["user"] = user?.uid
            } else {
                param["user"] = uniqueDeviceId
            }

            param["application"] = "com.elrevio.onehd"

            val details: MutableMap<String, Any> = HashMap()
            details["baseParams"] = param
            eventEmitter.emit("addAnalyticsBaseParams", details)

        }

    }

    /**
     * Formats the duration as hours:minutes:seconds with two-digit minutes and seconds. For
     * example, 3,725,000 ms is 3,725 s, which gives "1:02:05". Hours do not wrap, so 90,000,000 ms
     * gives "25:00:00".
     */
    fun updateVideoDuration(durationInMillis: Long) {
        val hours: Long = TimeUnit.MILLISECONDS.toHours(durationInMillis)
        val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(durationInMillis) % 60
        val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(durationInMillis) % 60

        videDetailUiState.value.apply {
            videoDuration = (
                String.format(
                    "%d:%02d:%02d",
                    hours,
                    minutes,
                    seconds
                )
            )
        }
    }
}
