package com.elrevio.onehd.details

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.brightcove.player.appcompat.BrightcovePlayerActivity
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.CatalogError
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventType
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.elrevio.onehd.R
import com.elrevio.onehd.common.AdViewCommon
import com.elrevio.onehd.core.ui.utils.hide
import com.elrevio.onehd.core.ui.utils.show
import com.elrevio.onehd.databinding.ActivityContentDetailsBinding
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.player.CustomMediaController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@AndroidEntryPoint
class ContentDetailsActivity : Hilt_ContentDetailsActivity(), AdViewCommon.OnAdListener {

    private var trailerId: String? = null
    private lateinit var customMediaController: CustomMediaController

    private lateinit var videoView: BrightcoveExoPlayerVideoView
    private lateinit var eventEmitter: EventEmitter
    private lateinit var binding: ActivityContentDetailsBinding

    private var orientation: Int = Configuration.ORIENTATION_PORTRAIT
    private var adConfig: String? = null

    private var onStopCalled: Boolean = false

    private var currentVideo: Video? = null

    private var collectionType: String? = null
    private var isCuePointsSet = false
    private var isPremiumBlocked = false
    private var mainStreamVideo: Video? = null

    private var lastProgressRecorded: Long = 0L



    private fun loadVideoFromOnline() {
        val videoListener = object : VideoListener() {
            override fun onVideo(brightcoveVideo: Video) {

                // The trailerId field wins when non-empty. Otherwise the trailer id comes from the
                // second section's custom fields, and it is empty when neither exists.
                val videoId =  if (!trailerId.isNullOrEmpty()) {
                    trailerId ?: ""
                } else {
                    viewModel.detailPageResponse.value?.data?.sections?.getOrNull(1)?.contentItems?.customFields?.trailerId
                        ?: ""
                }
                val validTrailerId = videoId.length > 0
                val getCollectionItem = collectionType.equals("Series") || collectionType.equals(
                    "Season"
                )
                // With a trailer id, no resume position and a Series or Season collection, the
                // fetched video is only kept in mainStreamVideo and not played. Every other case
                // plays it at once with the non-trailer UI.
                if (validTrailerId && viewModel.startPositionLong == 0L && getCollectionItem) {
                    mainStreamVideo = brightcoveVideo
                } else {
                    updateUiForTrailer(false)
                    playVideo(brightcoveVideo)
                }
            }
            override fun onError(videoList: MutableList<CatalogError>) {
                val currentTrailerId =  if (!trailerId.isNullOrEmpty()) {
                    trailerId ?: ""
                } else {
                    viewModel.detailPageResponse.value?.data?.sections?.getOrNull(1)?.contentItems?.customFields?.trailerId
                        ?: ""
                }
                val detailPageResponse = viewModel.detailPageResponse.value
                // collectionType is replaced from the first section only when that value is
                // non-empty; otherwise the earlier value stays.
                if(!detailPageResponse?.data?.sections?.get(0)?.collectionType.isNullOrEmpty())
                {
                    collectionType = viewModel.detailPageResponse.value?.data?.sections?.get(0)?.collectionType
                }

                val validTrailerId = currentTrailerId.length > 0
                val getCollectionItem = collectionType.equals("Series") || collectionType.equals("Season")
                // A failed main-video lookup still switches to the trailer UI under the same
                // conditions used in onVideo.
                if (validTrailerId && viewModel.startPositionLong == 0L && getCollectionItem) {
                    viewModel.setVideoTrailerId(currentTrailerId)
                    viewModel.videDetailUiState.value?.setShowTrailerUi(true)
                }
                val error = videoList.get(0)
                Timber.e("Error: Unable to load video ${error.message}")
                // After onStop the error is only logged, so no overlay or dialog appears on a
                // stopped screen.
                if (onStopCalled) return
                // A geo block shows an overlay on the player. A future-dated VIDEO_NOT_PLAYABLE
                // shows the coming-soon message. Any other error goes to the dialog with its
                // catalog message.
                if(error.catalogErrorSubcode.equals("CLIENT_GEO"))
                {
                    showErrorOverlayOnPlayer(getString(R.string.geo_restriction_error_message))
                }else if(viewModel.isFutureDateVideo() && error.catalogErrorCode == "VIDEO_NOT_PLAYABLE")
                {
                    EventBus.getDefault().post(ShowErrorDialogEvent(true,
                        errorDrawable = R.string.video_coming_soon_error_message))
                }
                else
                {
                    EventBus.getDefault().post(ShowErrorDialogEvent(true, error.message))
                }
            }
        }

        val catalog = Catalog.Builder(eventEmitter, "YOUR_ACCOUNT_ID")
            .setBaseURL("https://edge.api.brightcove.com/playback/v1")
            .setPolicy("YOUR_POLICY_KEY")
            .build()

        val videoId = viewModel.detailsSection?.contentItems?.videoId
        val referenceID = viewModel.detailsSection?.contentItems?.referenceId

        // videoId is preferred over referenceId. With neither, no request is made and no listener
        // callback runs.
        if (videoId != null) {
            catalog.findVideoByID(videoId, videoListener)
        } else if (referenceID != null) {
            catalog.findVideoByReferenceID(referenceID, videoListener)
        }
    }

