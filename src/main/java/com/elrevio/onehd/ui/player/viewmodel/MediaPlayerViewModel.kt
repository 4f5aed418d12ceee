/*
 * Backs a media player screen: it exposes detail-page state as a StateFlow, a playlist through
 * LiveData, and mutable playback fields the screen reads and writes directly. Requests go through
 * the content repository, and the user id comes from the first value of the stored user flow. One
 * listener is registered on a set of Brightcove event types, and analytics calls pass through to
 * the analytics manager. The two loaders return once their coroutine is launched, so their results
 * arrive later through the exposed state.
 */
package com.elrevio.onehd.ui.player.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventListener
import com.brightcove.player.event.EventType
import com.elrevio.onehd.analytics.AnalyticsManager
import com.elrevio.onehd.cache.AppPreferenceRepository
import com.elrevio.onehd.common.Response
import com.elrevio.onehd.domain.entities.BookmarkingRequest
import com.elrevio.onehd.domain.entities.EventInfo
import com.elrevio.onehd.domain.entities.Items
import com.elrevio.onehd.domain.entities.VideoAnalyticsData
import com.elrevio.onehd.domain.entities.season.SeasonDataList
import com.elrevio.onehd.domain.repositories.ContentRepository
import com.elrevio.onehd.ui.detail.model.DetailsUIState
import com.elrevio.onehd.ui.player.model.EntitlementRequest
import com.elrevio.onehd.ui.player.model.EntitlementResponse
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MediaPlayerViewModel @Inject constructor(
    private val preferencesRepository: AppPreferenceRepository,
    private val contentRepository: ContentRepository,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    /**
     * Every change goes through update with copy, so fields a step does not set, such as an
     * earlier error, carry over.
     */
    private val _contentDetailsData = MutableStateFlow(DetailsUIState())
    val contentDetailsData = _contentDetailsData.asStateFlow()
    var playlistResponse: MutableLiveData<SeasonDataList> = MutableLiveData()
    var playList: ArrayList<Items>? = null
    var oldPlayList: ArrayList<Items>? = null
    var selectedIndex: Int = 0
    var isTrailer: Boolean = false

    fun updateContinueWatching(videoId: String, progressCount: Int) {
        // GlobalScope keeps this write running after the view model is cleared, unlike the
        // viewModelScope work below.
        GlobalScope.launch {
            val userId = preferencesRepository.getUserFromDataStore().first().uid
            val model = BookmarkingRequest(userId, videoId, progressCount)
            contentRepository.updateBookmarkingEvent(model)
        }
    }

    suspend fun getPlayListData(lastepCollectionId: String) {
        // An empty id sends no request and leaves playlistResponse at its previous value.
        if (lastepCollectionId.isEmpty()) return
        viewModelScope.launch {
            val response = contentRepository.getCollectionData(lastepCollectionId)
            // Failures are dropped, so observers only ever see successful playlists; postValue can
            // be called from the coroutine's thread.
            if (response is Response.Success) {
                playlistResponse.postValue(response.data)
            }
        } }

    suspend fun getVideoDetails(videoId: String) {
        viewModelScope.launch {
            // Loading is raised before the request, so the screen can show progress while it is in
            // flight.
            _contentDetailsData.update {
                it.copy(isLoading = true)
            }
            val response = contentRepository.getDetailPageData(videoId)

            // Only Success and Failure clear isLoading; any other Response type leaves it true.
            if (response is Response.Success) {
                _contentDetailsData.update {
                    it.copy(isLoading = false, contentDetails = response.data)
                }
            } else if (response is Response.Failure) {
                _contentDetailsData.update {
                    it.copy(isLoading = false, error = response.error)
                }
            }
        }
    }

    /**
     * Unlike the loaders, this suspends until the entitlement result is back and hands it straight
     * to the caller.
     */
    suspend fun getEntitlementAPI(contentId: String): Response<EntitlementResponse> {
        val userId = preferencesRepository.getUserFromDataStore().first()
        val request = EntitlementRequest(userId.uid, contentId)
        return contentRepository.getEntitlement(request)
    }

    /**
     * All thirteen event types share one listener, so the listener must branch on the event's type
     * to tell them apart.
     */
    fun registerPlayerEvents(eventEmitter: EventEmitter, eventListener: EventListener) {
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

    fun logScreenView(screenName: String) {
        viewModelScope.launch {
            val userId = preferencesRepository.getUserFromDataStore().first()
            analyticsManager.logScreenView(screenName, userId.uid)
        }
    }

    fun logPopUpImpressionEvent() {
        // Every value here is fixed, so each call logs the same subscription QR popup impression.
        analyticsManager.logPopupImpressionEvent(
          eventInfo =  EventInfo(
              eventName = "popup_impression",
              componentType = "popup",
              componentName = "impression"
          ), contentTitle = "subscription_qr_popup"
        )
    }

    fun sendVideoAnalyticsEvent(eventInfo: EventInfo, videoAnalyticsData: VideoAnalyticsData) {
        // Both arguments are forwarded unchanged; this method adds no user id or other data.
        analyticsManager.sendVideoPlaybackEvent(
            eventInfo
            , videoAnalyticsData
        )
    }
}
