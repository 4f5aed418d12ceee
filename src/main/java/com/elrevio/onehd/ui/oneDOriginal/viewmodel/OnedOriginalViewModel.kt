/*
 * Loads one page's data from the content repository into an observable UI state and reports
 * carousel card clicks to analytics. getCategoryPageData starts a coroutine in viewModelScope.
 * That coroutine first marks the state as loading, then waits for the repository, then replaces
 * the page data and error with the outcome. sendItemClickEvent runs at once on the caller's
 * thread. It builds the event and item records from the clicked item, using empty-string
 * fallbacks.
 */
package com.elrevio.onehd.ui.oneDOriginal.viewmodel

import androidx.lifecycle.viewModelScope
import com.elrevio.onehd.analytics.AnalyticsManager
import com.elrevio.onehd.common.BaseViewModel
import com.elrevio.onehd.common.Response
import com.elrevio.onehd.domain.entities.EventInfo
import com.elrevio.onehd.domain.entities.ItemInfo
import com.elrevio.onehd.domain.repositories.ContentRepository
import com.elrevio.onehd.ui.catalog.model.PageDataUIState
import com.elrevio.onehd.ui.consumption.adapter.CarouselItemClick
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class OnedOriginalViewModel @Inject constructor(
    private val contentRepository: ContentRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Only this class writes to this mutable state; observers read it through pageUIState, which
     * cannot be written.
     */
    private val _pageUIState = MutableStateFlow(PageDataUIState())
    val pageUIState: StateFlow<PageDataUIState> = _pageUIState.asStateFlow()

    fun getCategoryPageData(
        pageId: String
    ) {
        // The coroutine is cancelled when the ViewModel is cleared. Each call starts its own
        // coroutine, so if calls overlap, whichever result arrives last decides the state.
        viewModelScope.launch {
            //Show Loader
            _pageUIState.update { it.copy(isLoading = true) }

            when (val result = contentRepository.getPageData(pageId)) {
                //Success
                is Response.Success -> {
                    // A success also clears any earlier error, so a retry after a failure stops
                    // showing it.
                    _pageUIState.update { state ->
                        state.copy(
                            isLoading = false,
                            pageData = result.data,
                            error = null
                        )
                    }
                }
                //Failure
                is Response.Failure -> {
                    // Clearing pageData stops data from an earlier request from showing next to
                    // the new error.
                    _pageUIState.update { state ->
                        state.copy(
                            isLoading = false,
                            pageData = null,
                            error = result.error
                        )
                    }
                }
            }
        }
    }

    fun sendItemClickEvent(carouselItemClick: CarouselItemClick, videoId: String) {
        // The labels are fixed for this screen. Only the element label varies: it is the item's
        // display name, or "" when that is null.
        val clickEventInfo = EventInfo(
            clickAction = "original_card_click",
            eventNamespace = "oned_original",
            eventName = "original_card_click",
            eventType = "card_click",
            elementLabelText = carouselItemClick.item.displayName ?: ""
        )
        // Every missing value becomes "". The one exception is parentPosition, which defaults to
        // "0": a position of null gives "0", and a position of 3 gives "3". parentId comes from
        // the videoId argument, not from the clicked item.
        val itemInfo = ItemInfo(
            contentId = carouselItemClick.collectionDetail?.collectionId ?: "",
            contentPosition = carouselItemClick.collectionDetail?.collectionItemPosition?.toString() ?: "",
            contentTitle = carouselItemClick.collectionDetail?.collectionTitle ?: "",
            parentId = videoId,
            parentPosition = (carouselItemClick.position ?: 0).toString(),
            parentTitle = carouselItemClick.item.displayName ?: "",
            assetType = carouselItemClick.item.customFields?.contentType ?: "",
            genre = carouselItemClick.item.customFields?.genre ?: "",
            rating = carouselItemClick.item.customFields?.rating ?: "",
            studio = carouselItemClick.item.customFields?.studio ?: "",
            cast = carouselItemClick.item.customFields?.cast ?: ""

        )
        analyticsManager.sendClickEvent(clickEventInfo, itemInfo)
    }

}
