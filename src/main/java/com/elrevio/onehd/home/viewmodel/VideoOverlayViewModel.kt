/*
 * Drives the video overlay for one selected item: it opens that item's detail page, hides the
 * overlay, and removes the item either from My List or from Continue Watching. All results go out
 * as EventBus events, and the overlay is hidden by posting ShowVideoDetailOverlayEvent with false,
 * the current item and the My List flag. Both removal paths run in viewModelScope and read login
 * state, network state, stored user and token values once each. A user who is not logged in gets a
 * login event, and no network gets an error dialog. Only the Continue Watching path calls the
 * middleware.
 */
package com.elrevio.onehd.home.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.core.data.model.PlayHeadRequest
import com.elrevio.onehd.core.data.utils.NetworkAvailability
import com.elrevio.onehd.core.ui.utils.ObservableViewModel
import com.elrevio.onehd.core.ui.utils.OpenPageUtils
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.RemoveContinueWatchingEvent
import com.elrevio.onehd.event.RemoveFromMyListEvent
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.event.ShowVideoDetailOverlayEvent
import com.elrevio.onehd.event.StartLoginEvent
import com.elrevio.onehd.repository.MiddlewareRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Hilt supplies the repositories and network check; preferencesRepository is handed to
 * ObservableViewModel and read from there in the removal methods.
 */
@HiltViewModel
class VideoOverlayViewModel @Inject constructor(
    preferencesRepository: AppPreferenceRepository,
    val middlewareRepository: MiddlewareRepository,
    val networkAvailability: NetworkAvailability
) : ObservableViewModel(preferencesRepository)  {
    /**
     * Every action reads this item; while it is null, the detail, dismiss and removal events are
     * not posted.
     */
    val selectedItem = MutableLiveData<Items>()
    /**
     * Starts false, so removeFromList takes the Continue Watching path until the caller sets this
     * flag to true.
     */
    private val isMyList = MutableLiveData(false)
    fun isMyList() = isMyList

    fun vodTitle() : String? {
        return selectedItem.value?.displayName
    }
    /**
     * Opens the detail page first, then hides the overlay with the same item and flag; a null
     * isLive is passed as false.
     */
    fun navigateToContentDetailPage() {
        selectedItem.value?.let {
            OpenPageUtils.openContentDetails(
                it.isLive ?: false,
                it.progress,
                it.videoId)
            EventBus.getDefault().post(ShowVideoDetailOverlayEvent(false, it, isMyList.value ?: false))
        }
    }

    fun dismissVideoOverlay(){
        selectedItem.value?.let { EventBus.getDefault().post(ShowVideoDetailOverlayEvent(false, it, isMyList.value ?: false)) }
    }


    /**
     * A null flag counts as not My List, so it sends the middleware removal request.
     */
    fun removeFromList(context: Context) {
        if(isMyList.value == true){
            removeFromMyList(context)
        }else{
            callRemoveContentMW(context)
        }
    }

    private fun removeFromMyList(context: Context) {
        viewModelScope.launch {
            // The item is read once at launch, so a later change to selectedItem does not alter
            // this removal.
            val selectedItem = selectedItem.value
            // This block runs once, on the current login state.
            preferencesRepository.getIsUserLoggedIn.first().let { userLoggedIn ->
                if(userLoggedIn != true){
                    EventBus.getDefault().post(StartLoginEvent())
                }
                else if (!networkAvailability.isNetworkAvailable()){
                    EventBus.getDefault()
                        .post(
                            ShowErrorDialogEvent(
                                true,
                                context.resources.getString(R.string.no_network_available)
                            )
                        )
                } else {
                    // The progress bar is shown before the stored user and token values are read.
                    EventBus.getDefault().post(ProgressBarEvent(true))
                    // The token check and the removal events run once, on the current stored user.
                    preferencesRepository.userFromDataStore.first().let {
                        val firebaseToken = preferencesRepository.loggedInUserAuthToken.first()
                        val lastTokenUpdatedTime = preferencesRepository.lastTokenUpdatedTime.first()
                        // Refresh the token once it has expired
                        if (userLoggedIn && isFirebaseTokenExpired(lastTokenUpdatedTime ?: 0L)) {
                            getUpdatedFirebaseToken().first()
                        }

                        // The order is the removal event, then hiding the progress bar, then
                        // hiding the overlay; no server request is made on this path.
                        selectedItem?.let {
                            EventBus.getDefault().post(RemoveFromMyListEvent(true, it))
                            EventBus.getDefault().post(ProgressBarEvent(false))
                            dismissVideoOverlay()
                        }
                    }
                }
            }
        }
    }

    /**
     * Public, so it can also be called directly, not only through removeFromList.
     */
    fun callRemoveContentMW(context: Context) {
        viewModelScope.launch {
            // Taken once at launch, as in removeFromMyList, so the request names the item that was
            // shown when the call began.
            val selectedItem = selectedItem.value
            preferencesRepository.getIsUserLoggedIn.first().let { userLoggedIn ->
                if(userLoggedIn != true){
                    EventBus.getDefault().post(StartLoginEvent())
                }
                else if (!networkAvailability.isNetworkAvailable()){
                    EventBus.getDefault()
                        .post(
                            ShowErrorDialogEvent(
                                true,
                                context.resources.getString(R.string.no_network_available)
                            )
                        )
                }else {
                    EventBus.getDefault().post(ProgressBarEvent(true))
                    // The remove request is sent once, for the current stored user.
                    preferencesRepository.userFromDataStore.first().let {
                        var firebaseToken =
                            preferencesRepository.loggedInUserAuthToken.first()
                        val lastTokenUpdatedTime =
                            preferencesRepository.lastTokenUpdatedTime.first()
                        // Refresh the token once it has expired
                        if (userLoggedIn && isFirebaseTokenExpired(lastTokenUpdatedTime ?: 0L)) {
                            // The refreshed token replaces the stored one, so the request below is
                            // sent with it.
                            firebaseToken = getUpdatedFirebaseToken().first()
                        }
                        // Example: a user with uid "u1" and videoId "v9" gives
                        // PlayHeadRequest("u1", 0, "v9"), and a null user or item gives empty
                        // strings.
                        val playHeadRequest = PlayHeadRequest(
                            it?.uid.orEmpty(),
                            0,
                            selectedItem?.videoId ?: ""
                        )
                        // The header is "Bearer " plus the token, and a null token leaves just
                        // "Bearer ".
                        val removeContinueWatchingResponse = middlewareRepository.removeContentFromContinueWatching("Bearer " + (firebaseToken ?: ""), playHeadRequest)
                        // The progress bar is hidden whether the request succeeded or not.
                        EventBus.getDefault().post(ProgressBarEvent(false))
                        // The row drops the item only once the server has removed it.
                        if (removeContinueWatchingResponse.isSuccessful) {
                            EventBus.getDefault().post(
                                RemoveContinueWatchingEvent(true,selectedItem) )
                        }
                        // The overlay is hidden after every completed request, even one that did
                        // not succeed.
                        dismissVideoOverlay()
                    }
                }
            }
        }
    }
}
