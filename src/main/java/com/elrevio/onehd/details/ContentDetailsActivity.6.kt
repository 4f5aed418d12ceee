package com.elrevio.onehd.details

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import com.brightcove.player.model.Video
import com.brightcove.player.pictureinpicture.PictureInPictureManager
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.elrevio.onehd.BuildConfig
import com.elrevio.onehd.common.AdViewCommon
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.VideoEngagementTrigger
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackVideoEngagement
import com.elrevio.onehd.core.data.model.toGAItemCustomFields
import com.elrevio.onehd.core.ui.utils.hideWithFadeAnimation
import com.elrevio.onehd.databinding.ActivityContentDetailsBinding
import com.elrevio.onehd.details.adapter.MoreVideoAdapter
import com.elrevio.onehd.error.ErrorDialogFragment
import com.elrevio.onehd.error.SubscriptionDialogFragment
import com.elrevio.onehd.event.CustomControlUIEvent
import com.elrevio.onehd.event.MoreVideoClickEvent
import com.elrevio.onehd.event.PIPPlayBackControlEvent
import com.elrevio.onehd.event.ShareEvent
import com.elrevio.onehd.event.ShowSubscriptionDialogEvent
import com.elrevio.onehd.event.StartContentDetailEvent
import com.elrevio.onehd.event.StartLoginEvent
import com.elrevio.onehd.login.LoginActivity
import com.elrevio.onehd.player.CustomMediaController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint
class ContentDetailsActivity : AppCompatActivity(), AdViewCommon.OnAdListener {

    private lateinit var binding: ActivityContentDetailsBinding
    private var orientation = 0
    private var onStopCalled = false
    private lateinit var videoView: BrightcoveExoPlayerVideoView
    private lateinit var customMediaController: CustomMediaController
    private var isPIPModeEnabled = false
    private var mReceiver: BroadcastReceiver? = null
    private var initialPlayerWidth = 0
    private var initialPlayerHeight = 0
    private var errorDialogFragment: ErrorDialogFragment? = null

    @Inject
    lateinit var gaTracker: GATracker

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult before
     * the activity is started. The result callback is empty, so the login result is ignored.
     */
    private val activityResultLaunch: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    private var currentVideo: Video? = null
    private var videoEngagementTimer: Handler? = null
    private var videoEngagementRunnable: Runnable? = null
    private var engagementIntervalCount = 0
    private var isVideoPlaying = false

