package com.elrevio.onehd.details

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.mediarouter.app.MediaRouteButton
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventListener
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.elrevio.onehd.common.AdViewCommon
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.core.concurrency.ConcurrencyManager
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.mapVideoViewsParams
import com.elrevio.onehd.databinding.ActivityContentDetailsBinding
import com.elrevio.onehd.error.ErrorDialogFragment
import com.elrevio.onehd.event.BackPressedEvent
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.player.CustomMediaController
import com.elrevio.onehd.player.LazyMediaController
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint
class ContentDetailsActivity : BaseActivity(), AdViewCommon.OnAdListener {

    private lateinit var binding: ActivityContentDetailsBinding
    private var currentVideo: Video? = null
    private var onStopCalled = false
    private var isErrorDialogDisplaying: Boolean? = null

    private lateinit var customMediaController: CustomMediaController

    private lateinit var eventEmitter: EventEmitter
    private lateinit var videoView: BrightcoveExoPlayerVideoView

    private lateinit var chromeCastButton: MediaRouteButton

    private var errorDialogFragment: ErrorDialogFragment? = null
    private var hasAdError = false

    private val eventListener = EventListener { event -> onPlayerEvent(event) }

    @Inject
    lateinit var gaTracker: GATracker

    @Inject
    lateinit var concurrencyManager: ConcurrencyManager

    private lateinit var lazyMediaController: LazyMediaController

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowErrorDialog(event: ShowErrorDialogEvent) {
        // A null flag counts as "not shown"; only an explicit true drops the event, so a second
        // show request cannot stack another dialog. Events are also dropped once the stop flag is
        // set.
        if (isErrorDialogDisplaying == true) return
        if (onStopCalled) return

        if (event.isShow) {
            isErrorDialogDisplaying = true
            val errorMessage = event.errorMessage.ifEmpty { getString(event.errorIdRes) }

            errorDialogFragment = ErrorDialogFragment(errorMessage)
            errorDialogFragment?.show(supportFragmentManager, "ErrorDialogFragment")
        } else {
            isErrorDialogDisplaying = false

            val localized = concurrencyManager.getLocalizedErrorMessage()
            // This is an exact string match against the concurrency manager's localized message.
            // Any other text, including an empty one, takes the resume path.
            val shouldExitContentDetail = (event.errorMessage == localized)

            if (shouldExitContentDetail) {
                // Concurrency error: clean up the session and close this screen
                Timber.d("🚪 ออกจากหน้า content detail เนื่องจาก concurrency error")
                // finish() sits after the try/catch, so the screen closes even when session
                // cleanup throws.
                lifecycleScope.launch {
                    try {
                        concurrencyManager.onContentDetailExit()
                    } catch (e: Exception) {
                        Timber.e(e, "💥 เกิดข้อผิดพลาดในการทำความสะอาด session")
                    }
                    finish()
                }
            } else {
                // BackPressedEvent is skipped only for the dismissal that follows an ad error.
                // Resetting the flag means the next dismissal posts it again, and playback then
                // restarts either way.
                if (!hasAdError) EventBus.getDefault().post(BackPressedEvent())
                hasAdError = false
                videoView.start()
            }
        }
    }

    private fun bindEventListeners() {
        // Every player and ad event here goes to the same onPlayerEvent handler.
        eventEmitter.on("didShowMediaControls", eventListener)
        eventEmitter.on("error", eventListener)
        eventEmitter.on("play", eventListener)
        eventEmitter.on("pause", eventListener)
        eventEmitter.on("didSetVideo", eventListener)
        eventEmitter.on("didPlay", eventListener)
        eventEmitter.on("didPause", eventListener)
        eventEmitter.on("progress", eventListener)
        eventEmitter.on("videoDurationChanged", eventListener)
        eventEmitter.on("didSeekTo", eventListener)
        eventEmitter.on("seekTo", eventListener)
        eventEmitter.on("completed", eventListener)
        eventEmitter.on("enterFullScreen", eventListener)
        eventEmitter.on("exitFullScreen", eventListener)
        eventEmitter.on("didEnterFullScreen", eventListener)
        eventEmitter.on("didExitFullScreen", eventListener)
        eventEmitter.on("adBreakStarted", eventListener)
        eventEmitter.on("adStarted", eventListener)
        eventEmitter.on("adError", eventListener)
        eventEmitter.on("adProgress", eventListener)
        eventEmitter.on("adCompleted", eventListener)
        eventEmitter.on("adBreakCompleted", eventListener)

        videoView.eventEmitter.on("controlBarCreated") {
            // controlBarCreated can fire before chromeCastButton is assigned. Accessing an
            // unassigned lateinit would throw, so the button is only wired once it exists.
            if (::chromeCastButton.isInitialized) {
                CastButtonFactory.setUpMediaRouteButton(this, chromeCastButton)
            }
            updateUIData()
        }

        // getSharedInstance() may return null, in which case no cast listener is added. Losing the
        // cast session re-runs initialize() so playback returns to the local view with a fresh
        // controller.
        CastContext.getSharedInstance()?.addCastStateListener { state ->
            Timber.tag("CAST").e("CastStateChanged: state=$state")
            if (state == CastState.NOT_CONNECTED) {
                initialize() // set the local player up again once no cast session is connected
            }
        }

        // once() means only the first didPlay after binding sends video_view. A missing content
        // position is reported as -1.
        videoView.eventEmitter.once("didPlay") {
            AnalyticsData.sendGAEvent(
                eventName = "video_view",
                params = gaTracker.mapVideoViewsParams(
                    "video_view",
                    "video_view",
                    binding.videoView,
                    binding.videoView.currentVideo,
                    viewModel.gaItem?.contentType,
                    viewModel.contentPosition ?: -1,
                    item = viewModel.gaItem
                )
            )
            viewModel.sendViewerIdToBcoveAnalytics(videoView.eventEmitter)
        }
    }

    private fun navToLauncherTask() {
        val am = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The first app task whose base intent has the LAUNCHER category is brought to front. If
        // none matches, nothing moves. The categories set can be null, so it is checked first.
        for (task in am.appTasks) {
            val baseIntent = task.taskInfo.baseIntent
            val categories = baseIntent.categories
            if (categories != null && categories.contains(Intent.CATEGORY_LAUNCHER)) {
                task.moveToFront()
                break
            }
        }
    }

    private fun initialize() {
        // The emitter is re-read from videoView each time, since initialize() also runs again
        // after casting ends.
        eventEmitter = videoView.eventEmitter
        viewModel.setMediaController(videoView.brightcoveMediaController)

        lazyMediaController = LazyMediaController(videoView, false, this)
        lazyMediaController.initialize(
            onInitialized = { controller ->
                customMediaController = controller
                videoView.setMediaController(customMediaController)
                customMediaController.setUserSubscriptionStatus(viewModel.entitlement)
                initNielsenSdk() // Initialize Nielsen SDK
                initPlayerViews()
            },
            onError = { error ->
                try {
                    // This fallback builds the controller synchronously and repeats the same setup
                    // steps. If it throws, the error is only logged and no controller is set.
                    customMediaController = lazyMediaController.initializeImmediately()
                    videoView.setMediaController(customMediaController)
                    customMediaController.setUserSubscriptionStatus(viewModel.entitlement)
                    initNielsenSdk() // Initialize Nielsen SDK
                    initPlayerViews()
                } catch (e: Exception) {
                    Timber.tag("LazyMediaController")
                        .e(e, "ContentDetailsActivity: Fallback initialization also failed")
                }
            }
        )
    }
}
