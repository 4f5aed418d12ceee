/*
 * Drives a carousel's continue-watching data and keeps the app locale in step with the user's
 * language choice. getContinueWatchingBySeriesId checks connectivity and posts a ProgressBarEvent
 * over EventBus. It then hands off to a private coroutine that reads the stored token, login flag
 * and token timestamp, refreshes the token for logged-in users whose token counts as expired, and
 * asks the middleware for that series. Each returned watching entry is reduced to id, duration and
 * progress and posted to watchingItems. onLanguageChange switches application locales and saves
 * the choice.
 */
package com.elrevio.onehd.home.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.cache.model.Language
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.core.data.utils.NetworkAvailability
import com.elrevio.onehd.core.ui.utils.ChangeLanguageListener
import com.elrevio.onehd.core.ui.utils.ObservableViewModel
import com.elrevio.onehd.core.ui.utils.bearerAuthToken
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.repository.MiddlewareRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@HiltViewModel
class CarouselViewModel @Inject constructor(
    preferencesRepository: AppPreferenceRepository,
    private val middlewareRepository: MiddlewareRepository,
    private val networkAvailability: NetworkAvailability,
) : ObservableViewModel(preferencesRepository),
    ChangeLanguageListener {
    
    var continueWatchingList: MutableLiveData<ArrayList<Items>> = MutableLiveData()
    var showHideContinueSection: MutableLiveData<Boolean> = MutableLiveData()
    
    private val _watchingItems = MutableLiveData<List<WatchingItemInfo>>()
    /**
     * watchingItems is the same object as _watchingItems, so its observers receive every postValue
     * made in callGetContinueWatchingBySeriesId.
     */
    val watchingItems: MutableLiveData<List<WatchingItemInfo>> = _watchingItems
    
    init {
        getSelectedLanguage()
    }
    
    /**
     * Reads _selectedLanguage on every access, so bindings get whatever value it holds at that
     * moment, or null if it has none yet.
     */
    @get:Bindable
    val selectedLanguage: Language?
        get() = _selectedLanguage.value
    
    override fun onLanguageChange(language: Language) {
        // Cancelling the earlier job first means a newer selection replaces one still in progress
        // instead of both running.
        languageUpdateJob?.cancel()
        languageUpdateJob = viewModelScope.launch {
            // Only a different short code triggers work: with "en" selected, choosing "en" again
            // changes nothing, while a null selection always applies the new language.
            if (selectedLanguage?.shortCode != language.shortCode) {
                AppCompatDelegate.setApplicationLocales(
                    LocaleListCompat.forLanguageTags(
                        language.shortCode
                    )
                )
                preferencesRepository.updateSelectedLanguage(language)
            }
        }
    }
    
    fun getContinueWatchingBySeriesId(seriesId: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // When offline the progress indicator is turned off and no request is made.
                if (!networkAvailability.isNetworkAvailable()) {
                    EventBus.getDefault().post(ProgressBarEvent(false))
                } else {
                    EventBus.getDefault().post(ProgressBarEvent(true))
                    callGetContinueWatchingBySeriesId(seriesId)
                }
            }
        }
    }
    
    private fun callGetContinueWatchingBySeriesId(seriesId: String) {
        viewModelScope.launch {
            // Each flow is read once through first(), taking its current emission rather than
            // observing later updates.
            var authToken = preferencesRepository.loggedInUserAuthToken.first()
            // A missing login flag counts as logged out, so the stored token is used without any
            // refresh.
            val isLoggedIn = preferencesRepository.getIsUserLoggedIn.first() ?: false
            // A missing timestamp becomes 0L before it is passed to isFirebaseTokenExpired.
            val lastTokenUpdatedTime = preferencesRepository.lastTokenUpdatedTime.first() ?: 0L
            
            // Update token if needed
            val updatedToken = if (isLoggedIn && isFirebaseTokenExpired(lastTokenUpdatedTime)) {
                getUpdatedFirebaseToken().first()
            } else {
                authToken
            }
            
            // The chosen token is formatted by bearerAuthToken and sent together with the
            // requested seriesId.
            val response = middlewareRepository.getContinueWatchingListBySeriesId(
                updatedToken?.let { it.bearerAuthToken() }.toString(),
                seriesId = seriesId
            )
            
            // A null body or a null watching list reaches the else branch through isNullOrEmpty,
            // so observers still get an empty list. For example, three watching entries produce
            // three WatchingItemInfo objects.
            response.body()?.watching.let {
                if (!it.isNullOrEmpty()) {
                    // Log basic information
                    Timber.d("📺 Found ${it.size} items in watching list")
                    
                    // Create a new list of WatchingItemInfo
                    val watchingItemsList = ArrayList<WatchingItemInfo>()
                    
                    // Iterate through each item and add to list
                    it.forEach { item ->
                        watchingItemsList.add(
                            WatchingItemInfo(
                                id = item.id,
                                duration = item.duration,
                                progress = item.progress
                            )
                        )
                    }
                    
                    // Post the list to LiveData
                    _watchingItems.postValue(watchingItemsList)
                    
                    // Log the details of each item
                    watchingItemsList.forEach { details ->
                        Timber.d("🎬 Item Details:")
                        Timber.d("   ID: ${details.id}")
                        Timber.d("   Duration: ${details.duration}")
                        Timber.d("   Progress: ${details.progress}")
                        
                    }
                } else {
                    // Handle missing or empty list
                    _watchingItems.postValue(emptyList())
                }
            }
        }
    }
}
