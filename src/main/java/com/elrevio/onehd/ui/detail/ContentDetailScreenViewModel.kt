/*
 * Holds the state for a content detail screen and fills it from a content repository. Loading
 * details by id first sets the detail state. It then uses the second section to start a separate
 * season fetch by series id and to fill the related-items flow. Each state is a private
 * MutableStateFlow exposed read-only, so only this view model writes it. Entitlement and login
 * checks read stored preferences on demand, and clearData resets all four flows to their defaults.
 */
package com.elrevio.onehd.ui.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrevio.onehd.analytics.AnalyticsManager
import com.elrevio.onehd.cache.AppPreferenceRepository
import com.elrevio.onehd.common.Response
import com.elrevio.onehd.domain.entities.EventInfo
import com.elrevio.onehd.domain.entities.season.SeasonDataList
import com.elrevio.onehd.domain.entities.videodetails.ContentItems
import com.elrevio.onehd.domain.entities.videodetails.DetailsSections
import com.elrevio.onehd.domain.entities.videodetails.MWContentDetails
import com.elrevio.onehd.domain.repositories.ContentRepository
import com.elrevio.onehd.ui.detail.model.DetailsUIState
import com.elrevio.onehd.ui.detail.model.SeasonUIState
import com.elrevio.onehd.ui.player.model.EntitlementRequest
import com.elrevio.onehd.ui.player.model.EntitlementResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ContentDetailScreenViewModel @Inject constructor(
    private val preferencesRepository: AppPreferenceRepository,
    private val contentRepository: ContentRepository,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    private val _contentDetailsData = MutableStateFlow(DetailsUIState())
    val contentDetailsData: StateFlow<DetailsUIState> = _contentDetailsData.asStateFlow()

    private val _seasonListData = MutableStateFlow(SeasonUIState())
    val seasonListData: StateFlow<SeasonUIState> = _seasonListData.asStateFlow()

    private val _moreLikeThis = MutableStateFlow(ContentItems())
    val moreLikeThis: StateFlow<ContentItems> = _moreLikeThis.asStateFlow()

    private val _bookMark = MutableStateFlow(ArrayList<String>())
    val bookMark: StateFlow<ArrayList<String>> = _bookMark.asStateFlow()

    /**
     * The work is launched in viewModelScope and this returns at once despite being suspend, so
     * callers must observe contentDetailsData rather than await a result.
     */
    suspend fun getContentDetails(videoId: String) {
        viewModelScope.launch {
            _contentDetailsData.update { it.copy(isLoading = true) }
            when (val response = contentRepository.getDetailPageData(videoId)) {
                is Response.Success -> {
                    _contentDetailsData.update {
                        it.copy(
                            isLoading = false,
                            contentDetails = response.data as MWContentDetails
                        )
                    }
                    val data = response.data as MWContentDetails
                    // Only the section at index 1 is read. With fewer than two sections or no
                    // seriesId, the id becomes an empty string and the season fetch returns early.
                    val seriesId = data.sections.getOrNull(1)?.contentItems?.seriesId
                    callSeasonDataWithoutUserToken(seriesId?.toString().orEmpty())
                    // When the index 1 section or its items are absent, moreLikeThis becomes an
                    // empty ContentItems instead of keeping earlier items.
                    filterRelatedContentItems(data.sections)
                }

                is Response.Failure -> {
                    // A failure changes only isLoading and error, so any previously loaded
                    // contentDetails stays in place.
                    _contentDetailsData.update { it.copy(isLoading = false, error = response.error) }
                }
            }
        }
    }

    private fun filterRelatedContentItems(sections: ArrayList<DetailsSections>?) {
        val resultData = sections?.getOrNull(1)?.contentItems
        _moreLikeThis.update { resultData ?: ContentItems() }
    }

    private suspend fun callSeasonDataWithoutUserToken(id: String) {
        // An empty id leaves seasonListData untouched, so seasons from an earlier load remain
        // until clearData runs.
        if (id.isEmpty()) return
        // Runs as its own coroutine, so season loading proceeds independently of the details
        // coroutine that called it.
        viewModelScope.launch {
            _seasonListData.update { it.copy(isLoading = true) }
            when (val response = contentRepository.getCollectionData(id)) {
                is Response.Success -> {
                    _seasonListData.update { it.copy(isLoading = false, seasonList = response.data as SeasonDataList) }
                }

                is Response.Failure -> {
                    _seasonListData.update { it.copy(isLoading = false, error = response.error) }
                }
            }
        }
    }

    /**
     * Unlike the loaders above, this runs in the caller's coroutine: it takes the first stored
     * user, sends that uid with the content id and returns the repository response directly.
     */
    suspend fun getEntitlementAPI(contentId: String): Response<EntitlementResponse> {
        val user = preferencesRepository.getUserFromDataStore().first()
        val entitlementRequest = EntitlementRequest(user.uid, contentId)
        return contentRepository.getEntitlement(entitlementRequest)
    }

    fun logPopUpImpressionEvent() {
        val eventInfo = EventInfo(
            eventName = "popup_impression",
            eventCategory = "popup",
            eventAction = "impression",
        )
        analyticsManager.logPopupImpressionEvent(eventInfo, "subscription_qr_popup")
    }

    fun clearData() {
        _contentDetailsData.update { DetailsUIState() }
        _seasonListData.update { SeasonUIState() }
        _moreLikeThis.update { ContentItems() }
        _bookMark.update { ArrayList() }
    }

    suspend fun isUserLoggedIn(): Boolean {
        // A null stored flag counts as logged out.
        return preferencesRepository.getIsUserLoggedIn.first() ?: false
    }

    fun updateBookMark(bookMarks: ArrayList<String>) {
        // The passed list becomes the new value as is. StateFlow skips values equal to the current
        // one, so re-sending an equal or in-place-mutated list does not notify observers.
        _bookMark.update { bookMarks }
    }

}
