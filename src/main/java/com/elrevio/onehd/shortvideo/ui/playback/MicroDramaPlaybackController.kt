package com.elrevio.onehd.shortvideo.ui.playback

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.byteplus.playerkit.player.event.InfoSubtitleFileLoadFinish
import com.byteplus.playerkit.player.event.InfoSubtitleTextUpdate
import com.byteplus.playerkit.player.event.InfoVideoRenderingStart
import com.byteplus.playerkit.player.event.StateCompleted
import com.byteplus.playerkit.player.event.StateError
import com.byteplus.playerkit.player.playback.PlaybackController
import com.byteplus.playerkit.utils.event.Dispatcher
import com.elrevio.onehd.microdrama.player.MicroDramaStrategy
import com.elrevio.onehd.microdrama.ui.player.MicroDramaVideoAdapter
import com.elrevio.onehd.shortvideo.util.BP
import com.elrevio.onehd.util.ApplicationObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Controller for managing video playback in the Micro Drama feature.
 *
 * This class:
 * - Manages ViewPager2 page change events
 * - Handles video playback through VideoView
 * - Coordinates with MicroDramaStrategy
 * - Manages UI states (hiding covers, showing progress)
 *
 * ## Key Components:
 * - [MicroDramaPlaybackController]: Main controller
 * - [MicroDramaStrategy]: Playback strategy fed with the episodes
 * - [MicroDramaVideoAdapter]: RecyclerView adapter for video items
 *
 * @property viewPager The ViewPager2 containing video episodes
 * @property adapter The video adapter providing VideoViewHolder instances
 * @property applicationObserver The application observer used to report player actions and errors
 */
