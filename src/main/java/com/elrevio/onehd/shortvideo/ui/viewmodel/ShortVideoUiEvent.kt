package com.elrevio.onehd.shortvideo.ui.viewmodel

import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItem

/**
 * Events that the ViewModel emits for one-shot UI actions.
 *
 * Unlike [ShortVideoUiState], which represents state, events describe
 * single actions. Examples include navigation triggers, toast messages,
 * and dialog requests.
 */
sealed class ShortVideoUiEvent {
    /** Open an external URL. */
    data class OpenExternalUrl(val url: String) : ShortVideoUiEvent()

    /** Navigate to a channel page. */
    data class NavigateToChannel(
        val channelId: String,
        val channelName: String
    ) : ShortVideoUiEvent()

    /** Navigate to a video on demand player. */
    data class NavigateToVOD(
        val videoId: String,
        val videoTitle: String
    ) : ShortVideoUiEvent()

    /** Navigate to a micro drama player. */
    data class NavigateToMicroDrama(
        val seriesId: String,
        val episodeId: String? = null
    ) : ShortVideoUiEvent()

    /** Open a short video playlist at a specific highlight. */
    data class NavigateToShortVideo(
        val playlistId: String,
        val highlightId: String
    ) : ShortVideoUiEvent()

    /** Show a toast message. */
    data class ShowToast(val message: String) : ShortVideoUiEvent()

    /** Ask the UI to show the share sheet. */
    data class ShowShareSheet(val video: ShortVideoItem) : ShortVideoUiEvent()

    /** Ask the UI to show a share URL dialog. */
    data class ShowShareDialog(val videoUrl: String) : ShortVideoUiEvent()

    /** Ask the UI to show the full description dialog for a video. */
    data class ShowFullDescription(val video: ShortVideoItem) : ShortVideoUiEvent()
}
