/*
 * Drives a search screen: it runs free-text and default searches against MiddlewareRepository on
 * the IO dispatcher and publishes loading, success or error states through LiveData for the UI to
 * observe. Before each search, searchPageLoadingState reports whether the network is up, and the
 * request is skipped when it is not. Free-text results can pass through BannerContentFilter, with
 * a bearer token attached when isUserLoggedIn is true. That flag is kept current only after
 * getUserLoggedInState has been called. Favorites are loaded from the user profile into
 * favoriteList and changed by onClickAddToMyList, and progress and login prompts go out as
 * EventBus events.
 */
package com.elrevio.onehd.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.elrevio.onehd.BR
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackScreenView
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackSearchUserProfile
import com.elrevio.onehd.core.data.model.AddToFavoriteRequest
import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.core.data.model.defaultsearch.DefaultSearch
import com.elrevio.onehd.core.data.utils.NetworkAvailability
import com.elrevio.onehd.core.data.utils.ResponseState
import com.elrevio.onehd.core.di.AppsFlyerManager
import com.elrevio.onehd.core.ui.utils.bearerAuthToken
import com.elrevio.onehd.core.ui.utils.ObservableViewModel
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.StartLoginEvent
import com.elrevio.onehd.home.ui.CarouselUiState
import com.elrevio.onehd.login.NewLoginFragment
import com.elrevio.onehd.repository.MiddlewareRepository
import com.elrevio.onehd.search.filter.BannerContentFilter

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

import unnamed.SearchResults

/**
 * Depends on isFirebaseTokenExpired, getUpdatedFirebaseToken, notifyPropertyChanged and
 * preferencesRepository, which are not declared here and are reached through ObservableViewModel.
 */
