/*
 * Holds the catalog screen's state: the app language code, the cached category list, and a
 * StateFlow of page data. The language code is read once from preferences when the view model is
 * created. The category list comes from the cached config. getCategoryPageData marks the state as
 * loading, then fills data or error from the content repository's response. Click analytics are
 * sent on viewModelScope.
 */
package com.elrevio.onehd.ui.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.elrevio.onehd.analytics.AnalyticsManager
import com.elrevio.onehd.cache.AppPreferenceRepository
import com.elrevio.onehd.common.BaseViewModel
import com.elrevio.onehd.common.Response
import com.elrevio.onehd.data.network.dto.config.DataItem
import com.elrevio.onehd.domain.entities.EventInfo
import com.elrevio.onehd.domain.entities.ItemInfo
import com.elrevio.onehd.domain.repositories.ContentRepository
import com.elrevio.onehd.ui.catalog.model.PageDataUIState

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class CatalogScreenViewModel @Inject constructor(
    private val preferencesRepository: AppPreferenceRepository,
    private val contentRepository: ContentRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    // the currently selected language code of the app
    private val _currentlySelectedLanguageCode = MutableLiveData<String>()
    /**
     * Read-only view of the code; until the preference has been read its value is null, and
     * getSelectedLanguageCode then returns the text "null".
     */
    private val currentlySelectedLanguageCode: LiveData<String>
        get() = _currentlySelectedLanguageCode

    init {
        fetchSelectedLanguageCode()
    }

    private val _pageUIState: MutableStateFlow<PageDataUIState> = MutableStateFlow(
        PageDataUIState()
    )
    val pageUIState: StateFlow<PageDataUIState> = _pageUIState.asStateFlow()

    /**
     * Fetch the active selected language code from cache
     */
    private fun fetchSelectedLanguageCode() {
        viewModelScope.launch {
            // Only the first stored value is taken, so later changes to the preference do not
            // reach this view model.
            _currentlySelectedLanguageCode.run { value = preferencesRepository.getSelectedLanguageCode.first() }
        }
    }

    /**
     * get the active app selected language code
     * @return selectedLanguageCode: String representing
     * the active language code
     */
    fun getSelectedLanguageCode(): String = currentlySelectedLanguageCode.value.toString()

    suspend fun getCategoryList() : List<DataItem>? {
        // Reads a single emission of the cached config and returns null when the config is absent.
        return preferencesRepository.configData.first()?.category
    }

    fun getCategoryPageData(pageId: String) {
        viewModelScope.launch {
            // Existing data and error stay in place while the new page loads.
            _pageUIState.update { it.copy(isLoading = true) }

            when (val response = contentRepository.getPageData(pageId)) {
                is Response.Success -> {
                    _pageUIState.update {
                        // Error is reset to the default of a fresh PageDataUIState, which clears
                        // any earlier failure.
                        it.copy(isLoading = false, data = response.data, error = PageDataUIState().error)
                    }
                }
                is Response.Failure -> {
                    _pageUIState.update {
                        // Data is cleared on failure, so the screen shows no page from an earlier
                        // successful load.
                        it.copy(isLoading = false, data = null, error = response.error)
                    }
                }
                else -> { }
            }
        }
    }

    fun categoryClickEvent(eventInfo: EventInfo, itemInfo: ItemInfo) {
        viewModelScope.launch {
            // Sending runs in viewModelScope, so it is cancelled if the view model is cleared
            // before it finishes.
            analyticsManager.sendClickEvent(eventInfo, itemInfo)
        }
    }
}