    /**
     * Trailer mode hides the my-list button and the year and switches ratings to the trailer
     * state.
     */
    private fun updateUiForTrailer(isTrailer: Boolean) {
        if (isTrailer) {
            binding.myListBtn?.visibility = View.GONE
            viewModel.videDetailUiState.value?.setVideoRatingsUi(isTrailer = true)
            binding.videoYear?.visibility = View.GONE
        } else {
            binding.myListBtn?.visibility = View.VISIBLE
            viewModel.videDetailUiState.value?.setVideoRatingsUi(isTrailer = false)
            binding.videoYear?.visibility = View.VISIBLE
        }
    }

    private fun playVideo(video: Video) {


        // A blocked call returns before currentVideo is set, so the previous video stays current.
        if (isPremiumBlocked) {
            Timber.tag(BrightcovePlayerActivity.TAG).d("playVideo: BLOCKED - Premium content, user not subscribed")
            return
        }

        currentVideo = video
        lifecycleScope.launch {
            playVideoCoroutine(video, this@ContentDetailsActivity)
        }
        // Null means the ad configuration has not been fetched yet, so this fetches it and returns
        // before seeking or adding the video. An empty string skips the ad request but still
        // plays.
        if (adConfig == null) {
            viewModel.getDynamicAdConfiguration()
            return
        }
        if(!adConfig.isNullOrEmpty())
        {
            initAdRequest(adConfig!!)
        }

        Timber.d("playing video with id ${video.id}")

        val startPosition = viewModel.startPositionLong ?: 0L
        Timber.d("🎬 playVideo: startPositionLong=${viewModel.startPositionLong}, startPosition=$startPosition, lastProgressRecorded=$lastProgressRecorded, duration=${video.durationLong}")

        // Handle resume position FIRST (before adding to list)
        if (startPosition > 0 && startPosition < video.durationLong) {
            Timber.d("video SEEK TO $startPosition")
            videoView.seekTo(startPosition)
            viewModel.updatePlayerProgress( startPosition)
        } else if (startPosition == 0L) {
            Timber.d("video START FROM BEGINNING (0)")
            videoView.seekTo(0L)
            viewModel.updatePlayerProgress(0L)
        } else {
            Timber.d("video SEEK TO lastProgressRecorded: $lastProgressRecorded")
            videoView.seekTo(lastProgressRecorded)
            viewModel.updatePlayerProgress(lastProgressRecorded)
        }

        // Clear and add video AFTER seeking
        if (videoView.list.isNotEmpty()) {
            videoView.pause()
            videoView.stopPlayback()
            videoView.renderView?.release()
            videoView.clear()
            eventEmitter.once(EventType.DID_CHANGE_LIST) {
                videoView.add(video)
            }
        } else {
            videoView.add(video)
        }

        // Auto-play when prepared
        videoView.setOnPreparedListener {
            // Playback is started only if it is not already playing and autoplay is enabled.
            if (!videoView.isPlaying && customMediaController.autoPlayEnabled) {
                setPlay(true)
            }
        }

        // Restore the last playback speed
        customMediaController.restorePlaybackSpeed()

        if(!isCuePointsSet)
        {
            isCuePointsSet = true
        }
        // Clear the trailer id and the intent extras.
        trailerId = null
        clearExtras()
    }

    private fun clearExtras() {
        intent.removeExtra("trailerId")
        intent.removeExtra("keyCollectionType")
        intent.removeExtra("video_description")
        intent.removeExtra("video_title")
        intent.removeExtra("collectionDetailObject")
    }

    private fun requestOrientation() {
        viewModel.mediaController?.show()
        // The toggle follows the orientation field, not the device's current configuration.
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                videoView.eventEmitter.emit(EventType.ENTER_FULL_SCREEN)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

                binding.adLayout.hide()
                orientation = Configuration.ORIENTATION_LANDSCAPE
                binding.continueWatchingLabel?.let { continueWatchingLabel ->
                    val params = continueWatchingLabel.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomToBottom = R.id.video_view
                    params.topToBottom = ConstraintLayout.LayoutParams.UNSET
                    // The extra 30 is raw pixels added on top of the large-margin dimension.
                    params.bottomMargin = continueWatchingLabel.resources.getDimensionPixelSize(R.dimen.margin_large) + 30
                    continueWatchingLabel.layoutParams = params
                }
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                videoView.eventEmitter.emit(EventType.EXIT_FULL_SCREEN)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

                binding.adLayout.show()
                orientation = Configuration.ORIENTATION_PORTRAIT
                binding.continueWatchingLabel?.let { continueWatchingLabel ->
                    val params = continueWatchingLabel.layoutParams as ConstraintLayout.LayoutParams
                    params.topToBottom = ConstraintLayout.LayoutParams.UNSET
                    params.bottomToBottom = R.id.video_view
                    params.topMargin = 0
                    continueWatchingLabel.layoutParams = params
                }
            }
        }
    }

}