class SearchViewModel @Inject constructor(
    preferencesRepository: AppPreferenceRepository,
    private val middlewareRepository: MiddlewareRepository,
    private val networkAvailability: NetworkAvailability,
    private val appsFlyerManager: AppsFlyerManager,
    private val bannerContentFilter: BannerContentFilter
) : ObservableViewModel(preferencesRepository) {

    companion object {
        val TAG: String = SearchViewModel::class.java.simpleName
        /**
         * Every request, free-text and default, asks for 50 results. No further pages are
         * requested here.
         */
        private const val PAGE_SIZE = 50
    }

    /**
     * Injected as a field, not through the constructor, so it is available only after injection
     * finishes. sendScreenViewEvent must not run before then.
     */
    @Inject
    lateinit var gaTracker: GATracker

    /**
     * Stays false until getUserLoggedInState starts collecting. A search run before the first
     * emission is filtered without a token, and the token refresh check in callGetMyListMW is
     * skipped.
     */
    var isUserLoggedIn = false

    /**
     * Only free-text searches are tracked here. The job is cancelled by the next performSearch, by
     * clearSearchResults and by onCleared, while default searches are not tracked.
     */
    private var searchJob: Job? = null

    /**
     * Holds the ids of the user's favorite items. It is replaced wholesale by callGetMyListMW and
     * by each successful add or remove.
     */
    var favoriteList = MutableLiveData<ArrayList<String>>()


    /**
     * Holds the carousel row state whose addToMyList flag is toggled in place after a successful
     * favorites call.
     */
    private var _rowUiState = MutableStateFlow(CarouselUiState())
    val rowUiState: StateFlow<CarouselUiState> = _rowUiState.asStateFlow()

    /**
     * A public alias of the same LiveData object, so the UI observes exactly what the coroutines
     * post.
     */
    private var _defaultSearchResponse = MutableLiveData<ResponseState<DefaultSearch>>()
    var defaultSearchResponse: MutableLiveData<ResponseState<DefaultSearch>> = _defaultSearchResponse

    private var _searchResponse = MutableLiveData<ResponseState<SearchResults>>()
    var searchResponse: MutableLiveData<ResponseState<SearchResults>> = _searchResponse

    // Page-level loading state
    var searchPageLoadingState = MutableLiveData<ResponseState<Any>>()

    // Feature flag for banner content filtering
    private val isBannerFilterEnabled = true
    /**
     * Cancelling the previous job before launching means that, when typing "ca" and then "cat",
     * the older query is dropped at its next suspension point, so its result normally never
     * overwrites the newer one.
     */
    fun performSearch(query: String) {

        // Check network availability for search operations
        if (!networkAvailability.isNetworkAvailable()) {
            Timber.d("SearchViewModel: performSearch() - network not available, posting ERROR state")
            searchPageLoadingState.postValue(ResponseState.error())
            return
        } else {
            Timber.d("SearchViewModel: performSearch() - network available, posting SUCCESS state")
            searchPageLoadingState.postValue(ResponseState.success(null))
        }

        // Cancel previous search job
        searchJob?.cancel()

        searchJob = viewModelScope.launch {
            // Posted before the IO work starts, so observers show a loading state while the
            // request is in flight.
            _searchResponse.postValue(ResponseState.loading())

            withContext(Dispatchers.IO) {
                try {
                    // Call search repository
                    val response = middlewareRepository.querySearch(
                        query = query,
                        pageSize = PAGE_SIZE
                    )

                    if (response.isSuccessful) {
                        val searchResponse = response.body()

                        // Apply banner content filtering if enabled
                        val filteredResults = if (isBannerFilterEnabled && searchResponse?.results?.items != null) {
                            Timber.d("Search returned ${searchResponse.results.items.size} items, starting banner filter")

                            // Get authToken if user is logged in
                            val authToken = if (isUserLoggedIn) {
                                // Both values are read once with first() rather than collected, so
                                // the token is taken as it stands at the moment of this search.
                                var token = preferencesRepository.getLoggedInUserAuthToken.first()
                                val lastUpdateTime = preferencesRepository.getLastTokenUpdatedTime.first()

                                // Check if token is expired and refresh if needed
                                if (isFirebaseTokenExpired(lastUpdateTime ?: 0)) {
                                    token = getUpdatedFirebaseToken().first()
                                }

                                token?.bearerAuthToken()
                            } else null

                            // The result may be shorter than the input; for example, 20 returned
                            // items can come back as 15. The copy below keeps all other response
                            // metadata and swaps only the item list.
                            val filteredItems = bannerContentFilter.filterBannerContent(
                                items = searchResponse.results.items,
                                token = authToken
                            )

                            // Return filtered response with the same metadata
                            searchResponse.copy(
                                results = searchResponse.results.copy(
                                    items = filteredItems
                                )
                            ).also {
                                Timber.d("🎯 Final search results after filter: ${filteredItems.size} items")
                                filteredItems.forEach { item ->
                                    Timber.d("  ✓ ${item.name}")
                                }
                            }
                        } else {
                            Timber.d("Banner filter disabled or no items to filter")
                            searchResponse
                        }

                        _searchResponse.postValue(ResponseState.success(filteredResults))

                        // Logged only after a successful HTTP response, whatever the filter left,
                        // and not on errors or exceptions.
                        appsFlyerManager.logSearch(query)
                    } else {
                        _searchResponse.postValue(ResponseState.error())
                        val errorBody = response.errorBody()
                        Timber.d("Error while query search: ${errorBody?.string()}")
                    }
                } catch (e: CancellationException) {
                    Timber.d("Search cancelled for query: $query")
                } catch (e: Exception) {
                    _searchResponse.postValue(ResponseState.error())
                    Timber.e("Query Search Exception: ${e.message}")
                }
            }
        }
    }


    fun sendScreenViewEvent() {
        viewModelScope.launch {
            // A user missing from storage falls back to User(""), so the profile event is still
            // sent. The login type is passed as null when LOGIN_TYPE is unset.
            val user = preferencesRepository.getUserFromDataStore().first() ?: User("")
            val subscription = preferencesRepository.getSubscriptionData().first()
            gaTracker.trackScreenView("search")
            gaTracker.trackSearchUserProfile(
                user,
                subscription,
                NewLoginFragment.LOGIN_TYPE?.type
            )
        }
    }


    fun performDefaultSearch() {

        // Check network availability for search operations
        if (!networkAvailability.isNetworkAvailable()) {
            Timber.d("SearchViewModel: performDefaultSearch() - network not available, posting ERROR state")
            searchPageLoadingState.postValue(ResponseState.error())
            return
        } else {
            Timber.d("SearchViewModel: performDefaultSearch() - network available, posting SUCCESS state")
            searchPageLoadingState.postValue(ResponseState.success(null))
        }

        // Unlike performSearch, this job is not kept, so nothing can cancel a pending default
        // search except the clearing of viewModelScope.
        viewModelScope.launch {
            _defaultSearchResponse.postValue(ResponseState.loading())

            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    try {
                        val response = middlewareRepository.defaultSearch(pageSize = PAGE_SIZE)

                        if (response.isSuccessful) {
                            val searchResponse = response.body()
                            _defaultSearchResponse.postValue(ResponseState.success(searchResponse))
                        } else {
                            _defaultSearchResponse.postValue(ResponseState.error())

                            val errorBody = response.errorBody()
                            Timber.d("Error while query search: ${errorBody?.string()}")
                        }

                    } catch (e: Exception) {
                        _defaultSearchResponse.postValue(ResponseState.error())
                        Timber.e("Query Search Exception: ${e.message}")
                    }
                }
            }
        }
    }

    /**
     *  For Clear Search Results
     */
    fun clearSearchResults () {
        // Success with null data is how the screen receives an emptied result set. Cancelling
        // first keeps an in-flight query from posting after the clear, as long as the cancellation
        // takes effect before its postValue.
        searchJob?.cancel()
        _searchResponse.postValue(ResponseState.success(null))
    }


    /**
     * Exits in this order: a login prompt if logged out, an error state if offline, and otherwise
     * a request wrapped in a shown progress bar. Every exit after the bar is shown posts
     * ProgressBarEvent(false).
     */
    fun onClickAddToMyList(id: String, videoId: String, type: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {

                // Read fresh from preferences, this local shadows the isUserLoggedIn field for the
                // rest of the block.
                val isUserLoggedIn = preferencesRepository.getIsUserLoggedIn.first()
                if (isUserLoggedIn != true){
                    EventBus.getDefault().post(StartLoginEvent())
                } else if (!networkAvailability.isNetworkAvailable()) {
                    EventBus.getDefault().post(ProgressBarEvent(false))
                    searchPageLoadingState.postValue(ResponseState.error())
                } else {
                    EventBus.getDefault().post(ProgressBarEvent(true))
                    var token = preferencesRepository.getLoggedInUserAuthToken.first()
                    val lastUpdateTime = preferencesRepository.getLastTokenUpdatedTime.first()

                    if (isUserLoggedIn && isFirebaseTokenExpired(lastUpdateTime ?: 0)) {
                        token = getUpdatedFirebaseToken().first()
                    }

                    // The request carries only videoId, while the local favorites list is updated
                    // with id, so the two identifiers play different roles.
                    val idList = arrayOf(videoId)
                    val responseEntity = try {
                        middlewareRepository.addToFavorites(
                            token = token?.bearerAuthToken().toString(),
                            addToFavoriteRequest = AddToFavoriteRequest(type = type, items = idList)
                        )
                    } catch (e: Exception) {
                        EventBus.getDefault().post(ProgressBarEvent(false))
                        // The progress bar is hidden first, then cancellation is rethrown so
                        // coroutine cancellation still propagates. Other failures end the call
                        // silently after logging.
                        if (e is CancellationException) throw e
                        Timber.e("Add To Favorites Exception: ${e.message}")
                        return@withContext
                    }

                    if (!responseEntity.isSuccessful) {
                        EventBus.getDefault().post(ProgressBarEvent(false))
                        return@withContext
                    }

                    //Updating UI
                    val uiData = rowUiState.value
                    // The flag is flipped locally once the call succeeds.
                    uiData.addToMyList = !uiData.addToMyList
                    // The bindings for the icon and text color are refreshed so they reflect the
                    // flipped addToMyList flag.
                    notifyPropertyChanged(BR.myListIconResource)
                    notifyPropertyChanged(BR.myListTextColor)

                    EventBus.getDefault().post(ProgressBarEvent(false))

                    //Updating List of favorite contents
                    var list = ArrayList<String>(favoriteList.value ?: arrayListOf())

                    // With ["a","b"], "insert" of "c" gives ["a","b","c"]. Any other type removes
                    // only the first "c", and a repeated insert adds a duplicate.
                    if (type == "insert") {
                        list.add(id)
                    } else {
                        list.remove(id)
                    }
                    favoriteList.postValue(list)
                }
            }
        }
    }



    fun getMyList() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // collectLatest keeps listening, so every later emission of the logged-in state
                // re-runs the login check and, while online, launches another profile fetch.
                preferencesRepository.getIsUserLoggedIn.collectLatest {

                    if (it != true){
                        EventBus.getDefault().post(StartLoginEvent())
                    }else {

                        if (!networkAvailability.isNetworkAvailable()) {
                            EventBus.getDefault().post(ProgressBarEvent(false))
                            searchPageLoadingState.postValue(ResponseState.error())
                        } else {
                            callGetMyListMW()
                        }

                    }
                }

            }
        }
    }


    /**
     * Launches its own coroutine on viewModelScope, so getMyList's collector does not wait for
     * this fetch.
     */
    private fun callGetMyListMW(){
        viewModelScope.launch {
            var token = preferencesRepository.getLoggedInUserAuthToken.first()
            val lastUpdateTime = preferencesRepository.getLastTokenUpdatedTime.first()

            if (isUserLoggedIn && isFirebaseTokenExpired(lastUpdateTime ?: 0)) {
                token = getUpdatedFirebaseToken().first()
            }

            val responseEntity = try {
                middlewareRepository.getUserProfileFromKira(token?.bearerAuthToken().toString())
            } catch (e: Exception) {
                EventBus.getDefault().post(ProgressBarEvent(false))
                if (e is CancellationException) throw e
                Timber.e("Get My List Exception: ${e.message}")
                return@launch
            }

            // favoriteList is replaced only when the profile has at least one favorite. An empty
            // or failed response leaves the previous list as it was, and favorites without an id
            // are skipped.
            if (responseEntity.isSuccessful) {
                if (!responseEntity.body()?.favorites.isNullOrEmpty()) {

                    if (!responseEntity.body()?.favorites.isNullOrEmpty()) {

                        val list = ArrayList<String>()
                        responseEntity.body()?.favorites?.forEach {
                            it.id?.let { itemId -> list.add(itemId) }
                        }
                        favoriteList.postValue(list)
                    }

                }

            }
            //Stop Progress Bar
            EventBus.getDefault().post(ProgressBarEvent(false))
        }
    }

    /**
     * Starts a collection that lasts for the life of viewModelScope. Calling it more than once
     * starts extra collectors writing the same field.
     */
    fun getUserLoggedInState() {
        viewModelScope.launch {
            preferencesRepository.getIsUserLoggedIn.collectLatest { isUserLoggedIn = it ?: false }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Called after super.onCleared(). It targets only the tracked search job; the other
        // coroutines belong to viewModelScope.
        searchJob?.cancel()
    }
}
