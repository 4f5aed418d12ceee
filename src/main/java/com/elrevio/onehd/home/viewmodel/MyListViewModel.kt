/*
 * Backs the My List screen: it loads the signed-in user's favorites from the middleware profile
 * endpoint into myListList, removes items through the favorites endpoint, and applies language
 * changes to the app locale and preferences. getMyList checks connectivity, then watches the
 * stored login flag and calls callGetMyListMW for a logged-in user, which refreshes an expired
 * token before its request. Progress is reported through ProgressBarEvent on the default EventBus.
 * A successful removal reloads the list through callGetMyListMW, which then hides the indicator.
 */
package com.elrevio.onehd.home.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.cache.model.Language
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackScreenView
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackUserProfile
import com.elrevio.onehd.core.data.model.AddToFavoriteRequest
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.core.data.utils.NetworkAvailability
import com.elrevio.onehd.core.data.utils.ResponseState
import com.elrevio.onehd.core.ui.utils.bearerAuthToken
import com.elrevio.onehd.core.ui.utils.ChangeLanguageListener
import com.elrevio.onehd.core.ui.utils.ObservableViewModel
import com.elrevio.onehd.event.NetworkErrorEvent
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.repository.MiddlewareRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@HiltViewModel
class MyListViewModel @Inject constructor(
    preferencesRepository: AppPreferenceRepository,
    private val middlewareRepository: MiddlewareRepository,
    private val networkAvailability: NetworkAvailability
) : ObservableViewModel(preferencesRepository), ChangeLanguageListener {

    /**
     * Filled by field injection after construction, so calling onLandingPageLog before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var gaTracker: GATracker

    /**
     * Null is posted both when the user is logged out and when a successful response has no
     * favorites, so observers treat null as the empty state.
     */
    var myListList = MutableLiveData<ArrayList<Items>>()

    /**
     * Gets ResponseState.error() when getMyList finds no network, otherwise
     * ResponseState.success(null) before the login check starts.
     */
    var myListPageLoadingState = MutableLiveData<ResponseState<Any>>()

    init {
        getSelectedLanguage()
    }

    fun sendScreenViewEvent() {
        viewModelScope.launch {
            val user = preferencesRepository.getUserFromDataStore().first()
            AnalyticsData.screenViewEvent("mylist", user?.uid)
        }
    }

    /**
     * Read by data binding from _selectedLanguage on each access, so it is null until that holder
     * has a value.
     */
    @get:Bindable
    val selectedLanguage: Language?
        get() = _selectedLanguage.value

    override fun onLanguageChange(language: Language) {
        // A language change still running is cancelled, so the newest pick wins.
        languageUpdateJob?.cancel()
        languageUpdateJob = (
            viewModelScope.launch {
                // Picking the current language does nothing; otherwise, switching from "th" to
                // "en" sets the "en" app locale first and then saves the choice.
                if (selectedLanguage?.shortCode != language.shortCode) {
                    val appLocale: LocaleListCompat =
                        LocaleListCompat.forLanguageTags(language.shortCode)
                    AppCompatDelegate.setApplicationLocales(appLocale)

                    preferencesRepository.updateSelectedLanguage(language)
                }
            }
        )
    }

    fun getMyList() {
        // Check network availability first
        if (!networkAvailability.isNetworkAvailable()) {
            myListPageLoadingState.postValue(ResponseState.error())
            return
        }

        // Show loading state
        myListPageLoadingState.postValue(ResponseState.success(null))

        // The collection runs on Dispatchers.IO and never ends on its own: collectLatest reacts to
        // every later change of the login flag until viewModelScope is cancelled, so a later
        // logout posts null and a new login starts another fetch. Any value other than true,
        // including null, counts as logged out.
        viewModelScope.launch {
            // Check if user is logged in first
            withContext(Dispatchers.IO) {
                // Observe login state from DataStore and proceed based on actual state
                preferencesRepository.getIsUserLoggedIn
                    .collectLatest  { isLoggedIn ->
                        if (isLoggedIn != true) {
                            myListList.postValue(null)
                        } else {
                            // User is logged in, fetch list from API
                            EventBus.getDefault().post(ProgressBarEvent(true))
                            callGetMyListMW()
                        }
                    }
            }

        }
    }

    /**
     * Reads user and subscription data from the tracker, then logs the screen view before the user
     * profile; it suspends, so it must be called from a coroutine.
     */
    suspend fun onLandingPageLog(screenName: String) {
        val userData = gaTracker.getUserData()
        val subscriptionData = gaTracker.getSubscriptionData()
        gaTracker.trackScreenView(screenName = screenName
        )
        gaTracker.trackUserProfile(user = userData,
            subscription = subscriptionData
        )
    }

    /**
     * Call GetMyList_MW API to fetch user's My List items
     */
    private fun callGetMyListMW() {
        // Runs as its own coroutine, so callers return at once without waiting for the result.
        viewModelScope.launch {
            Timber.d("🌐 callGetMyListMW started")

            // Get authentication token
            var userToken = preferencesRepository.getLoggedInUserAuthToken().first()
            val isUserLoggedIn = preferencesRepository.getIsUserLoggedIn.first() == true
            val lastTokenUpdated = preferencesRepository.getLastTokenUpdatedTime().first() ?: 0L

            Timber.d("🔐 isUserLoggedIn: $isUserLoggedIn")
            Timber.d("🔐 userToken: ${if (userToken != null) "exists" else "null"}")

            // Check if Firebase token is expired
            if (isUserLoggedIn && isFirebaseTokenExpired(lastTokenUpdated)) {
                userToken = getUpdatedFirebaseToken().first()
                Timber.d("🔄 Token refreshed")
            }

            // Call API to fetch user profile from Kira
            val response = try {
                // With no stored token the argument becomes the text "null", because toString on a
                // null result yields that string.
                middlewareRepository.getUserProfileFromKira(
                    userToken?.bearerAuthToken().toString()
                )
            } catch (e: Exception) {
                // After an exception nothing is posted to myListList, so observers keep the
                // previous list.
                Timber.e(e, "❌ callGetMyListMW failed")
                EventBus.getDefault().post(ProgressBarEvent(false))
                return@launch
            }

            Timber.d("📡 API Response received")
            Timber.d("✅ response.isSuccessful: ${response.isSuccessful}")
            Timber.d("📦 response.code(): ${response.code()}")
            Timber.d("📦 response.body(): ${response.body()}")

            val userInfo = response.body()
            val favorites = userInfo?.favorites

            Timber.d("⭐ favorites: $favorites")
            Timber.d("⭐ favorites?.size: ${favorites?.size}")
            Timber.d("⭐ favorites.isNullOrEmpty(): ${favorites.isNullOrEmpty()}")
            Timber.d("⭐ favorites?.isNotEmpty(): ${favorites?.isNotEmpty()}")

            // A successful response with three favorites posts those three items; a successful
            // response with an empty or null list posts null; an unsuccessful one, such as HTTP
            // 500, posts nothing and keeps the current list.
            if (response.isSuccessful && !favorites.isNullOrEmpty()) {
                val favorites = userInfo?.favorites
                Timber.d("✅ Posting favorites to LiveData - size: ${favorites?.size}")
                favorites?.forEachIndexed { index, item ->
                    Timber.d("  [$index] ${item.name} (id: ${item.id})")
                }
                // ส่ง favorites array ไปที่ ViewModel
                myListList.postValue(favorites)
            } else {
                Timber.d("❌ No favorites found or API failed")
                Timber.d("   - isSuccessful: ${response.isSuccessful}")
                Timber.d("   - isNullOrEmpty: ${favorites.isNullOrEmpty()}")
                Timber.d("   - isNotEmpty: ${favorites?.isNotEmpty()}")
                // ถ้าไม่มี favorites (หรือ API error)
                if (response.isSuccessful && favorites.isNullOrEmpty()) {
                    Timber.d("📭 Posting empty/null list to trigger empty state")
                    myListList.postValue(null)
                }
            }

            // Hide loading indicator
            EventBus.getDefault().post(ProgressBarEvent(false))
        }
    }

    /**
     * Remove item from My List
     */
    fun removeFromMyList(item: Items) {
        // The network check runs inside the coroutine, so an offline call posts NetworkErrorEvent
        // without showing the progress indicator.
        viewModelScope.launch {
            // Check network availability first
            if (!networkAvailability.isNetworkAvailable()) {
                EventBus.getDefault().post(NetworkErrorEvent())
                return@launch
            }

            // Show loading indicator and get authentication token
            EventBus.getDefault().post(ProgressBarEvent(true))
            var userToken = preferencesRepository.getLoggedInUserAuthToken().first()
            val isUserLoggedIn = preferencesRepository.getIsUserLoggedIn.first() == true
            val lastTokenUpdated = preferencesRepository.getLastTokenUpdatedTime().first() ?: 0L

            if (isUserLoggedIn && isFirebaseTokenExpired(lastTokenUpdated)) {
                userToken = getUpdatedFirebaseToken().first()
            }

            // Call Middleware API to remove item from My List
            try {
                // Use item ID or video ID for delete request
                val contentId = item.id?.takeIf { it.isNotEmpty() } ?: item.videoId ?: ""

                // The ID is id when non-empty, else videoId, else empty: id "a1" gives "a1"; id ""
                // with videoId "v9" gives "v9"; both null gives "", which stops here with the
                // indicator hidden.
                if (contentId.isEmpty()) {
                    Timber.e("Cannot remove item from My List: Content ID is empty")
                    EventBus.getDefault().post(ProgressBarEvent(false))
                    return@launch
                }

                // Removal sends exactly one ID with type "delete".
                val videoIds = arrayOf<String>(contentId)

                // สร้าง FavoriteRequest สำหรับ delete
                val addToFavoriteRequest = AddToFavoriteRequest(
                    type = "delete",
                    items = videoIds
                )
                val response = middlewareRepository.addToFavorites(userToken?.bearerAuthToken().toString(),addToFavoriteRequest)

                // On success the indicator stays up until the reload in callGetMyListMW hides it;
                // each failure path hides it directly.
                if (response.isSuccessful) {
                    Timber.d("🗑️ ลบรายการออกจาก My List สำเร็จ: $contentId")

                    // Reload list from API เพื่อให้ข้อมูล sync
                    callGetMyListMW()
                } else {
                    Timber.e("❌ ไม่สามารถลบรายการออกจาก My List: ${response.message()}")
                    EventBus.getDefault().post(ProgressBarEvent(false))
                }
            } catch (e: Exception) {
                Timber.e(e, "❌ เกิดข้อผิดพลาดขณะลบรายการออกจาก My List")
                EventBus.getDefault().post(ProgressBarEvent(false))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }
    /**
     * Check if user is logged in
     */
    suspend fun isUserLoggedIn(): Boolean {
       // A null flag counts as not logged in.
       return preferencesRepository.getIsUserLoggedIn.first() == true
    }
}
