/*
 * Drives a live TV screen. It loads the channel list from the content repository into LiveData,
 * and looks up one video through the Brightcove Catalog, posting either the video or its first
 * error to liveVideo. It also forwards screen-view, popup and playback analytics. Results reach
 * observers through postValue, so they can be set from coroutines or catalog callbacks off the
 * main thread. The stored user's uid, read once per call from the preference repository's flow,
 * feeds both screen-view logging and entitlement requests.
 */
package com.elrevio.onehd.ui.livetv.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.CatalogError
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventListener
import com.brightcove.player.event.EventType
import com.brightcove.player.model.Video
import com.brightcove.player.network.HttpRequestConfig
import com.elrevio.onehd.analytics.AnalyticsManager
import com.elrevio.onehd.cache.AppPreferenceRepository
import com.elrevio.onehd.common.BaseViewModel
import com.elrevio.onehd.common.Response
import com.elrevio.onehd.domain.entities.ChannelInfo
import com.elrevio.onehd.domain.entities.EventInfo
import com.elrevio.onehd.domain.entities.VideoAnalyticsData
import com.elrevio.onehd.domain.repositories.ContentRepository
import com.elrevio.onehd.ui.player.model.EntitlementRequest
import com.elrevio.onehd.ui.player.model.EntitlementResponse
import com.elrevio.onehd.utils.getDisplayName
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class LiveTvViewModel @Inject constructor(
    private val preferencesRepository: AppPreferenceRepository,
    private val contentRepository: ContentRepository,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    /**
     * Starts as an empty ChannelInfo, so it is never null before a channel is chosen.
     */
    var currentChannelSelected: ChannelInfo = ChannelInfo()

    /**
     * Gets a new VideoUIState for each catalog result. Both posts go through ?., so setting this
     * to null silently drops later results.
     */
    var liveVideo: MutableLiveData<VideoUIState>? = MutableLiveData()

    private val _channelResults = MutableLiveData<Response<ArrayList<ChannelInfo>>>()
    var channelResults: LiveData<Response<ArrayList<ChannelInfo>>> = _channelResults

    fun getChannels() {
        // Loading is posted before the coroutine starts, so observers see it ahead of any result.
        _channelResults.postValue(Response.Loading("Loading"))
        viewModelScope.launch {
            // Success and any other state are passed on unchanged, while Failure is rebuilt from
            // its error alone.
            when (val response = contentRepository.getChannels()) {
                is Response.Success -> {
                    _channelResults.postValue(response)
                }

                is Response.Failure -> {
                    _channelResults.postValue(Response.Failure(response.error))
                }

                else -> {
                    _channelResults.postValue(response)
                }
            }
        }
    }

    fun logScreenView(screenName: String) {
        viewModelScope.launch {
            // first() takes the user currently stored and stops collecting, rather than following
            // later changes.
            val userUid = preferencesRepository.getUserFromDataStore().first().uid
            analyticsManager.logScreenView(screenName, userUid)
        }
    }

    /**
     * Must be called from a coroutine. A null contentId goes into the request unchanged.
     */
    suspend fun getUserEntitlement(contentId: String?): Response<EntitlementResponse> {
        val user = preferencesRepository.getUserFromDataStore().first()
        val request = EntitlementRequest(user.uid, contentId)
        return contentRepository.getEntitlement(request)
    }

    fun registerPlayerEvents(
        eventEmitter: EventEmitter,
        eventListener: EventListener,
    ) {
        // One listener is attached to all thirteen event types, so it has to tell the events apart
        // itself.
        eventEmitter.apply {
            on(EventType.ERROR, eventListener)
            on(EventType.PLAY, eventListener)
            on(EventType.PAUSE, eventListener)
            on(EventType.DID_SET_VIDEO, eventListener)
            on(EventType.DID_PLAY, eventListener)
            on(EventType.DID_PAUSE, eventListener)
            on(EventType.PROGRESS, eventListener)
            on(EventType.VIDEO_DURATION_CHANGED, eventListener)
            on(EventType.DID_SEEK_TO, eventListener)
            on(EventType.SEEK_TO, eventListener)
            on(EventType.COMPLETED, eventListener)
            on(EventType.AD_BREAK_STARTED, eventListener)
            on(EventType.AD_BREAK_COMPLETED, eventListener)


        }
    }

    fun fetchVideos(adConfigId: String?, videoId: String, eventEmitter: EventEmitter) {
        // If either value is empty, nothing is fetched or posted, and liveVideo keeps its previous
        // value.
        if (CATALOG_ACCOUNT_ID.isNotEmpty() && videoId.isNotEmpty()) {
            val videoUIState = VideoUIState()

            // A null adConfigId is sent as an empty ad_config_id query value.
            val config = HttpRequestConfig.Builder()
                .addQueryParameter("ad_config_id", adConfigId ?: "").build()

            val catalog =
                Catalog.Builder(eventEmitter, CATALOG_ACCOUNT_ID)
                    .setPolicy(CATALOG_POLICY_KEY).build()
            catalog.findVideoByID(videoId, config, object : VideoListener() {
                override fun onVideo(video: Video) {

                    // The screen view is named after the video's display name, and logScreenView
                    // adds the user's uid in its own coroutine.
                    logScreenView(getDisplayName(video))

                    // Each result is a copy of the same blank state, so a success carries a null
                    // error and an error carries null data.
                    liveVideo?.postValue(videoUIState.copy(data = video))
                }

                override fun onError(errors: MutableList<CatalogError>) {
                    super.onError(errors)
                    // Only the first catalog error is kept; an empty list posts nothing.
                    if (errors.isNotEmpty()) {
                        val e = errors.get(0)
                        liveVideo?.postValue(videoUIState.copy(error = e))
                    }
                }
            })
        }
    }

    /**
     * Sends a fixed popup_impression event tagged with the subscription QR popup name.
     */
    fun logPopUpImpressionEvent(){
        analyticsManager.logPopupImpressionEvent(
            EventInfo("popup_impression", null, "popup", "impression", null),
            "subscription_qr_popup"
        )
    }

    fun sendVideoAnalyticsEvent(
        eventInfo: EventInfo,
        videoAnalyticsData: VideoAnalyticsData
    ) {
        // Passes the event and playback data straight to the analytics manager without changes.
        analyticsManager.sendVideoPlaybackEvent(
            eventInfo,
            videoAnalyticsData
        )
    }

    /**
     * These values build the Catalog in fetchVideos, which skips fetching when the account id is
     * empty.
     */
    companion object {
        // Brightcove catalog credentials
        private const val CATALOG_ACCOUNT_ID = "YOUR_ACCOUNT_ID"
        private const val CATALOG_POLICY_KEY = "YOUR_POLICY_KEY"
    }
}
