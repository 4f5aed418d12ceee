package com.elrevio.onehd.shortvideo.ui.playback

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.byteplus.playerkit.player.Player
import com.byteplus.playerkit.player.PlayerException
import com.byteplus.playerkit.player.event.InfoVideoRenderingStart
import com.byteplus.playerkit.player.event.StateCompleted
import com.byteplus.playerkit.player.event.StateError
import com.byteplus.playerkit.player.event.StatePrepared
import com.byteplus.playerkit.player.event.StateStarted
import com.byteplus.playerkit.player.playback.PlaybackController
import com.byteplus.playerkit.player.playback.VideoView
import com.elrevio.onehd.R
import com.elrevio.onehd.shortvideo.data.model.domain.PlaybackMode
import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItem
import com.elrevio.onehd.shortvideo.player.ShortVideoStrategy
import com.elrevio.onehd.shortvideo.ui.adapter.ShortVideoAdapter
import com.elrevio.onehd.shortvideo.util.BP
import com.elrevio.onehd.util.ApplicationObserver

/**
 * Manages video playback for the short video ViewPager2 feed.
 * Handles auto-play, lifecycle management, and playback state changes.
 *
 * Usage in Fragment:
 * val controller = ShortVideoPlaybackController(viewPager, adapter, applicationObserver)
 * controller.setLifecycle(this)
 * controller.updateStrategyItems() // Initial setup for preloading
 */
