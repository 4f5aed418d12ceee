/*
 * Keeps the search screen's state as two LiveData streams of Response: default results loaded once
 * when the ViewModel is created, and results for typed queries. Each query is debounced by
 * cancelling the previous job, then marked Loading before the repository result is posted. A
 * separate call clears query results with null. Analytics events are forwarded to AnalyticsManager
 * in coroutines tied to the ViewModel's lifetime.
 */
package com.elrevio.onehd.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrevio.onehd.analytics.AnalyticsManager
import com.elrevio.onehd.common.BaseViewModel
import com.elrevio.onehd.common.Response
import com.elrevio.onehd.domain.entities.EventInfo
import com.elrevio.onehd.domain.entities.ItemInfo
import com.elrevio.onehd.domain.entities.SearchContentInfo
import com.elrevio.onehd.domain.entities.defaultsearch.DefaultSearch
import com.elrevio.onehd.domain.repositories.ContentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.SearchResults

@HiltViewModel
class SearchScreenViewModel @Inject constructor(
    private val contentRepository: ContentRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    companion object {
        /**
         * Page size passed to both querySearch and defaultSearch.
         */
        private const val PAGE_SIZE = 100
        /**
         * Milliseconds, as it is passed to delay.
         */
        private const val DEBOUNCE_PERIOD = 300L
        private const val LOADING = "Loading"
    }

    /**
     * Only the latest query job is kept, because each new query cancels this one before replacing
     * it.
     */
    private var searchQueryJob: Job? = null

    private val _searchResults = MutableLiveData<Response<SearchResults>>()

    var searchResults: LiveData<Response<SearchResults>> = _searchResults

    private val _defaultSearchResponse = MutableLiveData<Response<DefaultSearch>>()

    var defaultSearchResponse: LiveData<Response<DefaultSearch>> =
        _defaultSearchResponse

    init {
        // Runs at construction, so observers of defaultSearchResponse first see Loading.
        performDefaultSearchResult()
    }

    fun resetSearchResults() {
        // Observers of searchResults must handle null as well as the Response states.
        _searchResults.postValue(null)
    }

    fun searchResultDataEvent(
        eventInfo: EventInfo,
        searchContentInfo: SearchContentInfo
    ) {
        // Launched in viewModelScope, so a pending event is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            analyticsManager.searchResultDataEvent(eventInfo, searchContentInfo)
        }
    }

    fun searchItemClickEvent(eventInfo: EventInfo, itemInfo: ItemInfo) {
        viewModelScope.launch { analyticsManager.sendClickEvent(eventInfo, itemInfo) }
    }

    fun executeSearchQuery(queryStr: String) {
        // Typing "ab" then "abc" within 300 ms cancels the "ab" job during its delay, so only
        // "abc" reaches the repository.
        searchQueryJob?.cancel()

        searchQueryJob = viewModelScope.launch(Dispatchers.Main) {
            // Debounce: a newer query cancels this job before the search starts
            delay(DEBOUNCE_PERIOD)
            // Posted after the delay, so a cancelled keystroke never shows a loading state.
            _searchResults.postValue(Response.Loading(LOADING))
            when (val response =
                contentRepository.querySearch(queryStr, PAGE_SIZE)) {
                is Response.Success -> {
                    _searchResults.postValue(response)
                }
                else -> _searchResults.postValue(response)
            }
        }
    }

    private fun performDefaultSearchResult() {
        viewModelScope.launch {
            _defaultSearchResponse.postValue(Response.Loading(LOADING))
            when (val response = contentRepository.defaultSearch(PAGE_SIZE)) {
                is Response.Success -> {
                    _defaultSearchResponse.postValue(response)
                }
                else -> _defaultSearchResponse.postValue(response)
            }
        }
    }

}
