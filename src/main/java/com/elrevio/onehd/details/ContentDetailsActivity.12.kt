package com.elrevio.onehd.details

import android.content.res.Configuration
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.mediarouter.app.MediaRouteButton
import com.brightcove.player.mediacontroller.BrightcoveSeekBar
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.elrevio.onehd.common.AdViewCommon
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.mapVideoViewsParams
import com.elrevio.onehd.core.ui.utils.getDisplayName
import com.elrevio.onehd.core.ui.utils.hide
import com.elrevio.onehd.core.ui.utils.show
import com.elrevio.onehd.core.ui.utils.postEvent
import com.elrevio.onehd.databinding.ActivityContentDetailsBinding
import com.elrevio.onehd.event.NextTrackEvent
import com.elrevio.onehd.player.CustomMediaController
import com.nielsen.app.sdk.AppSdk
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ContentDetailsActivity : Hilt_ContentDetailsActivity(), AdViewCommon.OnAdListener {

    // View references
    private lateinit var binding: ActivityContentDetailsBinding
    private lateinit var videoView: BrightcoveExoPlayerVideoView
    private lateinit var videoTitleView: TextView
    private lateinit var chromeCastButton: MediaRouteButton
    private lateinit var rotateButton: ImageView

    // Core objects
    private lateinit var customMediaController: CustomMediaController
    private lateinit var nielsenAppSdk: AppSdk

    // Playback state
    private var mainStreamVideo: Video? = null
    private var hasPreviousClicked: Boolean? = null

    // Video/Playback
    private var trailerId: String? = null
    private var collectionType: String? = null
    private var nextVideoAvailable: Boolean = false

    // UI Flags & Caching
    private var isCuePointsSet: Boolean = false
    private var isTrailerAutoPlay: Boolean = false
    private var hasLoggedAppFlyerMediaPlay = false
    private var isInfoButton: Boolean = false
    private var forceLandscape: Boolean = false
    private var hasCaptionsOffInit: Boolean = false // For CC/Subtitle state
    private var isVideoAdPlaying: Boolean? = false

    private var lastProgressRecorded: Long = 0L
    private var durationLong: Long = 0
    private var countDownTimeRemaining: Long = 0 // Track countdown timer for remaining time calculation

    // Companion ad
    private var isPIPModeEnabled: Boolean = false
    private var isInFullScreenMode: Boolean = false
// end of Companion ad
    // ----------------------- Playback State Handlers -----------------------



    // Logic when a new Brightcove video is set in the view.
    private fun onDidSetVideo() {
        //Force default no show replay button
        customMediaController.hasReplayEnable = false
        rotateButton.visibility = View.VISIBLE

        // Apply caption state
        if (hasCaptionsOffInit) {
            // Reset first so the caption state is applied only on the first video set after it was
            // flagged.
            hasCaptionsOffInit = false
            customMediaController.applyCaption()
        }

        hideErrorOverlay()
        updateUIData()
        applyTitle()
        updateControlTimeOut(null)
        nielsenLoadContentMetadata()
        // Cleared for each newly set video so its media-play event can be logged again.
        hasLoggedAppFlyerMediaPlay = false


        // Pass actual video duration to ViewModel for percentage calculation
        videoView.currentVideo?.let { currentVideo ->
            getViewModel().updateVideoDuration(currentVideo.durationLong)
        }
    }

    // Logic when video playback has started or resumed.
    private fun onDidPlay() {
        // Cleared on every play, so a later completion can auto-advance again unless the user goes
        // back once more.
        hasPreviousClicked = false

        customMediaController.updatePlayButtonState()
        setReplayVisibility(false)
        updateControlTimeOut(null)
    }



    private fun updateUIData() {
        // A null live flag is treated as VoD.
        if (getViewModel().isLive() == true) displayLiveUI() else displayVoDUI()
    }



    // Update UI for live content.
    private fun displayLiveUI() {
        // The controller may not exist yet when the UI is refreshed, so the call is skipped until
        // it is created.
        if (::customMediaController.isInitialized) customMediaController.enableLiveUI()
    }

    // Update UI for VoD content and populate related items.
    private fun displayVoDUI() {
        if (::customMediaController.isInitialized) {
            customMediaController.displayVoDUI(getViewModel().getRelatedContentItems())
        }
    }

    // Update the video title and thumbnail in the UI and ViewModel.
    private fun applyTitle() {
        videoView.currentVideo?.let { currentVideo ->
            videoTitleView.text = currentVideo.getDisplayName()
            getViewModel().setVideoTitle(currentVideo.getDisplayName())
            getViewModel().setVideoThumbnailUrl(currentVideo.thumbnail?.toString())
        }
    }


    // Update the timeout for hiding media controls (UI only).
    private fun updateControlTimeOut(seekPosition: Long?) {
        // Without a controller there is no timer to compute, and the last-ten-seconds flag is left
        // unchanged.
        if (!::customMediaController.isInitialized) return

        // A pending seek target takes priority over the player's current position, so the check
        // reflects where playback is heading.
        val currentPlaybackTime = seekPosition ?: videoView.currentPositionLong

        // Store the result of the timer calculation in the class field
        countDownTimeRemaining = customMediaController.getCountDownTimeRemaining(
            durationLong = durationLong,
            lastProgressRecorded = lastProgressRecorded
        )

        // Determine if we are in the last 10 seconds
        val isInLastTenSeconds = (durationLong - currentPlaybackTime <= 10_000L)
        getViewModel().setUserHideControlForLast(isInLastTenSeconds)

        // Enable control hide timer
        customMediaController.setHideControllerEnable(true)
    }

    // Manage video replay state and UI visibility.
    private fun setReplayVisibility(show: Boolean) {
        if (!::customMediaController.isInitialized) return

        customMediaController.hasReplayEnable = show
        enableSeekBar()
        chromeCastButton.visibility = View.VISIBLE
        val isLiveVal = getViewModel().isLive() == true
        customMediaController.updateReplayUI(show, isLiveVal)
    }

    // Handle video end state and replay logic.
    private fun onComplete() {
        // 100 marks the bookmark as fully watched.
        getViewModel().updateBookmarkingMW(100)
        nielsenAppSdk.end()
        stopVideoEngagementTimer() // Stop engagement timer when video completes

        // Send complete event to GA
        AnalyticsData.sendGAEvent(
            eventName = "video_complete",
            eventData = mapVideoViewsParams(
                gaTracker,
                "video_complete",
                "",
                videoView,
                videoView.currentVideo,
                "",
                0,
                dynamicParams = getViewModel().getGaItem()
            )
        )

        setReplayVisibility(true)
        // Only an explicit true blocks auto-advance, so a null flag behaves like no previous
        // click; a next video must also be available.
        if (hasPreviousClicked != true && nextVideoAvailable) postEvent(NextTrackEvent())
    }

    // Switch from an auto-played trailer to the main stream video.
    private fun checkAndPlayMainStreamVideo() {
        if (isTrailerAutoPlay && mainStreamVideo != null) {
            // Trailer state is cleared before the main video starts, so callbacks from the new
            // video see main-stream state; clearing mainStreamVideo afterwards makes this switch
            // happen at most once.
            isTrailerAutoPlay = false
            isCuePointsSet = false
            getViewModel().setTrailer(false)
            playVideo(mainStreamVideo!!)
            mainStreamVideo = null
        }
    }

    // Handle last ten seconds of video playback.
    private fun onLastTenSeconds() {
        // Keeps the controls on screen for the last ten seconds; the hide timer is re-enabled on
        // the next timeout update.
        customMediaController.setHideControllerEnable(false)
        getViewModel().getMediaController()?.show()
        customMediaController.updateLastTenSecond(durationLong)
    }

    // ----------------------- UI and Utility -----------------------

    // Set play or pause state of the video and update UI.
    private fun setPlay(play: Boolean) {
        if (play) videoView.start() else videoView.pause()
        customMediaController.updatePlayButtonState()
    }

    // Enable seek bar visibility based on content type.
    private fun enableSeekBar() {
        // The seek bar is searched under the title view; if it is not found, nothing changes, and
        // this only ever shows it for live content.
        val seekBarView = videoTitleView.findViewById<BrightcoveSeekBar>(com.brightcove.ima.R.id.seek_bar)
        if (getViewModel().isLive() == true && seekBarView != null) {
            seekBarView.visibility = View.VISIBLE
        }
    }

    // Handle configuration changes (screen orientation).
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape lets the video fill the full height of its parent.
            binding.videoWrapper?.layoutParams?.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            binding.videoWrapper?.requestLayout()
        } else {
            val width = resources.displayMetrics.widthPixels
            // Keeps the player at 16:9 in portrait; integer division truncates, so a 1080 px wide
            // screen gives 1080 * 9 / 16 = 607 px, not 607.5.
            val height = width * 9 / 16
            binding.videoWrapper?.layoutParams?.height = height
            binding.videoWrapper?.requestLayout()
        }
    }



    // Show or hide companion banners based on subscription and mode.
    private fun showHideCompanionAd() {
        // A null subscription value counts as not subscribed, so banners can still appear.
        if (getViewModel().isSubscribed().value == true) {
            hideAllBanners()
            return
        }

        if (isPIPModeEnabled || isInFullScreenMode) {
            hideAllBanners()
            return
        }

        showAllBanners()
        // Only an explicit false hides the companion frame; a null flag leaves it visible.
        if (isVideoAdPlaying == false) {
            binding.companionAdFrame?.hide()
        }
    }

    // Show all banner views.
    private fun showAllBanners() {
        binding.adLayout?.show()
        binding.bannerLayout?.show()
        binding.companionAdFrame?.show()
    }

    // Hide all banner views.
    private fun hideAllBanners() {
        binding.adLayout?.hide()
        binding.bannerLayout?.hide()
        binding.companionAdFrame?.hide()
    }

    // Retrieve and apply data from intent extras.
    private fun getIntentData() {
        val bundle = intent.extras
        Timber.d("Starting ContentDetailsActivity with extras: $bundle")
        // Without extras nothing is applied and setUI is not called.
        if (bundle != null) {
            getViewModel().setStartPositionLong(intent.getLongExtra("startTime", 0))

            // Reset progress to 0 for fresh plays (when startTime = 0)
            if (getViewModel().getStartPositionLong() == 0L) {
                lastProgressRecorded = 0L
                Timber.d("Reset lastProgressRecorded to 0 for fresh start")
            }

            // A missing extra becomes the text "null" rather than a null id.
            getViewModel().setVideoId("${intent.getStringExtra("videoId")}")
            getViewModel().setLive(intent.getBooleanExtra("isLive", false))
            getViewModel().setTrailer(intent.getBooleanExtra("isTrailer", false))
            trailerId = intent.getStringExtra("trailerId")
            collectionType = intent.getStringExtra("keyCollectionType")
            isInfoButton = intent.getBooleanExtra("isInfoButton", false)
            forceLandscape = intent.getBooleanExtra("forceLandscape", false)

            // Capture content position for GA tracking
            getViewModel().setContentPosition(intent.getIntExtra("contentPosition", -1))

            // เพิ่มการตรวจสอบและแจ้งว่า info button ทำงานหรือไม่
            if (isInfoButton) {
                Timber.d("🔍 เข้าสู่หน้ารายละเอียดผ่านปุ่ม info - เปิด synopsis อัตโนมัติ")
                // Entering through the info button opens the synopsis automatically.
                getViewModel().isSynopsisActive().value = true
            }

            setUI()
        }
    }

}