    private var continueWatchingLabelHandler: Handler? = null
    private var continueWatchingLabelRunnable: Runnable? = null
    /**
     * Used as a postDelayed delay, so it is in milliseconds.
     */
    private val CONTINUE_WATCHING_LABEL_DURATION =
        BuildConfig.DURATION.toLong()
    private var continueWatchingLabelRemainingTime = 0L
    private var continueWatchingLabelStartTime = 0L

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        configuration: Configuration
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, configuration)
            Timber.d("onPictureInPictureModeChanged - isInPictureInPictureMode=$isInPictureInPictureMode, configuration = $configuration")
            isPIPModeEnabled = isInPictureInPictureMode
            EventBus.getDefault().post(CustomControlUIEvent(isPIPModeEnabled))
            // Capture the player's size before it is stretched, so the size can be restored when
            // picture-in-picture ends.
            if (isInPictureInPictureMode) {
                initialPlayerWidth = videoView.layoutParams.width
                initialPlayerHeight = videoView.layoutParams.height
                // The player is stretched to fill the picture-in-picture window only in portrait.
                // In landscape it keeps its size.
                if (orientation == ORIENTATION_PORTRAIT) {
                    videoView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    videoView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    videoView.requestLayout()
                }
                // Toggles playback from the picture-in-picture controls
                mReceiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent?) {
                        // The filter already limits the action, but any other intent is ignored
                        // here so it cannot toggle playback.
                        if (intent?.action != "media_control") return
                        if (videoView.isPlaying) videoView.pause() else videoView.start()
                    }
                }
                // From API 33 a runtime receiver takes an export flag. RECEIVER_NOT_EXPORTED keeps
                // the media_control broadcast inside the app.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(
                        mReceiver,
                        IntentFilter("media_control"),
                        RECEIVER_NOT_EXPORTED
                    )
                } else {
                    registerReceiver(mReceiver, IntentFilter("media_control"))
                }
            } else {
                // The field is cleared after unregistering because unregistering the same receiver
                // twice throws IllegalArgumentException.
                mReceiver?.let {
                    unregisterReceiver(it)
                    mReceiver = null
                }
                // When onStopCalled is set, for example after login was started, leaving
                // picture-in-picture closes this screen. Otherwise the loaded playlist is applied
                // again.
                if (onStopCalled) {
                    finish()
                } else {
                    if (viewModel.playlistResponse.value != null) updatePlayListData(viewModel.playlistResponse.value!!)
                }
                // Restores the size saved on entry. This runs after the receiver is removed and
                // after either branch above.
                videoView.layoutParams.width = initialPlayerWidth
                videoView.layoutParams.height = initialPlayerHeight
                videoView.requestLayout()
            }
        }
    }
    /**
     * Forwards the leave hint, such as a Home press, so PictureInPictureManager can react when the
     * user leaves the screen.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        PictureInPictureManager.getInstance().onUserLeaveHint()
    }




    // ========== Video Engagement Tracking (8-Minute Intervals) ==========

    /**
     * Calculate video progress percentage
     * @return Progress percentage (0-100)
     */
    private fun calculateProgressPercentage(): Int {
        return try {
            // Example: a position of 120000 ms in a 480000 ms video gives 25.
            val currentPosition = videoView.currentPositionLong.toDouble()
            val totalDuration = videoView.durationLong.toDouble()
            ((currentPosition / totalDuration) * 100).toInt()
        } catch (e: Exception) {
            Timber.e("Error calculating progress percentage: ${e.message}")
            e.printStackTrace()
            0
        }
    }

    /**
     * Set up the 8-minute video engagement timer
     */
    private fun setupVideoEngagementTimer() {
        // Clears any earlier runnable and count first, so a second setup never leaves two chains
        // posted. Setup only builds the runnable. Nothing is posted until start.
        stopVideoEngagementTimer()

        videoEngagementTimer = Handler(Looper.getMainLooper())
        engagementIntervalCount = 0

        videoEngagementRunnable = object : Runnable {
            override fun run() {
                // The runnable re-posts itself only while playing and not finishing. Once this
                // check fails, the chain ends until start or resume posts it again.
                if (isVideoPlaying && !isFinishing) {
                    // The count sets the minutes reported. Example: the third firing reports 24
                    // minutes.
                    engagementIntervalCount++
                    val minutes = engagementIntervalCount * 8

                    Timber.d("📊 VIDEO_ENGAGEMENT: 8-minute timer triggered - $minutes minutes watched")

                    // Send engagement event for the 8-minute interval
                    trackVideoEngagement(
                        gaTracker = gaTracker,
                        videoView = binding.videoView,
                        currentVideo = binding.videoView.currentVideo,
                        contentType = viewModel.gaItem?.contentType,
                        contentPosition = viewModel.contentPosition?.toInt() ?: -1,
                        gaItem = viewModel.gaItem,
                        trigger = VideoEngagementTrigger.EIGHT_MINUTE
                    )

                    // Schedule next interval if video is still playing
                    videoEngagementTimer?.postDelayed(this, 480000) // 8 minutes
                }
            }
        }
    }

    /**
     * Start video engagement timer when video begins playing
     */
    private fun startVideoEngagementTimer() {
        // Does nothing unless setup ran after the last stop, because stop nulls both the handler
        // and the runnable.
        if (videoEngagementTimer != null && videoEngagementRunnable != null) {
            isVideoPlaying = true
            videoEngagementTimer?.postDelayed(videoEngagementRunnable!!, 480000) // 8 minutes
            Timber.d("📊 VIDEO_ENGAGEMENT: 8-minute timer started")
        }
    }

    /**
     * Stop video engagement timer when video pauses or completes
     */
    private fun stopVideoEngagementTimer() {
        // Unlike pause, stop drops the handler and the runnable and resets the count. After a
        // stop, start and resume do nothing until setup runs again.
        isVideoPlaying = false
        videoEngagementRunnable?.let {
            videoEngagementTimer?.removeCallbacks(it)
        }
        videoEngagementTimer = null
        videoEngagementRunnable = null
        engagementIntervalCount = 0

        Timber.d("📊 VIDEO_ENGAGEMENT: 8-minute timer stopped")
    }

    /**
     * Pause video engagement timer when video pauses
     */
    private fun pauseVideoEngagementTimer() {
        // Keeps the handler, the runnable and the count, so resume keeps numbering the intervals.
        isVideoPlaying = false
        videoEngagementRunnable?.let {
            videoEngagementTimer?.removeCallbacks(it)
        }

        Timber.d("📊 VIDEO_ENGAGEMENT: 8-minute timer paused")
    }



    /**
     * Resume video engagement timer when video resumes play
     */
    private fun resumeVideoEngagementTimer() {
        // Check if timer is already initialized
        if (videoEngagementTimer != null && videoEngagementRunnable != null) {
            isVideoPlaying = true
            // Each resume waits a full 8 minutes again. Time watched before the pause is not
            // carried over.
            videoEngagementTimer?.postDelayed(videoEngagementRunnable!!, 480000) // 8 minutes

            Timber.d("📊 VIDEO_ENGAGEMENT: 8-minute timer resumed")
        }
    }

    // ========== Continue Watching Label Timer (Resume/Playback Duration) ==========

    /**
     * Start continue watching label timer - label hides after CONTINUE_WATCHING_LABEL_DURATION
     */
    private fun startContinueWatchingLabelTimer() {
        // Clears any earlier label timer so only one hide is ever pending.
        stopContinueWatchingLabelTimer()

        continueWatchingLabelHandler = Handler(Looper.getMainLooper())
        continueWatchingLabelRemainingTime = CONTINUE_WATCHING_LABEL_DURATION
        continueWatchingLabelStartTime = System.currentTimeMillis()

        // Setting the remaining time to 0 after the hide means a later resume will not show the
        // label again.
        continueWatchingLabelRunnable = Runnable {
            binding.continueWatchingLabel?.hideWithFadeAnimation()
            continueWatchingLabelRemainingTime = 0L
        }

        continueWatchingLabelHandler?.postDelayed(
            continueWatchingLabelRunnable!!,
            CONTINUE_WATCHING_LABEL_DURATION
        )

        Timber.d("⏱️ Continue watching label timer started (${CONTINUE_WATCHING_LABEL_DURATION}ms)")
    }

    /**
     * Pause continue watching label timer when video pauses
     * This hides the label and keeps the remaining time for when playback resumes
     */
    private fun pauseContinueWatchingLabelTimer() {
        // Only acts after a start or a resume has created the runnable. After a stop it is null
        // and nothing happens.
        continueWatchingLabelRunnable?.let {
            // Calculate remaining time before the pause
            val elapsedTime = System.currentTimeMillis() - continueWatchingLabelStartTime
            // Example: 5000 ms remaining with 3200 ms elapsed leaves 1800 ms. If more time has
            // elapsed than remains, the result is clamped to 0.
            continueWatchingLabelRemainingTime = (
                    continueWatchingLabelRemainingTime - elapsedTime
                    ).coerceAtLeast(0L)

            continueWatchingLabelHandler?.removeCallbacks(it)
            continueWatchingLabelStartTime = 0L

            binding.continueWatchingLabel?.visibility = View.GONE


            Timber.d("⏱️ Continue watching label timer paused and hidden (${continueWatchingLabelRemainingTime}ms remaining)")
        }
    }

    /**
     * Resume continue watching label timer when video resumes from pause
     */
    private fun resumeContinueWatchingLabelTimer() {
        // If the time ran out or the timer was stopped, the label stays hidden.
        if (continueWatchingLabelRemainingTime > 0L) {
            // Show the label again and start the timer
            binding.continueWatchingLabel?.visibility = View.VISIBLE

            // A fresh handler and start time are set so the next pause measures only the time
            // since this resume.
            continueWatchingLabelHandler = Handler(Looper.getMainLooper())
            continueWatchingLabelStartTime = System.currentTimeMillis()

            continueWatchingLabelRunnable = Runnable {
                binding.continueWatchingLabel?.hideWithFadeAnimation()
                continueWatchingLabelRemainingTime = 0L
            }

            continueWatchingLabelHandler?.postDelayed(
                continueWatchingLabelRunnable!!,
                continueWatchingLabelRemainingTime
            )

            Timber.d("⏱️ Continue watching label shown and timer resumed (${continueWatchingLabelRemainingTime}ms remaining)")
        }
    }

    /**
     * Stop continue watching label timer (cleanup)
     */
    private fun stopContinueWatchingLabelTimer() {
        continueWatchingLabelRunnable?.let {
            continueWatchingLabelHandler?.removeCallbacks(it)
        }
        continueWatchingLabelHandler = null
        continueWatchingLabelRunnable = null
        continueWatchingLabelRemainingTime = 0L
        continueWatchingLabelStartTime = 0L
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartLoginEvent(event: StartLoginEvent) {
        // Only navigate to login when not in pip mode
        if (!isPIPModeEnabled) {
            errorDialogFragment?.dismiss()
            // Marks the screen as left, so content-detail events are ignored and leaving
            // picture-in-picture finishes the activity.
            onStopCalled = true
            startActivity(Intent(this@ContentDetailsActivity, LoginActivity::class.java))
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowSubscriptionDialogEvent(event: ShowSubscriptionDialogEvent) {
        onShowSubscriptionDialog(event.message, event.videoFeature)
    }

    private fun onShowSubscriptionDialog(message: String?, videoFeature: String? = null) {
        SubscriptionDialogFragment(message, viewModel.videoTitle, videoFeature)
            .show(supportFragmentManager, "SubscriptionDialogFragment")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavigateToForceRegistrationPage() {
        val intent = Intent(this@ContentDetailsActivity, LoginActivity::class.java)
        intent.putExtra("EXTRA_REDIRECT_TO_MAIN", true)
        activityResultLaunch.launch(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavigateToContentDetailPage(event: StartContentDetailEvent) {
        // Navigation is skipped once the screen has been left, such as after login was started.
        if (onStopCalled) {
            return
        }

        // The new extras are written into this activity's own intent. recreate() rebuilds the
        // screen from that intent instead of starting a new activity.
        intent.putExtra("videoId", event.videoId)
        intent.putExtra("startTime", event.startTime.toLong())
        intent.putExtra("isTrailer", event.isTrailer)

        // Update GA item with custom fields from the clicked item
        event.item?.let { item ->
            viewModel.gaItem = item.toGAItemCustomFields()
        }

        intent.putExtra("contentPosition", event.contentPosition)
        intent.putExtra("collectionDetailObject", event.collectionDetail)

        recreate()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShareEvent(event: ShareEvent) {
        startActivity(event.shareIntent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoreVideoEvent(event: MoreVideoClickEvent) {
        // Events can arrive before the controller is set up.
        if (!::customMediaController.isInitialized) {
            //Return if customMediaController is not initialized
            return
        }
        // With the list expanded and items available, the adapter is set and auto-hide is turned
        // off so the controls stay visible. Otherwise auto-hide is turned back on and the controls
        // are shown.
        if (event.hasExpanded && !viewModel.relatedContentItems.isNullOrEmpty()) {
            event.rvMoreVideos.let {
                it.adapter = MoreVideoAdapter(viewModel.relatedContentItems!!)
                it.setHasFixedSize(true)
            }
            customMediaController.setHideControllerEnable(false)
        } else {
            customMediaController.setHideControllerEnable(true)
            customMediaController.show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPIPPlayBackControlEvent(pipPlayBackControlEvent: PIPPlayBackControlEvent) {
        // setPlay receives whether the video was playing at the moment picture-in-picture was
        // requested.
        PictureInPictureManager.getInstance().enterPictureInPictureMode()
        setPlay(videoView.isPlaying)
    }

}