class MicroDramaPlaybackController(
    private val viewPager: ViewPager2,
    private val adapter: MicroDramaVideoAdapter,
    private val applicationObserver: ApplicationObserver,
) {
    companion object {
        private const val TAG = "MicroDramaPlayback"
        
        /** Interval for progress update (ms) */
        private const val PROGRESS_UPDATE_INTERVAL_MS = 100L
        
        /** Number of thumbnails to preload ahead */
        private const val THUMBNAIL_PRELOAD_COUNT = 3
    }

    /** PlaybackController from ByteplusPlayer SDK */
    private val playbackController = PlaybackController()

    /** Previously selected page position */
    private var previousPosition = 0

    /** Coroutine scope tied to lifecycle */
    private var lifecycleScope: CoroutineScope? = null

    /** Lifecycle reference */
    private var lifecycle: Lifecycle? = null

    /** Progress update job */
    private var progressUpdateJob: Job? = null

    /** Callback for subtitle text updates */
    var onSubtitleTextUpdate: ((String?) -> Unit)? = null

    /** Callback for subtitle file load finish - provides the current Player */
    var onSubtitleInfoReady: ((com.byteplus.playerkit.player.Player) -> Unit)? = null

    /** Callback for playback errors */
    var onPlaybackError: ((String) -> Unit)? = null

    /** Callback for playback started */
    var onPlaybackStarted: (() -> Unit)? = null

    /**
     * Page change callback for ViewPager2.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            handlePageChange(position)
        }
    }

    /**
     * Playback listener registered with the PlaybackController.
     */
    private val playbackListener = Dispatcher.EventListener { event -> handlePlaybackEvent(event) }

    /**
     * Lifecycle observer for handling app state changes.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // The strategy is enabled before it is given episodes and before playback resumes.
                MicroDramaStrategy.enable()
                // Update strategy episodes before playing
                updateStrategyItems()
                resumePlayback()
            }
            Lifecycle.Event.ON_PAUSE -> {
                pausePlayback()
            }
            Lifecycle.Event.ON_DESTROY -> {
                cleanup()
            }
            else -> {}
        }
    }

    init {
        // Register ViewPager2 callback
        viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // Add PlaybackListener to handle video state changes
        playbackController.addPlaybackListener(playbackListener)
    }

    /**
     * Sets up lifecycle awareness for pause/resume and creates the lifecycle scope.
     *
     * @param lifecycleOwner The lifecycle owner
     */
    fun setLifecycle(lifecycleOwner: LifecycleOwner) {
        val newLifecycle = lifecycleOwner.lifecycle
        // Re-attaching the same lifecycle would add a second observer and replace the scope, so it
        // is ignored.
        if (newLifecycle == lifecycle) return

        lifecycle?.removeObserver(lifecycleObserver)
        newLifecycle.addObserver(lifecycleObserver)
        lifecycle = newLifecycle
        // Main.immediate runs launched work right away when already on the main thread.
        // SupervisorJob keeps one failed child from cancelling the progress loop or other
        // launches.
        lifecycleScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    /**
     * Handles playback events from PlaybackController.
     */
    private fun handlePlaybackEvent(event: Any) {
        when (event) {
            is InfoVideoRenderingStart -> {
                // Video started rendering - hide cover and play icon
                hideVideoCoverAndPlayIcon()
                startProgressUpdate()
                applicationObserver.sendAction("SHORTS_PLAYER_InfoVideoRenderingStart")
            }
            is StateCompleted -> {
                // Playback completed, play next episode
                playNext()
                applicationObserver.sendAction("SHORTS_PLAYER_StateCompleted")
            }
            is StateError -> {
                // If the error has no owning player or exception message, a fixed text is reported
                // instead.
                val player = event.owner(com.byteplus.playerkit.player.Player::class.java)
                val errorMessage = player?.playerException?.message ?: "Unknown playback error"
                handlePlaybackError(errorMessage)
                applicationObserver.sendError(
                    ApplicationObserver.ErrorEvent.SHORTS_PLAYER_ERROR,
                    customError = mapOf("message" to errorMessage))
            }
            is InfoSubtitleTextUpdate -> {
                // Notify UI to display subtitle text
                onSubtitleTextUpdate?.invoke(event.subtitleText?.text)
            }
            is InfoSubtitleFileLoadFinish -> {
                // Subtitle file loaded - notify listener with the current player
                // Send SHORTS_PLAYER_InfoSubtitleFileLoadFinish action with optional info
                if (event.info != null) {
                    // The info payload is attached only when the event carries one.
                    applicationObserver.sendAction(
                        "SHORTS_PLAYER_InfoSubtitleFileLoadFinish",
                        mapOf("info" to event.info)
                    )
                } else {
                    applicationObserver.sendAction("SHORTS_PLAYER_InfoSubtitleFileLoadFinish")
                }
                // Get player from playback controller
                val player = playbackController.player()
                // Subtitle info is only forwarded while a player is bound to the controller.
                if (player != null) {
                    onSubtitleInfoReady?.invoke(player)
                }
            }
        }
    }

    /**
     * Handles playback error, showing cover again.
     */
    private fun handlePlaybackError(errorMessage: String) {
        // Show cover again on error
        val holder = getCurrentVideoHolder()
        if (holder != null) {
            // On error the cover is shown again and the play icon stays hidden.
            holder.itemView.findViewById<android.widget.ImageView>(com.elrevio.onehd.R.id.ivVideoCover)?.visibility =
                View.VISIBLE
            holder.itemView.findViewById<android.widget.ImageView>(com.elrevio.onehd.R.id.ivPlayIcon)?.visibility =
                View.GONE
        }
        onPlaybackError?.invoke(errorMessage)
    }

    /**
     * Handles page changed event.
     */
    private fun handlePageChange(newPosition: Int) {
        // Stop previous video only if position has changed
        if (previousPosition != newPosition) {
            // The loop is restarted by InfoVideoRenderingStart once the new video renders.
            stopProgressUpdate()
            getVideoHolderAt(previousPosition)?.let { holder ->
                holder.videoView.stopPlayback()
                holder.resetUiStates()
            }
        }

        // Start new playback
        playCurrentVideo(newPosition)

        // Preload thumbnails
        preloadThumbnails(newPosition)

        // This is updated after the new page starts, so the next page change stops this one.
        previousPosition = newPosition
    }

    /**
     * Plays the video at the specified position.
     * Binds VideoView to PlaybackController before starting playback.
     * Waits briefly for the data source to be set before starting.
     *
     * @param position The video position
     */
    fun playCurrentVideo(position: Int) {
        val holder = getVideoHolderAt(position) ?: return
        val item = adapter.getItems().getOrNull(position) ?: return

        // UI state is reset before the playable check, so unplayable pages are also shown in their
        // reset state.
        holder.resetUiStates()
        if (!item.isPlayable) {
            return
        }

        // Launch coroutine to bind and start playback with data source wait
        val state = lifecycle?.currentState ?: return
        // Playback is only started while RESUMED. If the page is selected earlier, ON_RESUME
        // starts it later through resumePlayback.
        if (!state.isAtLeast(Lifecycle.State.RESUMED)) return
        lifecycleScope?.launch {
            // The coroutine may run after the user has swiped again, so a request for a page that
            // is no longer the selected one is dropped.
            if (position != viewPager.currentItem) return@launch

            // Wait for async setDataSource to complete
            var retryCount = 0
            // setDataSource finishes asynchronously, so this polls at most 10 times, 50 ms apart.
            // After about 500 ms without a source, playback is skipped for this page.
            while (holder.videoView.getDataSource() == null && retryCount < 10) {
                delay(50)
                retryCount++
            }

            if (holder.videoView.getDataSource() == null) {
                BP.w("$TAG: VideoView has no MediaSource at position $position")
                return@launch
            }

            // Bind playback controller
            bindPlaybackController(holder)

            // Start playback using VideoView
            holder.videoView.startPlayback()
            onPlaybackStarted?.invoke()
        }
    }

    /**
     * Binds VideoView to PlaybackController.
     *
     * @param holder The video view holder
     */
    private fun bindPlaybackController(holder: MicroDramaVideoAdapter.VideoViewHolder) {
        // The controller is bound to one VideoView at a time. Binding only happens when none is
        // bound or the holder's view differs, so the same view is never rebound.
        val currentVideoView = playbackController.videoView()
        if (currentVideoView == null) {
            // First time binding
            playbackController.bind(holder.videoView)
        } else if (holder.videoView != currentVideoView) {
            // Switch to new VideoView - unbind old, bind new
            playbackController.unbind()
            playbackController.bind(holder.videoView)
        }
    }

    /**
     * Plays the next episode.
     */
    private fun playNext() {
        val nextIndex = viewPager.currentItem + 1
        // On the last episode, completion does nothing. Otherwise setCurrentItem fires
        // onPageSelected, which starts the next episode.
        if (nextIndex < adapter.itemCount) {
            viewPager.setCurrentItem(nextIndex, true)
        }
    }

    /**
     * Preloads thumbnails for upcoming episodes.
     *
     * @param currentPosition The current playing position
     */
    private fun preloadThumbnails(currentPosition: Int) {
        adapter.preloadThumbnails(
            context = viewPager.context,
            startIndex = currentPosition + 1,
            count = THUMBNAIL_PRELOAD_COUNT
        )
    }

    /**
     * Hides the video cover and play icon when playback starts.
     */
    private fun hideVideoCoverAndPlayIcon() {
        getCurrentVideoHolder()?.let { holder ->
            holder.itemView.findViewById<android.widget.ImageView>(com.elrevio.onehd.R.id.ivVideoCover)?.visibility =
                View.GONE
            holder.itemView.findViewById<android.widget.ImageView>(com.elrevio.onehd.R.id.ivPlayIcon)?.visibility =
                View.GONE
        }
    }

    /**
     * Starts progress update loop.
     */
    private fun startProgressUpdate() {
        stopProgressUpdate()
        progressUpdateJob = lifecycleScope?.launch {
            while (isActive) {
                val holder = getCurrentVideoHolder()
                val player = holder?.videoView?.player()
                // This polls every 100 ms, about 10 times a second, but only pushes progress while
                // the player reports it is playing.
                if (player != null && player.isPlaying) {
                    val position = player.currentPosition
                    val duration = player.duration
                    holder?.updateProgress(position, duration)
                }
                delay(PROGRESS_UPDATE_INTERVAL_MS)
            }
        }
    }

    /**
     * Stops progress update.
     */
    private fun stopProgressUpdate() {
        progressUpdateJob?.cancel()
        progressUpdateJob = null
    }

    /**
     * Pauses current playback.
     */
    private fun pausePlayback() {
        stopProgressUpdate()
        getCurrentVideoHolder()?.videoView?.pausePlayback()
    }

    /**
     * Resumes current playback.
     */
    private fun resumePlayback() {
        val item = adapter.getItems().getOrNull(viewPager.currentItem)
        // Covers both a position outside the item list and an item that cannot be played.
        if (item?.isPlayable != true) {
            return
        }

        val holder = getCurrentVideoHolder() ?: return
        bindPlaybackController(holder)
        holder.videoView.startPlayback()
        // If the player is not yet playing, the loop is left to InfoVideoRenderingStart, which
        // starts it once rendering begins.
        if (holder.videoView.player()?.isPlaying == true) {
            startProgressUpdate()
        }
    }

    /**
     * Updates all strategy episodes from adapter items.
     */
    fun updateStrategyItems() {
        val items = adapter.getItems()
        // An empty list leaves the strategy with the episodes it already had.
        if (items.isNotEmpty()) {
            MicroDramaStrategy.setEpisodes(items)
        }
    }

    /**
     * Gets the player of the current video holder's VideoView.
     *
     * @return Current player, or null if not available
     */
    fun getCurrentPlayer() = getCurrentVideoHolder()?.videoView?.player()

    /**
     * Gets the current video holder.
     *
     * @return Current VideoHolder or null if not available
     */
    fun getCurrentVideoHolder(): MicroDramaVideoAdapter.VideoViewHolder? {
        return getVideoHolderAt(viewPager.currentItem)
    }

    /**
     * Gets video holder at specified position.
     *
     * @param position The episode position
     * @return VideoHolder or null if not available
     */
    private fun getVideoHolderAt(position: Int): MicroDramaVideoAdapter.VideoViewHolder? {
        // ViewPager2 keeps its pages in a RecyclerView as its first child. If that child is not a
        // RecyclerView, no holder is returned.
        val recyclerView = viewPager.getChildAt(0) as? RecyclerView ?: return null
        return MicroDramaVideoAdapter.getViewHolderAtPosition(recyclerView, position)
    }

    /**
     * Cleans up resources.
     */
    fun cleanup() {
        stopProgressUpdate()
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)

        // Remove playback listener and unbind controller
        playbackController.removePlaybackListener(playbackListener)

        // The strategy is disabled before playback stops. ON_RESUME enables it again if this
        // controller is reused.
        MicroDramaStrategy.disable()

        // Stop playback
        getCurrentVideoHolder()?.videoView?.stopPlayback()
        playbackController.unbind()

        // Prevents further ON_RESUME or ON_PAUSE events from reaching this controller once cleaned
        // up.
        lifecycle?.removeObserver(lifecycleObserver)
        lifecycle = null
        // Cancelling the scope ends any pending start or progress loop. Later launches become
        // no-ops because the scope is null.
        lifecycleScope?.cancel()
        lifecycleScope = null

        // Clear callbacks
        onSubtitleTextUpdate = null
        // Callbacks are cleared after playback stops, so the owner is no longer referenced once
        // cleanup ends.
        onSubtitleInfoReady = null
        onPlaybackError = null
        onPlaybackStarted = null

        // Clean up strategy cache
        MicroDramaStrategy.cleanUpCache()

        BP.d("$TAG: Cleaned up")
    }
}