class ShortVideoPlaybackController(
    private val viewPager: ViewPager2,
    private val adapter: ShortVideoAdapter,
    private val applicationObserver: ApplicationObserver
) {
    private val playbackController = PlaybackController()
    private var lifecycle: Lifecycle? = null
    private var defaultPlaybackMode: PlaybackMode = PlaybackMode.LOOP

    // Pause/resume state machine
    private var pausedForNavigation: Boolean = false
    private var shouldInterceptResume: Boolean = false

    // Progress update handler
    private val progressHandler = Handler(Looper.getMainLooper())

    companion object {
        private const val PROGRESS_UPDATE_INTERVAL_MS = 100L
    }

    // Progress update runnable
    private val progressUpdateRunnable = object : Runnable {
        override fun run() {
            updateProgress()
            // Reschedules itself on the main looper until stopProgressUpdates removes it, so the
            // seek bar refreshes about ten times a second.
            progressHandler.postDelayed(this, PROGRESS_UPDATE_INTERVAL_MS)
        }
    }

    /**
     * Check if playback should be blocked based on Fragment lifecycle state.
     * Returns true if Fragment is not RESUMED (player should pause).
     */
    private fun shouldBlockPlayback(eventName: String): Boolean {
        val currentState = lifecycle?.currentState
        // A null lifecycle, before setLifecycle or after cleanup, also blocks playback.
        val shouldBlock = currentState == null || !currentState.isAtLeast(Lifecycle.State.RESUMED)

        if (shouldBlock) {
            BP.d("$eventName blocked - fragment not RESUMED (current: $currentState)")
        }

        return shouldBlock
    }

    /**
     * Handle player events
     */
    private fun handlePlaybackEvent(event: Any) {
        when (event) {
            is StatePrepared -> {
                val player = event.owner(Player::class.java)

                // Check lifecycle state before playback
                if (shouldBlockPlayback("StatePrepared")) {
                    // Preparation can finish while the screen is in the background, so the
                    // prepared player is paused instead of left to play.
                    player?.pause()
                    return
                }

                val currentPosition = viewPager.currentItem
                val currentVideo = adapter.getItems().getOrNull(currentPosition)
                val playbackMode = currentVideo?.playbackMode ?: defaultPlaybackMode

                // Set looping based on playback mode
                player?.isLooping = (playbackMode == PlaybackMode.LOOP)

                BP.d("Video prepared, mode=$playbackMode, looping=${player?.isLooping}")

                applicationObserver.sendAction("HIGHLIGHTS_PLAYER_StatePrepared")
            }

            is StateStarted -> {
                // Check lifecycle state when playback starts
                if (shouldBlockPlayback("StateStarted")) {
                    // StateStarted is paused through the controller's bound player rather than the
                    // event owner.
                    val player = playbackController.player()
                    player?.pause()
                    return
                }

                BP.i("Video playback started")

                startProgressUpdates()

                applicationObserver.sendAction("HIGHLIGHTS_PLAYER_StateStarted")
            }

            is InfoVideoRenderingStart -> {
                // This event fires when the first video frame is rendered
                BP.i("First video frame rendered - hiding thumbnail")
                hideVideoCoverAndPlayIcon(playbackController.videoView())

                applicationObserver.sendAction("HIGHLIGHTS_PLAYER_InfoVideoRenderingStart")
            }

            is StateCompleted -> {
                // Handle video completion based on playback mode
                val currentPosition = viewPager.currentItem
                val currentVideo = adapter.getItems().getOrNull(currentPosition)
                val playbackMode = currentVideo?.playbackMode ?: defaultPlaybackMode

                when (playbackMode) {
                    PlaybackMode.AUTO_NEXT -> {
                        BP.d("Video completed, auto-playing next")
                        // Auto-navigate to next video
                        playNext()
                    }
                    PlaybackMode.LOOP -> {
                        BP.d("Video completed, will loop automatically")
                        // Video will loop automatically due to isLooping = true
                    }
                    PlaybackMode.MANUAL -> {
                        BP.d("Video completed, waiting for manual swipe")
                        // User must manually swipe to next video
                    }
                }

                applicationObserver.sendAction("HIGHLIGHTS_PLAYER_StateCompleted")
            }

            is StateError -> {
                val player = event.owner(Player::class.java)
                val playerException: PlayerException? = player?.getPlayerException()

                // A missing exception or message is reported as an empty string.
                val errorMessage = playerException?.message ?: ""
                BP.e("Player ERROR: $errorMessage")

                val metadata = mapOf("message" to errorMessage)
                applicationObserver.sendError(
                    ApplicationObserver.ErrorEvent.HIGHLIGHTS_PLAYER_ERROR,
                    customError = metadata
                )
            }
        }
    }

    /**
     * Set default playback mode for videos without explicit mode
     *
     * @param mode Playback mode to apply to videos without explicit mode
     */
    fun setDefaultPlaybackMode(mode: PlaybackMode) {
        defaultPlaybackMode = mode
        BP.i("Default playback mode set to: $mode")
    }

    /**
     * Set lifecycle from parent Fragment/Activity
     */
    fun setLifecycle(lifecycleOwner: LifecycleOwner) {
        val newLifecycle = lifecycleOwner.lifecycle
        // Rebinding the same lifecycle would add the observer twice.
        if (newLifecycle == lifecycle) {
            return
        }

        // Remove observer from old lifecycle
        lifecycle?.removeObserver(lifecycleObserver)

        // Add observer to new lifecycle
        newLifecycle.addObserver(lifecycleObserver)
        lifecycle = newLifecycle
    }

    /**
     * Clean up resources and remove observers
     */
    fun cleanup() {
        stopProgressUpdates()
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        playbackController.removePlaybackListener(::handlePlaybackEvent)

        ShortVideoStrategy.disable()

        stopPlayback()
        lifecycle?.removeObserver(lifecycleObserver)
        // After cleanup, shouldBlockPlayback blocks every later event because the lifecycle is
        // null.
        lifecycle = null

        BP.d("ShortVideoPlaybackController cleaned up")
    }

    /**
     * Update strategy items (call when videos are loaded)
     */
    fun updateStrategyItems() {
        val items = adapter.getItems()
        // An empty list is not pushed, so the strategy keeps its previous videos.
        if (items.isNotEmpty()) {
            ShortVideoStrategy.setVideos(items)
        }
    }

    /**
     * Incrementally add strategy items (call after pagination)
     * This ensures the preload strategy knows about newly loaded videos
     */
    fun addStrategyItems(newVideos: List<ShortVideoItem>) {
        if (newVideos.isNotEmpty()) {
            ShortVideoStrategy.addVideos(newVideos)
            BP.d("Added ${newVideos.size} new videos to preload strategy (pagination)")
        }
    }

    /**
     * Toggle playback based on current position
     * Plays current video if available, pauses if ad item is shown
     *
     * @param position Current position in ViewPager
     */
    private fun togglePlayback(position: Int) {
        // Check if Fragment is RESUMED
        if (shouldBlockPlayback("togglePlayback")) {
            return
        }

        // If current position is an ad item, pause playback and don't find VideoView
        if (!adapter.isVideoItem(position)) {
            BP.d("Position $position is ad item - pausing previous video")
            val previousVideoView = playbackController.videoView()
            previousVideoView?.pausePlayback()
            return
        }

        val currentVideoView = findVideoViewByPosition(position)

        if (currentVideoView == null) {
            BP.w("VideoView not found at position $position")
            return
        }

        // A holder whose media source isn't bound yet can't start; playback is tried again on the
        // next page change or resume.
        if (currentVideoView.getDataSource() == null) {
            BP.w("VideoView has no MediaSource bound yet at position $position")
            return
        }

        // With no view bound yet there is nothing to stop.
        if (playbackController.videoView() == null) {
            // First time - bind and play without stopping
            playbackController.bind(currentVideoView)
            currentVideoView.startPlayback()
        } else if (currentVideoView != playbackController.videoView()) {
            // Switching to new VideoView - stop old, bind new
            val oldVideoView = playbackController.videoView()
            // The old view is stopped before rebinding so that only one video plays at a time.
            oldVideoView?.stopPlayback()
            playbackController.bind(currentVideoView)
            currentVideoView.startPlayback()
        } else {
            // Same VideoView - just resume playback
            currentVideoView.startPlayback()
        }
    }

    /**
     * Find VideoView by position in ViewPager2
     */
    private fun findVideoViewByPosition(position: Int): VideoView? {
        // Return null if position is an ad item (no VideoView)
        if (!adapter.isVideoItem(position)) {
            return null
        }

        // ViewPager2 holds its pages in an internal RecyclerView as its first child; if that child
        // isn't one, no view is found.
        val recyclerView = viewPager.getChildAt(0) as? RecyclerView ?: return null
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)

        return (viewHolder as? ShortVideoAdapter.ShortVideoViewHolder)?.videoView
    }

    private fun findViewHolderByPosition(position: Int): RecyclerView.ViewHolder? {
        val recyclerView = viewPager.getChildAt(0) as? RecyclerView ?: return null
        return recyclerView.findViewHolderForAdapterPosition(position)
    }

    /**
     * Hide video cover and play icon when first frame is rendered
     */
    private fun hideVideoCoverAndPlayIcon(videoView: VideoView?) {
        videoView ?: return

        // Find the position by matching the VideoView's media id against the adapter items
        val position = findPositionByVideoView(videoView) ?: return
        val viewHolder = findViewHolderByPosition(position) ?: return
        val itemView = viewHolder.itemView ?: return

        // Hide cover image
        itemView.findViewById<ImageView>(R.id.ivVideoCover)?.visibility = View.GONE

        // Hide play icon
        itemView.findViewById<ImageView>(R.id.ivPlayIcon)?.visibility = View.GONE
    }

    /**
     * Find ViewPager position by VideoView reference
     */
    private fun findPositionByVideoView(videoView: VideoView): Int? {
        val mediaSource = videoView.getDataSource() ?: return null
        val videoId = mediaSource.getMediaId() ?: return null

        // Find the video item with matching ID
        return adapter.getItems().indexOfFirst { it.videoId == videoId }.takeIf { it >= 0 }
    }

    // ========== Pause/Resume Public Methods ==========

    /**
     * Pause playback only
     */
    fun pause() {
        val player = playbackController.player()
        player?.pause()
    }

    fun pauseForNavigation() {
        // Set before pausing so that resumePlayback ignores shouldInterceptResume and plays on the
        // next ON_RESUME.
        pausedForNavigation = true
        pause()
    }

    /**
     * Resume playback only
     */
    fun resume() {
        val player = playbackController.player()
        player?.start()
    }

    /**
     * Start playing the current visible video (full initialization)
     */
    fun play() {
        val position = viewPager.currentItem
        // Guards against an empty feed, where currentItem has no item to play.
        if (position >= 0 && adapter.getItemCount() > 0) {
            togglePlayback(position)
        }
    }

    /**
     * Skip to and play the next video
     * Used for auto-play next feature
     */
    private fun playNext() {
        val currentPosition = viewPager.currentItem
        val nextPosition = currentPosition + 1

        // On the last item nothing happens; the feed doesn't wrap around.
        if (nextPosition < adapter.getItemCount()) {
            viewPager.currentItem = nextPosition
        }
    }

    // ========== Pause/Resume State Machine Handlers ==========

    private fun resumePlayback() {
        // A resume is skipped only when ON_PAUSE found the player already paused, or finished
        // without looping, and no navigation pause came after it. A video the user paused or that
        // ended then stays that way after returning, while pauseForNavigation always lets the next
        // ON_RESUME play again.
        val intercepted = !pausedForNavigation && shouldInterceptResume
        pausedForNavigation = false
        shouldInterceptResume = false

        if (!intercepted) {
            play()
        }
    }

    private fun pausePlayback() {
        val videoView = playbackController.videoView() ?: return
        val player = playbackController.player()
        // Paused, or finished with looping off: the player is left as it is and the next resume is
        // intercepted instead of restarted.
        val shouldPause = (player?.isPaused() == true) ||
            (player?.isLooping() == false && player.isCompleted())

        if (shouldPause) {
            shouldInterceptResume = true
        } else {
            shouldInterceptResume = false
            videoView.pausePlayback()
        }
    }

    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Re-enabled on every resume because cleanup disables the strategy; the current
                // items are then pushed again.
                ShortVideoStrategy.enable()
                updateStrategyItems()
                resumePlayback()
            }
            Lifecycle.Event.ON_PAUSE -> {
                pausePlayback()
            }
            Lifecycle.Event.ON_DESTROY -> {
                // cleanup also removes this observer, so no further events arrive.
                cleanup()
            }
            else -> {}
        }
    }

    /**
     * Stop playback completely
     */
    private fun stopPlayback() {
        stopProgressUpdates()
        val videoView = playbackController.videoView()
        videoView?.stopPlayback()
    }

    /**
     * ViewPager page change callback
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // Automatically play the new video when page changes
            togglePlayback(position)
        }
    }

    /**
     * This block sits below pageChangeCallback and lifecycleObserver because property initializers
     * and init blocks run in source order; placed above them, a callback still null would be
     * registered.
     */
    init {
        // Listen to page changes
        viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // Listen to player events for auto-play next on completion
        playbackController.addPlaybackListener(::handlePlaybackEvent)
    }

    /**
     * Update progress in ViewPager2 holder
     */
    private fun updateProgress() {
        val player = playbackController.player() ?: return
        val currentPosition = viewPager.currentItem

        val recyclerView = viewPager.getChildAt(0) as? RecyclerView ?: return
        val holder = adapter.getViewHolderAtPosition(recyclerView, currentPosition) ?: return

        val currentTime = player.getCurrentPosition()
        val duration = player.getDuration()
        // The seek bar is shown whenever the player isn't actively playing, including while
        // buffering or after completion.
        val isPaused = !player.isPlaying()

        // Show SeekBar when paused, hide when playing
        holder.setSeekBarVisible(isPaused)

        // Update progress
        holder.updateProgress(currentTime, duration)
    }

    /**
     * Seek to specific position (when user drags SeekBar)
     *
     * @param progressPercent 0-100 (percentage)
     */
    fun seekTo(progressPercent: Int) {
        val player = playbackController.player() ?: return
        val duration = player.getDuration()

        // A zero or unknown duration means the media isn't ready, so the seek is dropped.
        if (duration > 0) {
            // Multiplying before dividing keeps precision with integer math: 60000 ms at 25% gives
            // 60000 * 25 / 100 = 15000 ms, whereas 25 / 100 first would truncate to 0.
            val seekPosition = (duration * progressPercent / 100)
            player.seekTo(seekPosition)
            BP.d("Seeking to $progressPercent% (${seekPosition}ms)")
        }
    }

    /**
     * Seek and immediately resume playback if paused
     */
    fun seekToAndResume(progressPercent: Int) {
        val player = playbackController.player() ?: return
        val videoView = playbackController.videoView() ?: return
        val duration = player.getDuration()

        if (duration > 0) {
            val seekPosition = (duration * progressPercent / 100)
            player.seekTo(seekPosition)
            // Starting through the view resumes a paused video right after the seek.
            videoView.startPlayback()
        }
    }

    /**
     * Start progress updates
     */
    private fun startProgressUpdates() {
        // Removing first keeps a single 100 ms loop when StateStarted fires more than once;
        // otherwise each start would add another self-rescheduling chain.
        progressHandler.removeCallbacks(progressUpdateRunnable)
        progressHandler.post(progressUpdateRunnable)
    }

    /**
     * Stop progress updates
     */
    private fun stopProgressUpdates() {
        progressHandler.removeCallbacks(progressUpdateRunnable)
    }
}
