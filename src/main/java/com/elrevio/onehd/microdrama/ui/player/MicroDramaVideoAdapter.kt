/*
 * Shows a list of micro-drama episodes in which each row holds a video view, an overlay of
 * navigation, metadata, action buttons and a seek bar, and a premium lock screen. The adapter
 * compares episodes by id. When only the like, bookmark or like-count fields changed, it sends a
 * "state_only" payload, so the holder refreshes just those icons instead of rebinding and stopping
 * playback. Each holder keeps its own overlay state: a main-thread handler hides the overlay after
 * 10 s on first show or 3 s after interaction, and taps, seeks and action clicks cancel or restart
 * that timer. Binding resets the overlay and stops playback, then shows the lock screen, binds a
 * video source or only logs. Recycling and detaching call cleanup.
 */
package com.elrevio.onehd.microdrama.ui.player

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.byteplus.playerkit.player.playback.VideoView
import com.elrevio.onehd.R
import com.elrevio.onehd.microdrama.data.model.domain.MicroDramaEpisode
import com.elrevio.onehd.shortvideo.data.model.VideoItem
import com.elrevio.onehd.shortvideo.ui.widget.ExpandableTextHelper
import com.elrevio.onehd.shortvideo.ui.widget.VideoSeekBarController
import com.elrevio.onehd.shortvideo.util.BP
import com.elrevio.onehd.shortvideo.util.TextFormatter

/**
 * Adapter for MicroDramaEpisode list using ListAdapter and DiffUtil.
 *
 * Performance optimized with:
 * - DiffUtil for efficient list updates
 * - Payload-based updates for state changes only
 */
