/*
 * Builds a share link for the current video: offline it returns at once; otherwise it shows the
 * progress bar, gathers user id, title, description and image, and hands them to the deep link
 * repository. AppsFlyerShareLinkCallback hides the progress bar and passes the link back to this
 * view model.
 */
package com.elrevio.onehd.details.viewModel

import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.event.ProgressBarEvent
import kotlinx.coroutines.flow.first
import org.greenrobot.eventbus.EventBus

@Suppress("ktlint:standard:function-naming")
suspend fun ContentDetailsViewModel.shareAppsFlyerLink() {
    if (!networkAvailability.isNetworkAvailable()) return

    EventBus.getDefault().post(ProgressBarEvent(true))

    // Any failure reading or casting the stored user falls back to an empty user id, so sharing
    // still goes ahead.
    val userId =
        try {
            (preferencesRepository.userFromDataStore.first() as User).uid
        } catch (e: Exception) {
            ""
        }

    val videoUIState = videDetailUiState.value

    // Clean title for sharing
    var title = videoTitle.ifEmpty { videoUIState.videoTitle }
    title = cleanTextForSharing(title, maxLength = 100)

    // Clean description for sharing
    var description = detailsSection?.description ?: videoUIState.longDescription
    description = cleanTextForSharing(description, maxLength = 100)

    // The view model's thumbnail is used unless it is null or empty.
    val imageSource =
        videoThumbnailUrl.takeIf {
            !it.isNullOrEmpty()
        } ?: videoUIState.imageSource

    deepLinkRepository.generateAppsFlyerShareUrl(
        videoId = videoId,
        userId = userId,
        videoTitle = title,
        videoDescription = description,
        videoImageUrl = imageSource,
        listener = AppsFlyerShareLinkCallback(this),
    )
}
