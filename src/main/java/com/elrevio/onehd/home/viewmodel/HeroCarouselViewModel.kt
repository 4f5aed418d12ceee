/*
 * Handles the hero carousel's add-to-list and share actions and switches the app language. An
 * add-to-list click reads the login state once, checks the network, refreshes the token when it
 * has expired, and sends an insert or delete request to the middleware. The resulting flag is then
 * published through carouselUiState. Login prompts, progress, error and network events go out over
 * EventBus for the screen to handle. Share clicks choose a title and an image from the banner item
 * and pass a listener to the deep link repository. A language change cancels any pending update
 * before it applies the new locale.
 */
package com.elrevio.onehd.home.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.cache.model.Language
import com.elrevio.onehd.core.data.model.AddToFavoriteRequest
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.core.data.utils.NetworkAvailability
import com.elrevio.onehd.core.ui.utils.ChangeLanguageListener
import com.elrevio.onehd.core.ui.utils.ObservableViewModel
import com.elrevio.onehd.core.ui.utils.bearerAuthToken
import com.elrevio.onehd.event.CarouselItemClick
import com.elrevio.onehd.event.NetworkErrorEvent
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.event.StartLoginEvent
import com.elrevio.onehd.home.ui.CarouselUiState
import com.elrevio.onehd.repository.AppsFlyerShareLinkListener
import com.elrevio.onehd.repository.DeepLinkRepository
import com.elrevio.onehd.repository.MiddlewareRepository
import com.elrevio.onehd.repository.ShortLinkGeneratedListener
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class HeroCarouselViewModel @Inject constructor(
    preferencesRepository: AppPreferenceRepository,
    private val middlewareRepository: MiddlewareRepository,
    private val networkAvailability: NetworkAvailability,
    private val deepLinkRepository: DeepLinkRepository,
    @ApplicationContext private val context: Context
) : ObservableViewModel(preferencesRepository), ChangeLanguageListener {

    /**
     * Holds the favorite flag left by the latest add-to-list pass. Views observe it only through
     * the read-only carouselUiState.
     */
    private var _mutableCarouselUiState = MutableStateFlow(CarouselUiState())
    val carouselUiState: StateFlow<CarouselUiState> = _mutableCarouselUiState.asStateFlow()
    /**
     * Written by getUserLoggedInState. onClickAddToMyList does not read this field, because its
     * lambda parameter of the same name shadows it.
     */
    var isUserLoggedIn = false

    init {
        getSelectedLanguage()
    }

    /**
     * The getter has no backing field, so each read returns _selectedLanguage.value as it is at
     * that moment.
     */
    @get:Bindable
    val selectedLanguage: Language?
        get() = _selectedLanguage.value

    override fun onLanguageChange(language: Language) {
        // Cancelling the earlier job means that when languages are picked in quick succession,
        // only the latest pick runs to completion.
        languageUpdateJob?.cancel()
        languageUpdateJob = viewModelScope.launch {
            // Picking the language that is already selected does nothing. For example, choosing
            // "en" while "en" is active writes neither the locale nor the preference.
            if (selectedLanguage?.shortCode != language.shortCode) {
                val appLocale: LocaleListCompat =
                    LocaleListCompat.forLanguageTags(language.shortCode)
                // The locale is applied app-wide through AppCompat before the choice is saved to
                // preferences.
                AppCompatDelegate.setApplicationLocales(appLocale)
                preferencesRepository.updateSelectedLanguage(language)
            }
        }
    }

    fun onClickAddToMyList(event: CarouselItemClick) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The block runs once, for the current login state. return@collect ends that
                // single pass.
                preferencesRepository.getIsUserLoggedIn.take(1).collect { isUserLoggedIn ->
                    if (isUserLoggedIn != true) {
                        EventBus.getDefault().post(StartLoginEvent())
                        return@collect
                    } else {
                        // The network check comes after the login check, so a logged-out user is
                        // sent to login even when offline.
                        if (!networkAvailability.isNetworkAvailable()) {
                            val errorMessage =
                                context.resources.getString(R.string.no_network_available)
                            EventBus.getDefault().post(
                                ShowErrorDialogEvent(true, errorMessage)
                            )
                            return@collect
                        }
                        // Progress is shown only after both checks pass, so the early returns
                        // above never need to hide it.
                        EventBus.getDefault().post(ProgressBarEvent(true))
                        val videoIds: Array<String> = arrayOf(event.item.videoId)
                        var authToken: String? =
                            preferencesRepository.loggedInUserAuthToken.first()
                        // A missing timestamp becomes 0 before it is passed to the expiry check.
                        val updatedTimeOfToken: Long =
                            preferencesRepository.lastTokenUpdatedTime.first() ?: 0
                        // Only an expired token is replaced. Otherwise the stored token is sent as
                        // it is.
                        if (isUserLoggedIn && isFirebaseTokenExpired(updatedTimeOfToken)) {
                            authToken =
                                getUpdatedFirebaseToken().first()
                        }
                        // The item's flag already holds the wanted state. True maps to "insert"
                        // and false maps to "delete".
                        val favoriteType = getFavouritesType(event.item.isFavorite)
                        val request = AddToFavoriteRequest(
                            type = favoriteType,
                            items = videoIds
                        )
                        val response = middlewareRepository.addToFavorites(
                            authToken?.bearerAuthToken().toString(),
                            request
                        )
                        // A refused request puts back the item's flag, which the click flipped
                        // ahead of it. The state takes that flag in a new object, so the StateFlow
                        // emits a change.
                        if (!response.isSuccessful) {
                            event.item.isFavorite = !event.item.isFavorite
                        }
                        // A new CarouselUiState object carries the final flag, which is the new
                        // value on success and the restored value on refusal.
                        _mutableCarouselUiState.value = CarouselUiState(event.item.isFavorite)
                        // Progress is hidden only after the request has been answered and the
                        // state has been published.
                        EventBus.getDefault().post(ProgressBarEvent(false))
                    }
                }
            }
        }
    }

    fun onShareImageClick(
        videoId: String,
        bannerItem: Items,
        shortLinkGeneratedListener: ShortLinkGeneratedListener
    ) {
        viewModelScope.launch {
            // The whole share flow, including the listener setup, runs on the main dispatcher.
            withContext(Dispatchers.Main) {
                if (!networkAvailability.isNetworkAvailable()) {
                    EventBus.getDefault().post(NetworkErrorEvent())
                    // When offline, only a network error event is posted. No progress is shown and
                    // no link is requested.
                    return@withContext
                }
                EventBus.getDefault().post(ProgressBarEvent(true))
                // Any failure while reading the stored user falls back to an empty id, so sharing
                // still goes ahead without one.
                val userId = try {
                    preferencesRepository.getUserFromDataStore().first()?.uid ?: ""
                } catch (e: Exception) {
                    ""
                }
                // The title is used when present, then the name, then an empty string.
                val itemName = bannerItem.title ?: bannerItem.name ?: ""
                val description = ""
                // The poster image is preferred, then the PTO thumbnail, then the item's own
                // imageUrl.
                val imageUrl: String = bannerItem.image?.poster?.imageSource
                    ?: bannerItem.image?.thumbnailPTO?.imageSource
                    ?: bannerItem.imageUrl
                    ?: ""
                deepLinkRepository.generateAppsFlyerShareUrl(
                    videoId = videoId,
                    userId = userId,
                    videoTitle = itemName,
                    videoDescription = description,
                    videoImageUrl = imageUrl,
                    listener = object : AppsFlyerShareLinkListener {
                        // The success path passes the URL straight on. Only the error path posts
                        // the progress-hide event here.
                        override fun onSuccess(shareUrl: String) {
                            shortLinkGeneratedListener.onSuccess(shareUrl)
                        }

                        override fun onError(exception: Exception) {
                            EventBus.getDefault().post(ProgressBarEvent(false))
                            shortLinkGeneratedListener.onError(exception)
                        }
                    }
                )
            }
        }
    }

    /**
     * Maps the item's wanted state to the request type: false gives "delete" and true gives
     * "insert".
     */
    private fun getFavouritesType(isFavorite: Boolean): String {
        return if (!isFavorite) "delete" else "insert"
    }

    fun getUserLoggedInState() {
        viewModelScope.launch {
            // collectLatest keeps running for the life of viewModelScope and updates the field on
            // every emission. A null value counts as logged out.
            preferencesRepository.getIsUserLoggedIn.collectLatest { isLoggedIn ->
                isUserLoggedIn = isLoggedIn == true
            }
        }
    }

    companion object {
        private const val TAG = "HeroCarouselViewModel"
    }
}
