/*
 * Drives the live TV screen. It loads the channel list from the middleware with a bearer token,
 * which is refreshed first when a logged-in user's token is stale. It then walks the channels in
 * order: for each one it checks entitlement and, when the user is entitled, looks up the channel's
 * video in the player catalog. Results land in lists indexed by channel position, and bindable
 * getters read them through selectedChannelIndex for data binding. Progress, errors, share intents
 * and ad setup reach the UI as EventBus events, not return values.
 */
package com.elrevio.onehd.live

import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.CatalogError
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.model.Video
import com.brightcove.player.network.HttpRequestConfig
import com.elrevio.onehd.BR
import com.elrevio.onehd.R
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.constant.OneDMethods
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackChannelClick
import com.elrevio.onehd.core.ui.utils.BindingAttributes
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackScreenView
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackUserProfile
import com.elrevio.onehd.core.data.model.ChannelInfo
import com.elrevio.onehd.core.data.model.ResponseError
import com.elrevio.onehd.core.data.model.ScheduleItem
import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.core.data.model.svod.EntitlementRequest
import com.elrevio.onehd.core.data.model.svod.EntitlementResponse
import com.elrevio.onehd.core.data.utils.NetworkAvailability
import com.elrevio.onehd.core.data.utils.ResponseState
import com.elrevio.onehd.core.ui.utils.ObservableViewModel
import com.elrevio.onehd.core.ui.utils.bearerAuthToken
import com.elrevio.onehd.core.ui.utils.compareUtcToCurrent
import com.elrevio.onehd.core.ui.utils.postEvent
import com.elrevio.onehd.event.ChannelsReadyEvent
import com.elrevio.onehd.event.InitAdRequestEvent
import com.elrevio.onehd.event.NetworkErrorEvent
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.ShareEvent
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.repository.AppsFlyerShareLinkListener
import com.elrevio.onehd.repository.DeepLinkRepository
import com.elrevio.onehd.repository.MiddlewareRepository
import com.elrevio.onehd.repository.ShortLinkGeneratedListener
import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

/**
 * preferencesRepository is not kept as a property here; it is handed to ObservableViewModel, and
 * the methods below use it as an inherited member.
 */
