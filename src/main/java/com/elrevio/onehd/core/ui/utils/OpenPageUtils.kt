package com.elrevio.onehd.core.ui.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.elrevio.onehd.core.data.model.CollectionDetail
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.event.StartContentDetailEvent
import com.elrevio.onehd.event.StartSearchEvent
import com.elrevio.onehd.microdrama.ui.player.MicroDramaPlayerActivity
import com.elrevio.onehd.shortvideo.domain.model.FeedType
import com.elrevio.onehd.shortvideo.ui.standalone.ShortVideoStandaloneActivity
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

object OpenPageUtils {
    private const val TAG = "OpenPageUtils"

    /**
     * Posts a StartContentDetailEvent on the default EventBus; whichever subscriber receives it
     * opens the page.
     */
    fun openContentDetails(
        isLive: Boolean = false,
        startPercentage: Int? = 0,
        id: String?,
        duration: Long? = 0,
        isTrailer: Boolean? = false,
        trailerId: String? = "",
        description: String? = "",
        title: String? = "",
        collectionType: String = "",
        isInfoButton: Boolean? = false,
        item: Items? = null,
        collectionDetail: CollectionDetail? = null,
        contentPosition: Int? = null,
        forceLandscape: Boolean = false,
    ) {
        // When id is null, nothing is posted and only an error is logged.
        id?.let {
            EventBus.getDefault()
                .post(
                    (startPercentage ?: 0).let { start ->
                        // A null startPercentage or a null duration is sent as 0.
                        StartContentDetailEvent(
                            isPlayList = false,
                            isLive = isLive,
                            startTime = start,
                            videoId = id,
                            duration = duration ?: 0,
                            isTrailer = isTrailer,
                            trailerId = trailerId,
                            description = description,
                            title = title,
                            collectionType = collectionType,
                            isInfoButton = isInfoButton,
                            item = item,
                            collectionDetail = collectionDetail,
                            contentPosition = contentPosition,
                            forceLandscape = forceLandscape,
                        )
                    },
                )
        } ?: Timber.e("$TAG : Video id is null or empty")
    }

    /**
     * Always posts a search event. An empty query is logged as an error and still sent as an empty
     * string.
     */
    fun openSearch(searchText: String) {
        EventBus.getDefault().post(
            if (searchText.isNotEmpty()) {
                StartSearchEvent(searchText)
            } else {
                Timber.e("$TAG : Invalid query string")
                StartSearchEvent("")
            },
        )
    }

    /**
     * Opens MicroDrama player activity
     * @param context Context to start activity from
     * @param seriesId The series ID to play
     * @param episodeId Optional episode ID to start from
     */
    fun openMicroDrama(context: Context, seriesId: String, episodeId: String? = null) {
        // With an episode id, playback starts at that episode; otherwise only the series is
        // passed.
        if (episodeId != null) {
            MicroDramaPlayerActivity.startWithEpisodeId(context, seriesId, episodeId)
        } else {
            MicroDramaPlayerActivity.start(context, seriesId)
        }
    }

    /**
     * Opens ShortVideo standalone player activity
     * @param context Context to start activity from
     * @param playlistId The playlist ID
     * @param highlightId The highlight ID to start from
     */
    fun openShortVideo(context: Context, playlistId: String, highlightId: String) {
        // The feed opens on highlightId within playlistId.
        ShortVideoStandaloneActivity.start(
            context = context,
            feedType = FeedType.HighlightFromPlaylist(playlistId, highlightId)
        )
    }

    /**
     * Opens an external URL in the default browser
     * @param context Context to start activity from
     * @param url The URL to open
     * @return true if URL was opened successfully, false otherwise
     */
    fun openExternalUrl(context: Context, url: String): Boolean {
        // Any exception while building the intent or starting an activity is logged and reported
        // as false. This includes ActivityNotFoundException when no app handles the URL.
        return try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            Timber.e(e, "$TAG : Failed to open external URL: $url")
            false
        }
    }
}