class MicroDramaVideoAdapter(
    private val onEpisodeClick: () -> Unit,
    private val onSettingClick: () -> Unit,
    private val onBackClick: () -> Unit,
    private val onSubscribeClick: () -> Unit,
    private val onInteractionListener: OnVideoInteractionListener?
) : ListAdapter<MicroDramaEpisode, MicroDramaVideoAdapter.VideoViewHolder>(DiffCallback()) {

    /**
     * Cache-friendly thumbnail preloading for microdrama
     */
    fun preloadThumbnails(context: Context, startIndex: Int, count: Int) {
        // The end is clamped to itemCount, so a request past the list end preloads only what
        // exists. For example, startIndex 8 and count 5 with 10 items gives endPosition 10, which
        // preloads items 8 and 9. A startIndex at or beyond itemCount gives an empty range.
        val endPosition = kotlin.math.min(startIndex + count, itemCount)
        
        for (i in startIndex until endPosition) {
            val episode = getItem(i)
            // Episodes without a thumbnail URL are skipped rather than handed to Glide.
            if (episode.thumbnailUrl.isNotEmpty()) {
                // This uses the same DiskCacheStrategy.ALL as loadThumbnail, so a later bind of
                // the same URL can be served from the disk cache.
                Glide.with(context)
                    .load(episode.thumbnailUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .preload()
            }
        }
    }

    // =========================================================================
    // DiffCallback for efficient list updates
    // =========================================================================

    private class DiffCallback : DiffUtil.ItemCallback<MicroDramaEpisode>() {
        /**
         * Identity is the episode id alone, so an episode whose fields change but whose id stays
         * the same is treated as a change, not a remove plus insert.
         */
        override fun areItemsTheSame(oldItem: MicroDramaEpisode, newItem: MicroDramaEpisode): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: MicroDramaEpisode, newItem: MicroDramaEpisode): Boolean {
            // Content equality relies on MicroDramaEpisode's equals. Any difference it reports
            // leads to getChangePayload below.
            return oldItem == newItem
        }

        /**
         * DiffUtil calls this only for same-id items whose contents differ. For example, isLiked
         * false to true and likeCount 10 to 11 with nothing else changed yields "state_only". If
         * the title also changed, otherChanged is true and the result is null. A change only in a
         * field not listed here sets none of the flags, so it also gets null.
         */
        override fun getChangePayload(oldItem: MicroDramaEpisode, newItem: MicroDramaEpisode): Any? {
            val likeChanged = oldItem.isLiked != newItem.isLiked
            val bookmarkChanged = oldItem.isBookmarked != newItem.isBookmarked
            val countChanged = oldItem.likeCount != newItem.likeCount
            val otherChanged = oldItem.title != newItem.title ||
                oldItem.seriesDescription != newItem.seriesDescription ||
                oldItem.description != newItem.description ||
                oldItem.seriesTitle != newItem.seriesTitle ||
                oldItem.thumbnailUrl != newItem.thumbnailUrl ||
                oldItem.videoId != newItem.videoId ||
                oldItem.playerToken != newItem.playerToken ||
                oldItem.subtitleAuthToken != newItem.subtitleAuthToken ||
                oldItem.isLocked != newItem.isLocked ||
                oldItem.isPlayable != newItem.isPlayable ||
                oldItem.duration != newItem.duration ||
                oldItem.episodeNumber != newItem.episodeNumber

            // Return payload for targeted state updates
            return if ((likeChanged || bookmarkChanged || countChanged) && !otherChanged) {
                "state_only"
            } else {
                // A null payload reaches onBindViewHolder with an empty payload list, which runs
                // the full bind: the overlay is reset and playback is stopped.
                null // Full rebind
            }
        }
    }

    // =========================================================================
    // Interaction Listener Interface
    // =========================================================================

    interface OnVideoInteractionListener {
        /**
         * The position passed to these callbacks is the holder's bindingAdapterPosition at the
         * moment of the click.
         */
        fun onLikeClick(episode: MicroDramaEpisode, position: Int)
        fun onBookmarkClick(episode: MicroDramaEpisode, position: Int)
        fun onShareClick(episode: MicroDramaEpisode, position: Int)
        /**
         * progressPercent comes straight from the seek bar controller. After this callback
         * returns, the holder calls playVideo itself.
         */
        fun onSeekAndResume(position: Int, progressPercent: Int)
    }

    // =========================================================================
    // ViewHolder - Lightweight, delegates to components for complex logic
    // =========================================================================

    inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // =====================================================================
        // Views - Video
        // =====================================================================
        val videoView: VideoView = itemView.findViewById(R.id.videoView)
        /**
         * The cover sits over the video until playVideo hides it. showPremiumOverlay and
         * loadThumbnail make it visible again.
         */
        private val ivVideoCover: ImageView = itemView.findViewById(R.id.ivVideoCover)

        // Play/Pause icons
        private val ivPlayIcon: ImageView = itemView.findViewById(R.id.ivPlayIcon)
        private val ivPauseIcon: ImageView = itemView.findViewById(R.id.ivPauseIcon)
        /**
         * A tap here toggles between pauseVideo and playVideo according to the player's current
         * isPlaying state.
         */
        private val playPauseContainer: View = itemView.findViewById(R.id.playPauseContainer)

        // Top navigation
        internal val btnBack: View = itemView.findViewById(R.id.btnBack)
        /**
         * Back and setting are internal so code outside the holder can reach them. They are also
         * among the views faded by the overlay animation.
         */
        internal val btnSetting: View = itemView.findViewById(R.id.btnSetting)

        // The placeholder back and settings buttons' words show while their buttons do.
        private val buttonWords = mapOf<View, View>(
            btnBack to itemView.findViewById(R.id.tvBackText),
            btnSetting to itemView.findViewById(R.id.tvSettingText),
        )

        // Metadata
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        /**
         * The description text and its collapse control are both driven by expandableTextHelper,
         * which is limited to two lines.
         */
        private val tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
        private val tvCollapse: TextView = itemView.findViewById(R.id.tvCollapse)

        // Right action buttons
        internal val bottomInfoContainer: View = itemView.findViewById(R.id.bottomInfoContainer)
        /**
         * This column and bottomInfoContainer are also handed to the seek bar controller, which
         * can change their visibility through onOverlayVisibilityChanged.
         */
        internal val rightActionsColumn: View = itemView.findViewById(R.id.rightActionsColumn)
        private val ivLike: ImageView = itemView.findViewById(R.id.ivLike)
        private val tvLikeCount: TextView = itemView.findViewById(R.id.tvLikeCount)
        /**
         * The like container is set to GONE in setupActionButtons even though it still gets a
         * click listener.
         */
        private val likeContainer: View = itemView.findViewById(R.id.likeContainer)
        private val ivMylist: ImageView = itemView.findViewById(R.id.ivMylist)
        private val tvMylistText: TextView = itemView.findViewById(R.id.tvMylistText)
        /**
         * The mylist container is set to GONE in init, and nothing in this holder makes it visible
         * again.
         */
        private val mylistContainer: View = itemView.findViewById(R.id.mylistContainer)
        private val shareContainer: View = itemView.findViewById(R.id.shareContainer)
        private val episodeContainer: View = itemView.findViewById(R.id.episodeContainer)

        // Premium overlay
        private val premiumOverlay: View = itemView.findViewById(R.id.premiumOverlay)
        /**
         * The background and the overlay are always shown and hidden together by
         * showPremiumOverlay and hidePremiumOverlay.
         */
        private val premiumOverlayBackground: View = itemView.findViewById(R.id.premiumOverlayBackground)
        private val btnSubscribe: View = itemView.findViewById(R.id.btnSubscribe)

        // Subtitle (Full Screen)
        private val tvSubtitle: TextView = itemView.findViewById(R.id.tvSubtitle)

        // Shadows
        private val topShadow: View = itemView.findViewById(R.id.topShadow)
        /**
         * The shadows fade with the overlay, but only resetUiStates restores their alpha and
         * visibility directly.
         */
        private val bottomShadow: View = itemView.findViewById(R.id.bottomShadow)

        // Seek bar
        private val seekBar: SeekBar by lazy { itemView.findViewById(R.id.seekBar) }

        // =====================================================================
        // State
        // =====================================================================
        private val autoHideHandler = Handler(Looper.getMainLooper())
        /**
         * This flag guards fadeInOverlay and fadeOutOverlay, so a repeated show or hide is a no-op
         * rather than a restarted animation.
         */
        private var isOverlayVisible = true
        /**
         * The flag chooses the auto-hide delay: 10 s while true, 3 s once any interaction or a
         * completed auto-hide clears it. It is internal so callers outside the holder can read or
         * set it.
         */
        internal var isInitialState = true
        private var isHideScheduled = false
        /**
         * The runnable clears isInitialState before fading, so any later scheduleAutoHide uses the
         * 3 s delay.
         */
        private val autoHideRunnable = Runnable {
            isHideScheduled = false
            isInitialState = false
            fadeOutOverlay()
        }
        /**
         * This field remembers the last URL passed to loadThumbnail, so rebinding the same episode
         * skips a new Glide request.
         */
        private var lastThumbnailUrl: String? = null

        // =====================================================================
        // Components (using existing shared components)
        // =====================================================================
        private val expandableTextHelper: ExpandableTextHelper
        /**
         * Both components are vals assigned in init. They must be set before setupClickListeners
         * runs, because that call installs callbacks on seekBarController.
         */
        private val seekBarController: VideoSeekBarController

        init {
            videoView.setDisplayMode(4)
            videoView.selectDisplayView(0)
            
            // Default mylist container to GONE
            mylistContainer?.visibility = View.GONE
            // On every layout pass, each label copies its button's visibility. When the fade-out
            // or the seek controller sets back or setting to GONE, the matching word follows.
            itemView.viewTreeObserver.addOnGlobalLayoutListener {
                buttonWords.forEach { (button, word) -> word.visibility = button.visibility }
            }

            // Initialize components
            expandableTextHelper = ExpandableTextHelper(
                textView = tvDescription,
                collapseButton = tvCollapse,
                maxLines = 2
            )

            // autoHide is false because this holder's own handler and fade methods decide when the
            // overlay, including the seek bar, disappears.
            seekBarController = VideoSeekBarController(
                seekBar = seekBar,
                timestampView = itemView.findViewById(R.id.tvTimestamp),
                bottomInfoContainer = bottomInfoContainer,
                rightActionsColumn = rightActionsColumn,
                autoHide = false
            )

            // This runs last in init, after expandableTextHelper and seekBarController are
            // assigned.
            setupClickListeners()
        }

        // =====================================================================
        // Setup
        // =====================================================================

        private fun setupClickListeners() {
            // Video tap - toggle controls
            videoView.setOnClickListener {
                // A tap on the video only toggles the overlay. It never pauses or resumes
                // playback.
                handleOverlayToggle()
            }

            // Play/pause button
            playPauseContainer.setOnClickListener {
                // Play and pause go through the tap target's container, not the two icons, so taps
                // register whichever icon is showing.
                handlePlayPauseClick()
            }

            // Top bar navigation
            btnBack.setOnClickListener { onBackClick() }
            btnSetting.setOnClickListener { onSettingClick() }

            // Episode selector
            episodeContainer.setOnClickListener { onEpisodeClick() }

            // Description expand/collapse
            tvCollapse.setOnClickListener {
                expandableTextHelper.collapse()
            }

            // Subscribe button (locked content)
            btnSubscribe.setOnClickListener { onSubscribeClick() }

            // SeekBar controller callbacks
            setupSeekBarCallbacks()

            // Action buttons
            setupActionButtons()
        }

        /**
         * Any tap leaves the initial state. A visible overlay is hidden at once with its timer
         * cancelled. A hidden overlay is shown and hides again after 3 s.
         */
        private fun handleOverlayToggle() {
            isInitialState = false
            if (isOverlayVisible) {
                cancelAutoHide()
                fadeOutOverlay()
            } else {
                fadeInOverlay()
                scheduleAutoHide()
            }
        }

        /**
         * Without a player attached, the tap is ignored and the icons keep their current state.
         */
        private fun handlePlayPauseClick() {
            val player = videoView.player()
            if (player == null) return

            if (player.isPlaying) {
                pauseVideo()
            } else {
                playVideo()
            }
        }

        /**
         * The timer is cancelled so the overlay, once faded in, stays on screen for as long as the
         * video is paused.
         */
        private fun pauseVideo() {
            videoView.pausePlayback()
            ivPlayIcon.visibility = View.VISIBLE
            ivPauseIcon.visibility = View.GONE
            cancelAutoHide()

            if (!isOverlayVisible) {
                fadeInOverlay()
            }
        }

        /**
         * Besides the in-row button, this is called after a seek completes, and it is internal so
         * code outside the holder can start playback. It schedules the auto-hide, whose delay
         * follows isInitialState.
         */
        internal fun playVideo() {
            // Hide video cover and play icon
            ivVideoCover.visibility = View.GONE
            ivPlayIcon.visibility = View.GONE

            ivPauseIcon.visibility = View.VISIBLE

            videoView.startPlayback()
            scheduleAutoHide()
        }

        /**
         * Cancelling first keeps at most one pending runnable. The delay is 10000 ms in the
         * initial state and 3000 ms otherwise.
         */
        private fun scheduleAutoHide() {
            cancelAutoHide()
            isHideScheduled = true
            val delay = if (isInitialState) 10000L else 3000L
            autoHideHandler.postDelayed(autoHideRunnable, delay)
        }

        /**
         * This only removes the pending hide. Overlay visibility and isInitialState are left as
         * they are.
         */
        internal fun cancelAutoHide() {
            autoHideHandler.removeCallbacks(autoHideRunnable)
            isHideScheduled = false
        }

        /**
         * On show, each view is made VISIBLE before its alpha animates to 1. On hide, GONE is set
         * only in the end action, so the fade can play out. The seek bar is faded through its
         * controller instead of being in this list.
         */
        private fun animateOverlayLayout(isShow: Boolean, duration: Long) {
            val targets = listOf(btnBack, btnSetting, bottomInfoContainer, rightActionsColumn, topShadow, bottomShadow)

            if (isShow) {
                targets.forEach { target ->
                    target.visibility = View.VISIBLE
                    target.animate().alpha(1f).setDuration(duration).start()
                }
                seekBarController.fadeIn(duration)
            } else {
                targets.forEach { target ->
                    target.animate().alpha(0f).setDuration(duration).withEndAction {
                        target.visibility = View.GONE
                    }.start()
                }
                seekBarController.fadeOut(duration)
            }
        }

        private fun fadeInOverlay() {
            // An already visible overlay returns early, so no new animations start.
            if (isOverlayVisible) return
            isOverlayVisible = true

            animateOverlayLayout(true, 300)

            // Show pause icon if playing
            val player = videoView.player()
            // The pause icon is brought back only while the player reports it is playing. When
            // paused, the play icon from pauseVideo remains.
            if (player != null && player.isPlaying) {
                ivPauseIcon.animate().alpha(0.7f).setDuration(300).start()
                ivPauseIcon.visibility = View.VISIBLE
            }
        }

        private fun fadeOutOverlay() {
            // An already hidden overlay returns early.
            if (!isOverlayVisible) return
            isOverlayVisible = false

            animateOverlayLayout(false, 300)

            // Hide pause icon
            ivPauseIcon.animate().alpha(0f).setDuration(300).withEndAction {
                ivPauseIcon.visibility = View.GONE
            }.start()
        }

        private fun setupSeekBarCallbacks() {
            // Dragging cancels the timer so the overlay cannot fade while the user is seeking.
            seekBarController.onSeekStarted = {
                cancelAutoHide()
                isInitialState = false
            }

            // The callback is skipped when the holder has no adapter position. Otherwise the
            // listener is told where to seek and playVideo resumes playback and restarts the
            // auto-hide timer.
            seekBarController.onSeekCompleted = { progressPercent ->
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    onInteractionListener?.onSeekAndResume(pos, progressPercent)
                    playVideo()
                }
            }

            // This callback sets visibility directly with no animation and leaves the shadows and
            // the isOverlayVisible flag untouched.
            seekBarController.onOverlayVisibilityChanged = { visible ->
                btnBack.visibility = if (visible) View.VISIBLE else View.GONE
                btnSetting.visibility = if (visible) View.VISIBLE else View.GONE
                bottomInfoContainer.visibility = if (visible) View.VISIBLE else View.GONE
                rightActionsColumn.visibility = if (visible) View.VISIBLE else View.GONE
            }

        }

        /**
         * Each button routes through handleActionClick, so the episode it reports is read at click
         * time, not captured at bind time.
         */
        private fun setupActionButtons() {
            likeContainer.visibility = View.GONE
            likeContainer.setOnClickListener {
                handleActionClick { episode ->
                    onInteractionListener?.onLikeClick(episode, bindingAdapterPosition)
                }
            }

            mylistContainer.setOnClickListener {
                handleActionClick { episode ->
                    onInteractionListener?.onBookmarkClick(episode, bindingAdapterPosition)
                }
            }

            shareContainer.setOnClickListener {
                handleActionClick { episode ->
                    onInteractionListener?.onShareClick(episode, bindingAdapterPosition)
                }
            }
        }

        /**
         * The position is checked against NO_POSITION and the current itemCount before getItem, so
         * a click during a list change does not read out of range. The timer restarts before the
         * action runs, so the overlay stays up for 3 s after the tap.
         */
        private fun handleActionClick(action: (MicroDramaEpisode) -> Unit) {
            val pos = bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION && pos >= 0 && pos < itemCount) {
                restartAutoHideTimer()
                val episode = getItem(pos)
                action(episode)
            }
        }

        /**
         * Restart the auto-hide timer - used when touching overlay UI elements
         */
        private fun restartAutoHideTimer() {
            // Clearing isInitialState here means the rescheduled hide waits 3 s, not 10 s.
            isInitialState = false
            cancelAutoHide()
            scheduleAutoHide()
        }

        /**
         * Cancel auto-hide timer without showing overlay
         */
        fun cancelAutoHideTimer() {
            // This public wrapper lets callers stop the pending hide without changing overlay
            // visibility.
            cancelAutoHide()
        }

        /**
         * Start auto-hide timer (public API for external control)
         */
        fun startAutoHideTimer() {
            // This always uses the 3 s delay, because the initial state is cleared first.
            isInitialState = false
            scheduleAutoHide()
        }


        // =====================================================================
        // Public Binding Methods
        // =====================================================================

        fun bind(episode: MicroDramaEpisode) {
            // This is the full rebind. The payload path uses only updateStatesOnly instead.
            tvTitle.text = episode.title
            // The expandable text shows the series description. The episode's own description only
            // goes into the VideoItem.
            expandableTextHelper.setText(episode.seriesDescription)

            // Update like/bookmark state
            updateStatesOnly(episode)

            // Load thumbnail
            loadThumbnail(episode.thumbnailUrl)

            // Reset to initial visible state (HUD visible) when binding new item
            resetUiStates()

            // Reset premium overlay initially - only show if content is actually locked
            hidePremiumOverlay()

            // Stop any playing video
            videoView.stopPlayback()

            // Allow seeking only when the episode has a duration
            seekBar.isEnabled = episode.duration > 0

            // Locked takes precedence over playable, so a locked episode never gets a video source
            // bound here.
            if (episode.isLocked) {
                showPremiumOverlay()
            } else if (episode.isPlayable) {
                bindVideo(episode)
            } else {
                // An unplayable episode only logs. The cover and the reset overlay stay as they
                // are.
                BP.w("Episode ${episode.episodeNumber} not playable - missing videoId or token")
            }
        }

        /**
         * The cover is shown and the play icon and seek bar are hidden, so a locked episode shows
         * only the cover behind the overlay.
         */
        private fun showPremiumOverlay() {
            premiumOverlayBackground.visibility = View.VISIBLE
            premiumOverlay.visibility = View.VISIBLE
            ivVideoCover.visibility = View.VISIBLE
            ivPlayIcon.visibility = View.GONE
            seekBar.visibility = View.GONE
        }

        /**
         * Only the two premium layers are hidden here. bind decides afterwards whether to show
         * them again.
         */
        private fun hidePremiumOverlay() {
            premiumOverlayBackground.visibility = View.GONE
            premiumOverlay.visibility = View.GONE
        }

        /**
         * Bind video using VideoItem wrapper
         */
        private fun bindVideo(episode: MicroDramaEpisode) {
            // The source is bound only when the wrapper itself also reports playable, on top of
            // the episode's isPlayable check in bind.
            val videoItem = createVideoItem(episode)
            if (videoItem.isPlayable()) {
                updateVideoSource(episode.id, videoItem)
            }
        }

        /**
         * Create VideoItem wrapper for MicroDramaEpisode
         */
        private fun createVideoItem(episode: MicroDramaEpisode): VideoItem {
            // The episode duration is multiplied by 1000 for the wrapper, so a duration of 90
            // becomes 90000 ms.
            return VideoItem(
                videoId = episode.videoId,
                playerToken = episode.playerToken,
                subtitleAuthToken = episode.subtitleAuthToken,
                title = episode.title,
                description = episode.description,
                coverUrl = episode.thumbnailUrl,
                duration = (episode.duration * 1000).toLong(),  // duration in milliseconds
                channelName = episode.seriesTitle,  // Series title
                likeCount = episode.likeCount
            )
        }

        /**
         * Update video source only if different
         */
        private fun updateVideoSource(episodeId: String, videoItem: VideoItem) {
            // The episode id is compared with the mediaId of the current data source, so a holder
            // rebound to the same episode keeps its source.
            val currentDataSource = videoView.getDataSource()
            val mediaSource = videoItem.toMediaSource()

            // A new source is bound when there is none yet or when the ids differ. An existing one
            // is stopped first.
            if (currentDataSource == null || !TextUtils.equals(episodeId, currentDataSource.mediaId)) {
                if (currentDataSource != null) {
                    videoView.stopPlayback()
                }
                videoView.bindDataSource(mediaSource)
            }
        }


        /**
         * The early return also means a repeated URL leaves the cover's current visibility and
         * image unchanged.
         */
        private fun loadThumbnail(thumbnailUrl: String) {
            if (thumbnailUrl == lastThumbnailUrl) {
                return // Already loaded
            }
            lastThumbnailUrl = thumbnailUrl

            if (thumbnailUrl.isNotEmpty()) {
                ivVideoCover.visibility = View.VISIBLE

                // A black placeholder and error image keep the cover black while loading or after
                // a failed load.
                Glide.with(itemView.context)
                    .load(thumbnailUrl)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .placeholder(R.color.black)
                    .error(R.color.black)
                    .into(ivVideoCover)
            } else {
                // Clearing first cancels any request still pending for this view, so an earlier
                // episode's image cannot land after the cover was blanked.
                Glide.with(itemView.context).clear(ivVideoCover)
                ivVideoCover.setImageDrawable(null)
                ivVideoCover.visibility = View.VISIBLE
                ivVideoCover.setBackgroundColor(Color.BLACK)
            }
        }

        /**
         * Update only like/bookmark states
         */
        fun updateStatesOnly(episode: MicroDramaEpisode) {
            // This is shared by bind and the "state_only" payload path.
            updateLikeState(episode)
            updateBookmarkState(episode)
        }

        private fun updateLikeState(episode: MicroDramaEpisode) {
            // The pink or white heart follows isLiked.
            ivLike.setImageResource(
                if (episode.isLiked) R.drawable.ic_short_video_like_pink
                else R.drawable.ic_short_video_like_white
            )
            // The count is formatted by TextFormatter.formatCount rather than shown as a raw
            // number.
            tvLikeCount.text = TextFormatter.formatCount(episode.likeCount)
        }

        private fun updateBookmarkState(episode: MicroDramaEpisode) {
            // Bookmarked state swaps the icon and colors the label. Otherwise the label is reset
            // to white.
            if (episode.isBookmarked) {
                ivMylist.setImageResource(R.drawable.ic_short_video_mylist_added)
                tvMylistText.setTextColor(Color.parseColor("#F20B7E"))
            } else {
                ivMylist.setImageResource(R.drawable.ic_short_video_mylist_add)
                tvMylistText.setTextColor(Color.WHITE)
            }
        }

        /**
         * Update progress - delegates to SeekBarController
         */
        fun updateProgress(currentPositionMs: Long, durationMs: Long) {
            // Zero or negative durations are dropped here, so the controller never receives them.
            if (durationMs <= 0) return
            seekBarController.updateProgress(currentPositionMs, durationMs)
        }

        /**
         * Null, empty or blank text hides the subtitle view instead of showing an empty line.
         */
        fun updateSubtitle(text: String?) {
            if (text.isNullOrBlank()) {
                tvSubtitle.visibility = View.GONE
            } else {
                tvSubtitle.text = text
                tvSubtitle.visibility = View.VISIBLE
            }
        }

        /**
         * Set overlay visibility from external source
         */
        fun setOverlayVisible(visible: Boolean) {
            // fadeInOverlay/fadeOutOverlay update isOverlayVisible themselves
            if (visible) {
                // Showing from outside does not schedule an auto-hide.
                fadeInOverlay()
            } else {
                fadeOutOverlay()
            }
        }

        /**
         * Hide play icon only
         */
        fun hidePlayIcon() {
            // The pause icon and the overlay are left alone.
            ivPlayIcon.visibility = View.GONE
        }

        /**
         * This restores the bind-time overlay: everything visible, no icons, the initial 10 s
         * auto-hide. It is public so callers can return a holder to that state.
         */
        fun resetUiStates() {
            cancelAutoHide()
            isOverlayVisible = true
            isInitialState = true

            // Hide both play and pause icons initially
            ivPlayIcon.visibility = View.GONE
            ivPauseIcon.visibility = View.GONE
            ivPauseIcon.alpha = 0.7f

            // Reset overlay views (Reset alpha for all potentially faded views)
            btnBack.alpha = 1f
            btnSetting.alpha = 1f
            bottomInfoContainer.alpha = 1f
            rightActionsColumn.alpha = 1f
            // Cancelling the animators keeps a running fade-out's end action from setting views to
            // GONE after they are made visible below, since ViewPropertyAnimator end actions do
            // not run on cancel.
            listOf(btnBack, btnSetting, bottomInfoContainer, rightActionsColumn, topShadow, bottomShadow).forEach { it.animate().cancel() }
            topShadow.alpha = 1f
            bottomShadow.alpha = 1f
            topShadow.visibility = View.VISIBLE
            bottomShadow.visibility = View.VISIBLE
            
            // Reset seekbar state via controller
            seekBarController.reset()
            // These are set after seekBarController.reset, so the seek bar ends up fully visible
            // whatever the reset did.
            seekBar.alpha = 1f
            seekBar.visibility = View.VISIBLE

            // Non-SeekBar views handled directly here
            btnBack.visibility = View.VISIBLE
            btnSetting.visibility = View.VISIBLE
            bottomInfoContainer.visibility = View.VISIBLE
            rightActionsColumn.visibility = View.VISIBLE
            

            // Reset components
            expandableTextHelper.collapse()
            tvSubtitle.visibility = View.GONE

            // isInitialState is true at this point, so the overlay hides after 10 s.
            scheduleAutoHide()
        }


        /**
         * This runs on both recycle and detach, so timers and playback stop once the row leaves
         * the window.
         */
        fun cleanup() {
            cancelAutoHide()

            // Cancel any ongoing animations to prevent stuck alpha values
            btnBack.animate().cancel()
            btnSetting.animate().cancel()
            bottomInfoContainer.animate().cancel()
            rightActionsColumn.animate().cancel()
            ivPauseIcon.animate().cancel()

            // After this stop, the row needs playVideo again to resume.
            videoView.stopPlayback()

            // Reset seek bar controller state
            seekBarController.reset()
        }
    }

    // =========================================================================
    // RecyclerView.Adapter Implementation
    // =========================================================================

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_micro_drama_video, parent, false)
        return VideoViewHolder(view)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        // This is reached for full binds, including the empty-payload branch below.
        holder.bind(getItem(position))
    }

    /**
     * Any non-empty payload list is treated as a state-only update, whatever its contents. An
     * empty list defers to super, which ends in the two-argument bind above.
     */
    override fun onBindViewHolder(holder: VideoViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Payload-based partial update
            holder.updateStatesOnly(getItem(position))
        }
    }

    /**
     * cleanup runs after the superclass handling. Recycling also happens after a detach, so
     * cleanup may run twice for the same holder.
     */
    override fun onViewRecycled(holder: VideoViewHolder) {
        super.onViewRecycled(holder)
        holder.cleanup()
    }

    /**
     * A holder scrolled off screen but not yet recycled has its playback stopped and timer
     * cancelled here. When it reattaches without a rebind, it needs playVideo again.
     */
    override fun onViewDetachedFromWindow(holder: VideoViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.cleanup()
    }

    // =========================================================================
    // Public API
    // =========================================================================

    /**
     * Get all items
     */
    fun getItems(): List<MicroDramaEpisode> = currentList

    /**
     * The helper is in the companion so callers can look up a holder without an adapter instance.
     */
    companion object {
        /**
         * Helper to get ViewHolder at specific position
         */
        fun getViewHolderAtPosition(recyclerView: RecyclerView, position: Int): VideoViewHolder? {
            // This returns null when no holder is laid out at that adapter position or when the
            // holder found is not a VideoViewHolder.
            val holder = recyclerView.findViewHolderForAdapterPosition(position)
            return holder as? VideoViewHolder
        }
    }
}