@HiltViewModel
class LiveTvViewModel @Inject constructor(
    preferencesRepository: AppPreferenceRepository,
    private val middlewareRepository: MiddlewareRepository,
    private val networkAvailability: NetworkAvailability,
    private val deepLinkRepository: DeepLinkRepository
) : ObservableViewModel(preferencesRepository) {

    /**
     * Field-injected, so it must be set before sendTrackChannelClick or onLandingPageLog run;
     * otherwise the lateinit access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var gaTracker: GATracker

    /**
     * Both this flag and isPlayerFullScreen feed getChannelsVisibility, so each setter notifies
     * BR.channelsVisibility. The channel list is hidden while either flag is true.
     */
    var isPictureInPicture = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.channelsVisibility)
        }

    var isPlayerFullScreen = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.channelsVisibility)
        }

    /**
     * Shared index into channels, videos and the entitlement list. The bindable getters
     * bounds-check it, but currentlySelectedChannel and nextProgram index directly and throw while
     * channels is empty.
     */
    var selectedChannelIndex = 0
    /**
     * Reset to an empty list on every nextProgram call. It is replaced only when the filtered
     * schedule is non-empty; in that case epgList receives the same list.
     */
    var epgListItems: List<ScheduleItem>? = null
    var loggedUserId = ""
    /**
     * True when no schedule item of the selected channel passes the time filter. It drives
     * getNextProgramVisibility, but changing it sends no binding notification of its own.
     */
    private var isNextProgram = false

    var epgList: MutableLiveData<List<ScheduleItem>> = MutableLiveData()

    /**
     * Title, description and selected video all derive from this list, so the setter notifies
     * BR._all and every bound getter re-reads.
     */
    var channels: ArrayList<ChannelInfo> = ArrayList()
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    /**
     * Holds one slot per channel, in channel order, filled by fetchVideos. A slot is null when the
     * channel has no entitlement.
     */
    var videos: ArrayList<Video?> = ArrayList()
    /**
     * Kept aligned with channel indices: each checkLiveTvEntitlement run inserts exactly one entry
     * at its position, null on any non-successful response.
     */
    private val liveVideosEntitlementList: ArrayList<EntitlementResponse?> = ArrayList()

    var subscriptionDialogMessageText: MutableLiveData<String> = MutableLiveData()

    /**
     * Makes sure trackUserProfile fires at most once per ViewModel instance, while screen views
     * are sent on every call.
     */
    private var hasUserProfileBeenTracked = false

    /**
     * Updated only for the selected channel's check; it is set to null when that channel is not
     * entitled.
     */
    var checkEntitlementResponse: MutableLiveData<EntitlementResponse> = MutableLiveData()

    // Entitlement getter to provide external access
    val entitlement: EntitlementResponse?
        get() = checkEntitlementResponse.value


    /**
     * Moves to loading, then to either success carrying the channel list or error.
     */
    var channelsLoadingState: MutableLiveData<ResponseState<ArrayList<ChannelInfo>>> = MutableLiveData()

    @Bindable
    fun getTitleText(): String {
        // Returns an empty title until channels are loaded or when the index is past the end.
        return if (selectedChannelIndex < channels.size) channels[selectedChannelIndex].name else ""
    }

    private val nielsenName: String
        get() = if (selectedChannelIndex < channels.size) channels[selectedChannelIndex].nielsonName else ""

    @Bindable
    fun getDescriptionText(): String? {
        // Yields null when the channel has no metadata, and an empty string when the index is out
        // of range.
        return if (selectedChannelIndex < channels.size) channels[selectedChannelIndex].metadata?.description else ""
    }

    @Bindable
    fun getSelectedVideo(): Video? {
        // Null both before the video is fetched and when the channel has no entitlement.
        return if (selectedChannelIndex < videos.size) videos[selectedChannelIndex] else null
    }

    @Bindable
    fun getChannelsVisibility(): Int {
        // For example, full screen on with picture-in-picture off gives View.GONE.
        return if (!isPlayerFullScreen && !isPictureInPicture) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getNextProgramVisibility(): Int {
        return if (isNextProgram) View.GONE else View.VISIBLE
    }

    /**
     * Unlike the bindable getters, this has no bounds check and throws IndexOutOfBoundsException
     * when channels is empty.
     */
    val currentlySelectedChannel: ChannelInfo
        get() = channels[selectedChannelIndex]

    /**
     * Recomputes the upcoming schedule from the selected channel's EPG; a missing EPG is treated
     * like an empty schedule.
     */
    fun nextProgram() {
        val epgSchedule = channels[selectedChannelIndex].epg
        filterdProgramItems(epgSchedule?.schedules)
    }

    fun sendScreenViewEvent() {
        viewModelScope.launch {
            // Falls back to a User built from an empty string when none is stored, so the event is
            // still sent.
            val user = preferencesRepository.getUserFromDataStore().first() ?: User("")
            AnalyticsData.screenViewEvent("livetv_$nielsenName", user.uid)
        }
    }

    fun sendTrackChannelClick() {
        gaTracker.trackChannelClick(nielsenName)
    }

    /**
     * Keeps items whose endTime makes compareUtcToCurrent return true. For example, if 2 of 3
     * items pass, epgList gets those 2 and isNextProgram becomes false. If none pass or schedules
     * is null, epgList gets null and isNextProgram becomes true.
     */
    private fun filterdProgramItems(program: List<ScheduleItem>?) {
        epgListItems = ArrayList<ScheduleItem>()
        val filteredList: ArrayList<ScheduleItem>? = program?.let { scheduleItems ->
            ArrayList<ScheduleItem>().apply {
                for (item in scheduleItems) {
                    // Comparing with true drops items whose endTime is null, because a null result
                    // never equals true.
                    if (item.endTime?.let { compareUtcToCurrent(it) } == true) {
                        add(item)
                    }
                }
            }
        }

        if (filteredList != null && filteredList.isNotEmpty()) {
            epgListItems = filteredList
            // postValue hands the value to the main thread later, so observers see it
            // asynchronously, not within this call.
            epgList.postValue(filteredList)
            isNextProgram = false
        } else {
            epgList.postValue(null)
            isNextProgram = true
        }
    }

    fun onShareClick() {
        Timber.d("Share clicked on live tv page")
        createAppsFlyerShareLinkAndProceed()
    }

    /**
     * Checks the network, shows progress, then asks the deep-link repository for a share URL. On
     * success it posts a ShareEvent and hides progress. On error it hides progress and shows a
     * generic error dialog.
     */
    private  fun createAppsFlyerShareLinkAndProceed() {
         viewModelScope.launch {
             withContext(Dispatchers.Main) {
                 if (!networkAvailability.isNetworkAvailable()) {
                     EventBus.getDefault().post(NetworkErrorEvent())
                 } else {
                     EventBus.getDefault().post(ProgressBarEvent(isShow = true))
                     // Uses the lowercased channel name, e.g. "News One" becomes "news one". It
                     // falls back to "live" when there is no selected channel or it has no name.
                     val platform = channels.getOrNull(selectedChannelIndex)?.name?.lowercase() ?: "live"
                     // A failure reading the stored user gives an empty id, so the share still
                     // goes ahead.
                     val userId = try {
                         preferencesRepository.getUserFromDataStore().first()?.uid.orEmpty()
                     }catch (e:Exception){""}

                    deepLinkRepository.generateLiveTvShareUrl(
                        channelName = platform,
                        userId = userId,
                        object : AppsFlyerShareLinkListener {
                            override fun onSuccess(shareUrl: String) {
                                processShareLink(shareUrl)
                                EventBus.getDefault().post(ProgressBarEvent(isShow = false))
                            }
                            override fun onError(exception: Exception) {
                                EventBus.getDefault().post(ProgressBarEvent(isShow = false))
                                EventBus.getDefault().post(ShowErrorDialogEvent(true, errorIdRes = R.string.err_txt_something_went_wrong))
                            }
                        }
                    )


                }
            }
        }
    }

    private  fun createShortDynamicLinkAndProceed() {
        viewModelScope.launch {
            val appUrl = preferencesRepository.getDynamicStrings()
                .first()?.results?.items
                ?.firstOrNull { it.label == "mobile_share_app_host" }?.value.orEmpty()

            val shareUrl = preferencesRepository.getDynamicStrings()
                .first()?.results?.items
                ?.firstOrNull { it.label == "mobile_share_host" }?.value.orEmpty()
            if (appUrl.isNotEmpty() && shareUrl.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    Timber.d("Share clicked on live tv page URL=$appUrl")
                    if (!networkAvailability.isNetworkAvailable()) {
                        EventBus.getDefault().post(NetworkErrorEvent())
                    } else {
                        EventBus.getDefault().post(ProgressBarEvent(isShow = true))
                        deepLinkRepository.getDynamicLinkForLiveTV(
                            liveId = "live-tv",
                            dynamicStringBaseUrl = appUrl,
                            shareUrl,
                            object : ShortLinkGeneratedListener {
                                override fun onSuccess(shortLink: String) {
                                    processShortDynamicLink(shortLink)
                                    EventBus.getDefault().post(ProgressBarEvent(isShow = false))
                                }

                                override fun onError(exception: Exception) {
                                    EventBus.getDefault().post(ProgressBarEvent(isShow = false))
                                }
                            }
                        )
                    }
                }
            }else{
                Timber.tag("LiveTvViewModel").e("dynamic link is empty")
            }
        }
    }

    private fun processShareLink(shareLink: String) {
        EventBus.getDefault().post(ShareEvent(getShareIntent(shareLink)))
    }
    private fun processShortDynamicLink(dynamicLink: String) {
        EventBus.getDefault().post(ShareEvent(getShareIntent(dynamicLink)))
    }

    /**
     * Builds a plain-text ACTION_SEND with the link as the text and the channel title as
     * EXTRA_TITLE, wrapped in a chooser that has no title of its own.
     */
    private fun getShareIntent(shortLink:String): Intent {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shortLink)
            // The selected channel's image, if any, is attached as ClipData, and the read grant lets the share sheet
            // show it as a preview.
            channels.getOrNull(selectedChannelIndex)?.let { clipData = ClipData.newRawUri("", Uri.parse(it.image)) }
            type = "text/plain"
            putExtra(Intent.EXTRA_TITLE, getTitleText())
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        return Intent.createChooser(sendIntent, null)
    }


    /**
     * Reads the user id, stored token, login flag and last token-update time. A logged-in user's
     * token is refreshed first if it has expired; guests skip the refresh. It then passes the
     * bearer form of the token, or an empty string when there is none, to fetchChannels.
     */
    fun startFetchChannelsFlow(eventEmitter: EventEmitter) {
        viewModelScope.launch {
            loggedUserId = preferencesRepository.getUserFromDataStore().first()?.uid.orEmpty()
            var userToken = preferencesRepository.getLoggedInUserAuthToken().first()
            val isLoggedIn = preferencesRepository.getIsUserLoggedIn.first() ?: false

            // A missing timestamp is treated as 0 before being checked for expiry.
            val lastTokenUpdatedTime = preferencesRepository.getLastTokenUpdatedTime().first() ?: 0L

            if (isLoggedIn && isFirebaseTokenExpired(lastTokenUpdatedTime)) {
                userToken= getUpdatedFirebaseToken().first()
            }

            val authToken = userToken?.bearerAuthToken() ?: ""
            fetchChannels(eventEmitter, authToken)
        }
    }

    /**
     * channels is assigned before success is posted and before nextProgram runs, because both read
     * it. fetchVideos suspends until the first entitled channel's catalog request is issued or
     * until the walk ends, and only then does the final progress-hide run.
     */
    private fun fetchChannels(bcEventEmitter: EventEmitter, userToken: String) {

        viewModelScope.launch {

            channelsLoadingState.postValue(ResponseState.loading())
            EventBus.getDefault().post(ProgressBarEvent(isShow = true))
            // Offline, it sets the error state and hides progress without making any request.
            if (!networkAvailability.isNetworkAvailable()) {
                channelsLoadingState.postValue(ResponseState.error())
                EventBus.getDefault().post(ProgressBarEvent(isShow = false))
                return@launch
            }

            try {
               val response= middlewareRepository.getChannels(userToken)
                // A non-2xx status and an empty body are both treated as errors.
                if (!response.isSuccessful || response.body() == null) {
                    channelsLoadingState.postValue(ResponseState.error())
                    EventBus.getDefault().post(ProgressBarEvent(isShow = false))

                    Timber.e("Error fetching live tv channels: ${response.errorBody()}")
                    return@launch
                }
                Timber.d("Successfully fetched live tv channels: ${response.body()}")
                // If the body is not an ArrayList at runtime, the cast throws ClassCastException,
                // which the catch below maps to the error state.
                channels = response.body() as ArrayList<ChannelInfo>
                channelsLoadingState.postValue(ResponseState.success(channels))
                postEvent(ChannelsReadyEvent(channels))
                nextProgram()
                fetchVideos(bcEventEmitter)
                EventBus.getDefault().post(ProgressBarEvent(isShow = false))
            } catch (e: Exception) {
                channelsLoadingState.postValue(ResponseState.error())
                EventBus.getDefault().post(ProgressBarEvent(isShow = false))
                Timber.e(e, "Exception occurred while fetching live tv channels")
            }
        }
    }

    /**
     * Returns the Job so fetchVideos can join it before reading the entitlement list. The token is
     * obtained the same way as in startFetchChannelsFlow. Only the check for the currently
     * selected channel updates checkEntitlementResponse or the dialog text.
     */
    private fun checkLiveTvEntitlement(position: Int, videoId: String): Job {
        return viewModelScope.launch {
            val user = preferencesRepository.getUserFromDataStore().first() ?: User("")
            val isLoggedIn = preferencesRepository.getIsUserLoggedIn.first() ?: false
            var userToken = preferencesRepository.getLoggedInUserAuthToken().first()
            val lastTokenUpdatedTime = preferencesRepository.getLastTokenUpdatedTime().first() ?: 0L

            if (isLoggedIn && isFirebaseTokenExpired(lastTokenUpdatedTime)) {
                userToken = getUpdatedFirebaseToken().first()
            }

            val userId = user.uid

            val authorizationToken = userToken?.bearerAuthToken() ?: ""
            val request = EntitlementRequest(
                contentId = videoId,
                userId = userId
            )
            val response = middlewareRepository.checkEntitlement(token = authorizationToken,  entitlementRequest = request)

            if (response.isSuccessful) {
                if (position == selectedChannelIndex) {
                    // Setting .value directly is valid here because viewModelScope dispatches on
                    // the main thread.
                    checkEntitlementResponse.value = response.body()
                }
                liveVideosEntitlementList.add(position, response.body())
            } else if (response.code() == 401) {
                liveVideosEntitlementList.add(position, null)
                try {
                    val gson = Gson()
                    val error = gson.fromJson(response.errorBody()?.string(),
                        ResponseError::class.java)
                    if (position == selectedChannelIndex) {
                        subscriptionDialogMessageText.value = error.message ?: ""
                        checkEntitlementResponse.value = null
                    }
                } catch (e: Exception) {
                    Timber.e("Error processing error response body: ${e.localizedMessage}")
                    e.printStackTrace()
                }
            } else {
                liveVideosEntitlementList.add(position, null)
                if (position == selectedChannelIndex) {
                    checkEntitlementResponse.value = null
                }
            }

        }
    }

    /**
     * Fetches user and subscription data on every call, even when the profile has already been
     * tracked. The flag is set after the first call whatever happens.
     */
    suspend fun onLandingPageLog() {
        val user = gaTracker.getUserData()
        val subscription = gaTracker.getSubscriptionData()
        gaTracker.trackScreenView(
            "livetv_$nielsenName"
        )
        if (!hasUserProfileBeenTracked) {
            gaTracker.trackUserProfile(
                user,
                subscription
            )
        }
        hasUserProfileBeenTracked = true
    }

    /**
     * Walks channels one at a time, recursively: each index starts only after the previous one
     * finishes, either straight after a null entitlement or from the catalog's onVideo callback.
     * For example, with 3 channels where channel 1 is not entitled, videos ends as [v0, null, v2].
     * The final call then hides progress and notifies selectedVideo.
     */
    suspend fun fetchVideos(eventEmitter: EventEmitter, index: Int = 0) {
        if (channels.isEmpty() || index >= channels.size) {
            EventBus.getDefault().post(ProgressBarEvent(isShow = false))
            Timber.d("All videos fetched in LiveTvViewModel")
            notifyPropertyChanged(BR.selectedVideo)
            return
        }
        val videoId = channels[index].assetId?.trim()
        val policyKey =
            "YOUR_BRIGHTCOVE_POLICY_KEY"
        val accountId = "YOUR_BRIGHTCOVE_ACCOUNT_ID"
        if (accountId.isEmpty() || videoId == null || videoId.isEmpty()) {
            Timber.e("Not enough info to fetch video for channel index $index")
            return
        }

        val checkEntitlementJob = checkLiveTvEntitlement(index, videoId)
        checkEntitlementJob.join() // Wait for entitlement check to complete

        // Read after the join, so it picks up the entry that checkLiveTvEntitlement inserted at
        // this index.
        val entitlement = liveVideosEntitlementList[index]
        if (entitlement == null) {
            videos.add(index, null)
            // Proceed to the next video
            fetchVideos(eventEmitter, index + 1)
            return
        }


        val catalog = Catalog.Builder(eventEmitter, accountId)
            .setPolicy(policyKey)
            .build()


        // Ad configurations
        val metadata = channels[index].metadata
        // True only when tags exist and lack "non-ssai". Tags of ["sports"] give true,
        // ["non-ssai"] gives false, and null metadata or null tags give false, because null is not
        // equal to false.
        val isSsaiChannel = metadata?.tags?.contains("non-ssai") == false

        // Sends the channel's ad config id as a query parameter, or an empty value when the
        // channel has none.
        val httpRequestConfig = HttpRequestConfig.Builder()
            .addQueryParameter("ad_config_id", channels[index].adConfigId ?: "").build()

        val videoListener = object : VideoListener() {
            override fun onVideo(video: Video) {
                // The callback launches a coroutine because fetchVideos is a suspend function and
                // the recursion continues from here.
                viewModelScope.launch {
                    postEvent(ProgressBarEvent(isShow = false))

                    // Runs only after setNonce has been called. It then replaces the "url"
                    // property of every source in every delivery type with the nonce-updated URL.
                    if (::generatedNonceString.isInitialized) {
                        for (deliveryType in video.sourceCollections.keys) {
                            val sources = video.sourceCollections[deliveryType]?.sources
                            if (sources != null) {
                                for (source in sources) {
                                    val sourceProperties = source.properties
                                    sourceProperties["url"] = OneDMethods.getUpdatedSourceUrl(
                                        source.properties["url"].toString(), generatedNonceString
                                    )
                                }
                            }
                        }
                    }

                    // The SSAI_VIDEO property marks the video for the player side; non-SSAI videos
                    // simply lack the key.
                    if (isSsaiChannel) video.properties[BindingAttributes.SSAI_VIDEO] = true
                    videos.add(index, video)
                    fetchVideos(eventEmitter, index + 1)
                }
            }

            // Only the first error is shown. A CLIENT_GEO subcode maps to the geo-restriction
            // message; any other error shows the catalog's own message.
            override fun onError(errors: List<CatalogError>) {
                super.onError(errors)
                if (errors.isNotEmpty()) {
                    val error = errors[0]
                    postEvent(ProgressBarEvent(isShow = false))

                    if (error.catalogErrorSubcode == "CLIENT_GEO") {
                        EventBus.getDefault().post(ShowErrorDialogEvent(true, errorIdRes = R.string.geo_restriction_error_message))
                    } else {
                        EventBus.getDefault().post(ShowErrorDialogEvent(true, error.message))
                    }
                }
            }
        }

        catalog.findVideoByID(videoId, httpRequestConfig, videoListener)

    }

    /**
     * Checked with isInitialized in onVideo, so videos fetched before setNonce keep their original
     * URLs.
     */
    lateinit var generatedNonceString: String
    fun setNonce(nonceString: String) {
        generatedNonceString = nonceString
    }

    /**
     * Scans the dynamic strings for the live ad label and posts an InitAdRequestEvent for every
     * matching item with a non-empty value. Duplicate labels therefore post several events.
     */
    fun getDynamicAdConfiguration() {
        viewModelScope.launch {
            val items=preferencesRepository.getDynamicStrings().first()?.results?.items
            if (!items.isNullOrEmpty() ) {
                Timber.d("searching for ad config in dynamic strings")
                for (item in items) {
                    if (item.label == "mobile_android_ad_live") {
                        val adType = item.value
                        if (adType?.isNotEmpty() == true) {
                            Timber.d("found ad config in dynamic strings: $adType")
                            postEvent(InitAdRequestEvent(adType))
                        }
                    }
                }
            } else {
                Timber.d("dynamic strings results are empty in ContentDetails")
            }
        }
    }

    /**
     * Uses the stored uid when it is non-empty, and otherwise a fresh random UUID. A guest
     * therefore gets a different viewer id on every call. The params are nested under "baseParams"
     * and emitted as addAnalyticsBaseParams.
     */
    fun sendViewerIdToBcoveAnalytics(eventEmitter: EventEmitter) {
        viewModelScope.launch() {
            val viewerId = UUID.randomUUID().toString()
            val user=preferencesRepository.getUserFromDataStore().first() ?: User("")
            val baseParams = HashMap<String, String>()
            if(user.uid.isNotEmpty()){
                baseParams["user"] = user.uid
            }else{
                baseParams["user"] = viewerId
            }
            baseParams["application"] = "com.elrevio.onehd"

            val properties = HashMap<String, Any>()
            properties["baseParams"] = baseParams
            eventEmitter.emit("addAnalyticsBaseParams", properties)
        }
    }

}
