/*
 * Backs a content page screen. It resolves a page name to a header item id from cached config,
 * fetches that page from the middleware repository on the IO dispatcher, and publishes both the
 * response and a flattened list of section items through LiveData. Network errors and progress
 * completion go out as EventBus events. It also changes the app locale when a different language
 * is picked, reads a banner ad id from cached dynamic strings, and sends analytics screen events.
 * Callers start with getContentPageData and observe pageDataResponse and relatedContentItems.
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
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.core.data.model.config.DataItem
import com.elrevio.onehd.core.data.model.pagedata.PageData
import com.elrevio.onehd.core.data.utils.NetworkAvailability
import com.elrevio.onehd.core.data.utils.ResponseState
import com.elrevio.onehd.core.ui.utils.ChangeLanguageListener
import com.elrevio.onehd.core.ui.utils.ObservableViewModel
import com.elrevio.onehd.event.NetworkErrorEvent
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.repository.MiddlewareRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class ContentPageViewModel @Inject constructor(
    preferencesRepository: AppPreferenceRepository,
    internal val middlewareRepository: MiddlewareRepository,
    internal val networkAvailability: NetworkAvailability
) :
    ObservableViewModel(preferencesRepository), ChangeLanguageListener {


    /**
     * Field-injected rather than passed to the constructor, so it is only usable after
     * construction and must not be touched from init.
     */
    @Inject
    lateinit var gaTracker: GATracker


    private val _pageDataResponse: MutableLiveData<ResponseState<PageData?>> = MutableLiveData()
    /**
     * Points at the same LiveData as _pageDataResponse; because it is a var, assigning a new value
     * detaches it from what getContentPageData posts to.
     */
    var pageDataResponse: MutableLiveData<ResponseState<PageData?>> = _pageDataResponse
    var relatedContentItems = MutableLiveData<ArrayList<Items>?>()
    var bannerAdId = MutableLiveData<String>()

    init {
        getSelectedLanguage()
    }

    @get:Bindable
    val selectedLanguage get() = _selectedLanguage.value

    override fun onLanguageChange(language: Language) {
        // Cancelling the earlier job first means that when changes arrive in quick succession, a
        // job still pending is dropped in favour of the latest.
        languageUpdateJob?.cancel()
        languageUpdateJob = (viewModelScope.launch {
            // Matching short codes skip the work, so the locale and preference are not reset. A
            // null current language always proceeds.
            if (selectedLanguage?.shortCode != language.shortCode) {
                val localeList = LocaleListCompat.forLanguageTags(language.shortCode)
                AppCompatDelegate.setApplicationLocales(localeList)
                preferencesRepository.updateSelectedLanguage(language)
            }
        })
    }

     fun sendScreenViewEvent(categoryName : String){
        viewModelScope.launch {
            // first() reads the stored user once instead of collecting. The uid may be null, and a
            // category "movies" is logged as "movies_category".
            val userData = preferencesRepository.getUserFromDataStore().first()
            AnalyticsData.screenViewEvent(
                screenName = "${categoryName}_category", userData?.uid
            )
        }
    }

    fun fetchBannerAdQueryStrings(){
        viewModelScope.launch {
            val firebaseParams =
                preferencesRepository.getDynamicStrings().first()
            // Takes the first dynamic string with that label. A missing label or config yields an
            // empty string, which leaves bannerAdId unchanged.
            val string = firebaseParams?.results?.items?.firstOrNull {
                it.label == "mobile_banner_display_01"
            }?.value ?: ""
            if (string.isNotEmpty() == true){
                bannerAdId.value = string
            }
        }
    }

    fun getContentPageData(page: String?) {
        viewModelScope.launch {
            // Get the id from the name
            getPageId(page)?.id.let {
                if (it.isNullOrEmpty()){
                    return@launch
                }
                withContext(Dispatchers.IO) {
                    // When offline, this returns before the try block, so only NetworkErrorEvent
                    // is posted and ProgressBarEvent(false) is not.
                    if (networkAvailability.isNetworkAvailable().not()) {
                        EventBus.getDefault().post(NetworkErrorEvent())
                        return@withContext
                    }
                    try {
                    // Fetching Page Details using the ID found earlier
                    val result = middlewareRepository.getPageData(it)
                    if (result.isSuccessful) {
                    // postValue is used because this runs on an IO thread. Unsuccessful responses
                    // post nothing here, but the finally block still clears progress.
                    pageDataResponse.postValue(ResponseState.success(result.body()))
                    val pageData = ResponseState.success(result.body()).data
                    filterPageItems(pageData?.sections)
                    }
                    } catch (e: IOException) {
                        EventBus.getDefault().post(NetworkErrorEvent())
                    } finally {
                        EventBus.getDefault().post(ProgressBarEvent(false))
                    }
                }
            }
        }
    }

    // Finding the header item whose name matches the given page name
    suspend fun getPageId(page: String?): DataItem? {
        val items = preferencesRepository.getConfigData().first()?.headerItems?.filter {
            // Compares name case-insensitively or name_th exactly, so a page "Movies" matches a
            // header named "movies".
            it.name.toString().lowercase() == page?.lowercase() || it.name_th == page
        }
        // Returns the first match, or null when nothing matches or no config is cached.
        return if (items?.isEmpty() == true) null else items?.first()
    }

    suspend fun onLandingPageLog(
        screenName : String
    ){
        val user = gaTracker.getUserData()
        val subsData = gaTracker.getSubscriptionData()
        gaTracker.trackScreenView(screenName)
        gaTracker.trackUserProfile(user = user,subscription = subsData )
    }
    //flattening all items into one list
    internal fun filterPageItems(items: List<Items>?) {
        // Merges each section's items into one list, skipping sections whose items are null.
        // Sections holding 2 and 3 items give 5, and null input posts an empty list.
        val filterItem = arrayListOf<Items>()
        items?.forEach {
            it.items?.let { it1 -> filterItem.addAll(it1) }
        }
        relatedContentItems.postValue(filterItem)
    }

    /**
     * Reads the currently stored language once and returns only its short code.
     */
    suspend fun getUpdatedLanguage() =
        preferencesRepository.getSelectedLanguage.first().shortCode


}
