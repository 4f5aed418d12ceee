/*
 * Loads the details page for the current videoId and spreads the result over the view model's
 * LiveData, the shared detail UI state, the cue point view model and the my-list flag. Offline, it
 * posts the no-internet state and returns; with an empty video id, it shows an error dialog
 * instead. For a logged-in user, the token is refreshed when expired and the entitlement check is
 * awaited before the detail request runs. Season data, related content and a profile request for
 * favorites follow. Guests take a separate path after their own entitlement check.
 */
package com.elrevio.onehd.details.viewModel

import com.elrevio.onehd.BR
import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.core.data.utils.ResponseState
import com.elrevio.onehd.core.ui.utils.bearerAuthToken
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.player.CustomCuePointType
import com.elrevio.onehd.player.CustomCuePointsData
import com.elrevio.onehd.util.ErrorMessageParser
import kotlinx.coroutines.flow.first
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@Suppress("ktlint:standard:function-naming")
suspend fun ContentDetailsViewModel.fetchDetailPageData() {
    // Offline, the no-internet state is posted and nothing is requested; otherwise it is cleared.
    if (!networkAvailability.isNetworkAvailable) {
        detailPageLoadingState.postValue(ResponseState.error())
        return
    }
    detailPageLoadingState.postValue(ResponseState.success(null))
    val isLoggedIn = preferencesRepository.getIsUserLoggedIn.first()
    if (videoId.isEmpty().not()) {
        // Comparing with true sends a null login flag down the guest branch, the same as false.
        if (isLoggedIn == true) {
            val userDetails =
                preferencesRepository.userFromDataStore.first() as User
            var firebaseToken =
                preferencesRepository.loggedInUserAuthToken.first() as String?
            val firebaseTokenExpiryTime =
                (preferencesRepository.lastTokenUpdatedTime.first() as Long?) ?: 0L
            // An expired token is replaced before any request, so both the detail and profile
            // requests below use the refreshed token.
            if (isFirebaseTokenExpired(firebaseTokenExpiryTime)) {
                firebaseToken = getUpdatedFirebaseToken().first() as String?
            }

            /*Check User has access of this video or not*/
            checkEntitlement(videoId, userDetails.uid).join()

            val response =
                middlewareRepository.getDetailPageData(
                    firebaseToken?.bearerAuthToken().toString(),
                    videoId,
                )

            // On failure, the error state, a dialog with the parsed message and hiding the
            // progress bar are posted, and no other state is touched.
            if (!response.isSuccessful) {
                detailPageResponse.postValue(ResponseState.error())
                EventBus.getDefault().post(ShowErrorDialogEvent(true, ErrorMessageParser.parseErrorMessage(response)))
                EventBus.getDefault().post(ProgressBarEvent(false))
                return
            }
            detailPageResponse.postValue(ResponseState.success(response.body()))

            // Section index 1, the second section, holds the item that fills the page; when it is
            // missing, every derived value falls back, such as an empty trailer id and hasTrailer
            // false.
            val firstSection =
                ResponseState.success(response.body()).data
                    ?.sections
                    ?.getOrNull(1)
            videoTrailerId =
                firstSection?.contentItems
                    ?.customFields
                    ?.trailerId
                    ?.toString()
                    .orEmpty()

            val startDate = firstSection?.contentItems?.startDate.orEmpty()
            // An item without a start date passes an empty string here.
            isFutureDateVideo = isFutureDateVideo(startDate)
            hasTrailer =
                firstSection
                    ?.contentItems
                    ?.customFields
                    ?.trailerContentIds
                    ?.isNotEmpty() ?: false

            contentLevel =
                firstSection?.contentItems?.customFields?.contentLevel

            // Fields of the current state object are assigned in place; no new value is set on
            // videDetailUiState.
            val state = videDetailUiState.value
            firstSection?.contentItems?.let {
                state.videoTitle = it.displayName.toString()
                if (it.customFields?.rating.isNullOrEmpty().not()) {
                    // Rating is only assigned when non-empty, so an earlier rating is kept
                    // otherwise.
                    state.videoRating = it.customFields?.rating.toString()
                }
                state.videYear = it.customFields?.year.toString()
                state.longDescription = it.longDescription.toString()
                state.cast = it.customFields?.cast.toString()
                state.studio = it.customFields?.studio.toString()
                state.genre = it.customFields?.genre.toString()
                directorText.postValue(it.customFields?.director.toString())
                state.imageSource = it.image?.thumbnailPTO?.imageSource.toString()
                // The trailer UI flag is set only when videoTrailerId is not an empty string.
                state.showTrailerUi = videoTrailerId.isNotEmpty()
            }

            /*Set cuePoints from the content items */
            val listItem =
                firstSection?.contentItems?.cuePoints?.filter { item ->
                    item.getType() != CustomCuePointType.AD &&
                        (
                            item.time
                                ?: -1.0
                        ) >= 0.0 &&
                        item.metadataString.isNullOrEmpty().not()
                }
            val uiCuePoints =
                listItem?.map {
                    // The non-null assertions rely on the filter above, which already dropped null
                    // times and empty metadata.
                    CustomCuePointsData(
                        it.time!!,
                        it.metadataString!!,
                    )
                }
            Timber.d("listItem = $uiCuePoints")
            // With no section or no cue points, an empty list is set, replacing any earlier cue
            // points.
            cuePointViewModel.setCuePoints(uiCuePoints.orEmpty())

            getSeasonData(
                response.body()?.sections?.getOrNull(1)?.contentItems?.seriesId.toString(),
            )
            val sections = ResponseState.success(response.body()).data?.sections
            // Related content filtering gets every section, not only index 1.
            filterRelatedContentItems(sections)
            EventBus.getDefault().post(ProgressBarEvent(false))

            // Check video exist in my list or not
            val userInfoResponse =
                middlewareRepository.getUserProfileFromKira(
                    firebaseToken?.bearerAuthToken().toString(),
                )
            // A failed or empty profile response leaves addToMyList unchanged.
            if (userInfoResponse.isSuccessful && userInfoResponse.body() != null) {
                val userInfo = userInfoResponse.body()
                // Becomes true when any favorite has the current videoId, and false when the
                // favorites list is null.
                uiState.value.addToMyList =
                    userInfo?.favorites?.any { favorite ->
                        favorite.videoId == videoId
                    } ?: false
                // Refresh the bound carousel properties
                notifyPropertyChanged(BR.myListIconResource)
                notifyPropertyChanged(BR.myListTextColor)
                EventBus.getDefault().post(ProgressBarEvent(false))
            }
        } else {
            /*Check User has access of this video or not*/
            checkEntitlement(videoId, "").join()
            // Guest path: entitlement is checked with an empty uid, then the page is requested
            // without a user token.
            callMwDetailPageWithoutUserToken()
        }
    } else {
        EventBus.getDefault().post(
            ShowErrorDialogEvent(
                true,
                errorMessage = "Please select the Video first.",
            ),
        )
    }
}
