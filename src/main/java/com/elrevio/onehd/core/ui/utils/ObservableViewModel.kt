/*
 * Base ViewModel that implements data binding's Observable by keeping a registry of
 * property-changed callbacks, so subclasses can notify bindings with generated BR ids. At
 * construction it starts mirroring the stored subscription into a state flow, which
 * getStoredSubscriptionStatus then reads synchronously. Subclasses call getSelectedLanguage to
 * copy the stored language into _selectedLanguage, notify bindings and apply it as the app locale.
 * It also sends carousel click analytics, fetches a force-refreshed Firebase ID token as a flow
 * that persists each successful token, and checks token age against a one-hour window. Each
 * launched coroutine uses viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package com.elrevio.onehd.core.ui.utils

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrevio.onehd.BR
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.cache.model.Language
import com.elrevio.onehd.core.data.model.UserInfo
import com.elrevio.onehd.event.CarouselItemClick
import com.elrevio.onehd.home.ui.HeroCarouselView
import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.auth
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

open class ObservableViewModel(
    internal val preferencesRepository: AppPreferenceRepository
) : ViewModel(), Observable {

    companion object {
        val TAG: String = ObservableViewModel::class.java.simpleName
        /**
         * 60 × 60 × 1000 gives 3,600,000 ms.
         */
        const val TOKEN_REFRESH_TIME = 60 * 60 * 1000L //1h to millis
    }

    /**
     * The registry is created only on first use, whether by adding a callback or by notifying.
     */
    private val callbacks: PropertyChangeRegistry by lazy { PropertyChangeRegistry() }

    /**
     * Stays null until getSelectedLanguage receives its first value from the repository.
     */
    protected val _selectedLanguage: MutableStateFlow<Language?> =
        MutableStateFlow(null)

    /**
     * Stays null until the repository emits, so reads made right after construction see no
     * subscription.
     */
    internal val storedSubscriptionResponse: MutableStateFlow<UserInfo.Subscription?> =
        MutableStateFlow(null)

    /**
     * Runs before any subclass initializer, so collection starts as soon as the ViewModel is
     * built.
     */
    init {
        getStoredSubscriptionResponse()
    }

    override fun addOnPropertyChangedCallback(callback: OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    fun notifyChange() {
        // Field id 0 is data binding's id for all properties, so every bound expression
        // re-evaluates.
        callbacks.notifyCallbacks(this, 0, null)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }

    protected var languageUpdateJob: Job? = null

    protected fun getSelectedLanguage() {
        viewModelScope.launch {
            // collectLatest cancels an unfinished block for the previous language when a newer one
            // arrives.
            preferencesRepository.getSelectedLanguage.collectLatest {
                _selectedLanguage.emit(it)
                notifyPropertyChanged(BR.selectedLanguage)
                // Applies the language app-wide through AppCompat, using the language's short code
                // as the tag.
                AppCompatDelegate.setApplicationLocales(
                    LocaleListCompat.forLanguageTags(_selectedLanguage.value?.shortCode)
                )
                // Writes the same language back to the repository; the `!!` requires the
                // repository to emit a non-null language.
                preferencesRepository.updateSelectedLanguage(_selectedLanguage.value!!)
            }
        }
    }

    fun sendItemClickAnalytics(
        eventType: String,
        eventCategory: String = "",
        eventAction: String = "",
        eventLabel: String = "",
        carouselItemClick: CarouselItemClick,
        carouselTarget: HeroCarouselView.CarouselTarget
    ) {
        viewModelScope.launch {
            // Reads the stored user once; only the original-carousel event uses its uid.
            val authUserUID = preferencesRepository.userFromDataStore.first()
            // Carousel targets other than these two send no event.
            when (carouselTarget) {
                HeroCarouselView.CarouselTarget.HOME_CAROUSEL -> {
                    AnalyticsData.bannerClickEvent(
                        eventType = eventType,
                        eventCategory = eventCategory,
                        eventAction = eventAction,
                        eventLabel = eventLabel,
                        collectionId = carouselItemClick.collectionDetail.collectionId,
                        collectionPosition = carouselItemClick.collectionDetail.collectionItemPosition.toString(),
                        collectionTitle = carouselItemClick.collectionDetail.collectionTitle,
                        contentId = carouselItemClick.item.videoId,
                        contentPosition = carouselItemClick.contentPosition.toString(),
                        contentName = carouselItemClick.item.displayName,
                        contentType = carouselItemClick.item.contentType,
                        contentGenre = carouselItemClick.item.customFields?.genre,
                        maturityRating = carouselItemClick.item.customFields?.rating,
                        studio = carouselItemClick.item.customFields?.studio,
                        mainActor = carouselItemClick.item.customFields?.cast
                    )
                }

                HeroCarouselView.CarouselTarget.ONED_ORIGINAL_CAROUSEL -> {
                    // Unlike the banner event, this call replaces null text fields with empty
                    // strings.
                    AnalyticsData.onOriginalCardClicked(
                        userId = authUserUID?.uid,
                        contentName = carouselItemClick.item.displayName ?: "",
                        collectionId = carouselItemClick.collectionDetail.collectionId,
                        collectionPosition = carouselItemClick.collectionDetail.collectionItemPosition.toString(),
                        collectionTitle = carouselItemClick.collectionDetail.collectionTitle,
                        contentId = carouselItemClick.item.videoId,
                        contentPosition = carouselItemClick.contentPosition.toString(),
                        contentType = carouselItemClick.item.contentType ?: "",
                        contentGenre = carouselItemClick.item.customFields?.genre ?: "",
                        maturityRating = carouselItemClick.item.customFields?.rating ?: "",
                        studio = carouselItemClick.item.customFields?.studio ?: "",
                        mainActor = carouselItemClick.item.customFields?.cast ?: ""
                    )
                }

                else -> {
                }
            }
        }
    }

    /**
     * The token arrives from a Firebase listener, and awaitClose keeps the flow open until the
     * collector cancels it. Failures emit an empty string. When there is no signed-in user,
     * nothing is emitted and the flow stays open.
     */
    fun getUpdatedFirebaseToken(): Flow<String> = callbackFlow {
        viewModelScope.launch {
            try {
                val auth = Firebase.auth
                val user: FirebaseUser = auth.currentUser ?: return@launch
                // Passing true makes Firebase fetch a fresh token even if the cached one has not
                // expired.
                user.getIdToken(true)?.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val jwt = task.result.token.toString()
                        // The token is persisted before it is emitted to the collector.
                        updateUserTokenData(jwt)
                        trySend(jwt)

                    } else {
                        Timber.tag(TAG).e("TOKEN GENERATION FAILED: ")
                        trySend("")
                    }
                }
            } catch (e: Exception) {
                Timber.tag(TAG).e("Exception : ${e.printStackTrace()}")
                trySend("")
            }
        }
        awaitClose { channel.close() }
    }

    fun isFirebaseTokenExpired(tokenUpdatedTime: Long): Boolean {
        // If the token was updated 3,700,000 ms ago, 3,700,000 > 3,600,000 gives true; at exactly
        // one hour the result is false.
        return (System.currentTimeMillis() - tokenUpdatedTime) > TOKEN_REFRESH_TIME
    }

    private fun getStoredSubscriptionResponse() {
        viewModelScope.launch {
            // Each new emission overwrites the cached subscription, including a null one.
            preferencesRepository.subscriptionData.collectLatest {
                storedSubscriptionResponse.value = it
            }
        }
    }

    fun getStoredSubscriptionStatus(): Boolean {
        // Requires an exact, case-sensitive "Active"; a null subscription gives false.
        return storedSubscriptionResponse.value?.subscriptionStatus == "Active"
    }

    fun updateUserTokenData(userToken: String) {
        // The write runs in the background, so callers do not wait for it to finish.
        viewModelScope.launch {
            preferencesRepository.updateTokenData(userToken)
        }
    }
}
