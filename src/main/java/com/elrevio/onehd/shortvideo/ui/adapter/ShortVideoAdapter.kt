/*
 * Feeds a vertical short-video list in which each row is either a playable video card or a
 * custom-format native ad, chosen by the item's type. ListAdapter diffs each submitted list
 * through ShortVideoDiffCallback. When only like, bookmark or follow state differs, the callback
 * sends a payload so the card refreshes just those views and its player stays bound. Video cards
 * bind text, avatar, thumbnail and a player source, and report taps to an optional listener with
 * the item looked up at tap time. Playback stops when a card detaches or is recycled, while
 * updateProgress, setSeekBarVisible, playFollowAnimation and startSlugButtonAppearance are public
 * and never called inside the adapter, so the code holding the list drives them.
 */
package com.elrevio.onehd.shortvideo.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.byteplus.playerkit.player.playback.VideoView
import com.elrevio.onehd.R
import com.elrevio.onehd.shortvideo.data.model.VideoItem
import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItem
import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItemType
import com.elrevio.onehd.shortvideo.ui.widget.ExpandableTextHelper
import com.elrevio.onehd.shortvideo.ui.widget.FollowBadgeAnimator
import com.elrevio.onehd.shortvideo.ui.widget.ShortVideoButton
import com.elrevio.onehd.shortvideo.ui.widget.VideoSeekBarController
import com.elrevio.onehd.shortvideo.util.BP
import com.elrevio.onehd.shortvideo.util.TextFormatter
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/**
 * Adapter for the short video list
 */
class ShortVideoAdapter(
    private val onInteractionListener: OnVideoInteractionListener? = null
) : ListAdapter<ShortVideoItem, RecyclerView.ViewHolder>(ShortVideoDiffCallback()) {

    /**
     * Each action callback gets the item and the binding position read when the tap happened.
     * onSeekAndResume gets only the position and a percentage, because the card itself neither
     * seeks nor restarts the player after a drag.
     */
    interface OnVideoInteractionListener {
        fun onLikeClick(video: ShortVideoItem, position: Int)
        fun onBookmarkClick(video: ShortVideoItem, position: Int)
        fun onShareClick(video: ShortVideoItem, position: Int)
        fun onAvatarClick(video: ShortVideoItem, position: Int)
        fun onFollowClick(video: ShortVideoItem, position: Int)
        fun onViewFullContentClick(video: ShortVideoItem, position: Int)
        fun onSeekAndResume(position: Int, progressPercent: Int)
    }

    /**
     * These are the values returned by getItemViewType and matched in onCreateViewHolder.
     */
    companion object {
        const val VIEW_TYPE_VIDEO = 0
        const val VIEW_TYPE_NATIVE_AD = 1

        /**
         * Rows are matched across lists by id alone, so an item keeps its row and holder when its
         * other fields change.
         */
        class ShortVideoDiffCallback : DiffUtil.ItemCallback<ShortVideoItem>() {
            override fun areItemsTheSame(oldItem: ShortVideoItem, newItem: ShortVideoItem): Boolean {
                return oldItem.id == newItem.id
            }

            /**
             * For ads only the nativeAd objects are compared, so an ad row redraws only when that
             * comparison fails. For videos only the listed fields count; title is not among them,
             * so a title-only change causes no rebind.
             */
            override fun areContentsTheSame(oldItem: ShortVideoItem, newItem: ShortVideoItem): Boolean {
                if (oldItem.type == ShortVideoItemType.NATIVE_AD) {
                    return oldItem.nativeAd == newItem.nativeAd
                }
                return oldItem.videoId == newItem.videoId &&
                    oldItem.isLiked == newItem.isLiked &&
                    oldItem.likeCount == newItem.likeCount &&
                    oldItem.isBookmarked == newItem.isBookmarked &&
                    oldItem.isChannelFollowed == newItem.isChannelFollowed &&
                    oldItem.channelName == newItem.channelName &&
                    oldItem.description == newItem.description &&
                    oldItem.thumbnailUrl == newItem.thumbnailUrl
            }

            // Only follow/like/bookmark state changed: rebind those views without a full bind
            override fun getChangePayload(oldItem: ShortVideoItem, newItem: ShortVideoItem): Any? {
                // Ads never get a payload, so any changed ad row gets a full bind.
                if (oldItem.type == ShortVideoItemType.NATIVE_AD) {
                    return null
                }
                // Example: if only isLiked flips from false to true, areContentsTheSame returns
                // false and this returns "state_only", so updateStatesOnly runs. If the
                // description changed as well, null is returned and the full bind runs.
                return if (oldItem.videoId == newItem.videoId &&
                    oldItem.title == newItem.title &&
                    oldItem.channelName == newItem.channelName &&
                    oldItem.description == newItem.description &&
                    oldItem.thumbnailUrl == newItem.thumbnailUrl
                ) "state_only" else null
            }
        }
    }

    /**
     * The when has no else branch, so every new ShortVideoItemType value needs a branch here
     * before it compiles.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            ShortVideoItemType.CONTENT -> VIEW_TYPE_VIDEO
            ShortVideoItemType.NATIVE_AD -> VIEW_TYPE_NATIVE_AD
        }
    }

    /**
     * Check if the item at position is a video (not an ad)
     */
    fun isVideoItem(position: Int): Boolean {
        // The range check runs first so getItem is never called outside the current list;
        // out-of-range positions give false.
        return position >= 0 && position < itemCount && getItem(position).type == ShortVideoItemType.CONTENT
    }

    /**
     * Preload thumbnail images for the given range of items
     */
    fun preloadThumbnails(context: Context, startIndex: Int, count: Int) {
        // endPosition is clipped to itemCount, and startIndex must not be negative. Example:
        // startIndex 8, count 5 and 10 items visit positions 8 and 9 only; a count of zero or less
        // visits nothing.
        val endPosition = minOf(startIndex + count, itemCount)
        for (i in startIndex until endPosition) {
            val item = getItem(i)
            // Skip ads
            if (item.type == ShortVideoItemType.NATIVE_AD) continue

            // Items with an empty URL are skipped. Preloading uses the same disk cache strategy as
            // loadThumbnail, so a later card bind can read the fetched image from that cache.
            if (item.thumbnailUrl.isNotEmpty()) {
                Glide.with(context)
                    .load(item.thumbnailUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .preload()
            }
        }
    }

    /**
     * Get current video list for other components to access
     */
    fun getItems(): List<ShortVideoItem> = currentList

    /**
     * Get ViewHolder at position
     */
    fun getViewHolderAtPosition(recyclerView: RecyclerView, position: Int): ShortVideoViewHolder? {
        // Returns null when nothing is laid out at that position, or when the holder there is an
        // ad holder.
        return recyclerView.findViewHolderForAdapterPosition(position) as? ShortVideoViewHolder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the ad type inflates a video card.
        return when (viewType) {
            VIEW_TYPE_NATIVE_AD -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_short_video_native_ad, parent, false)
                NativeAdViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_short_video, parent, false)
                ShortVideoViewHolder(view, onInteractionListener)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ShortVideoViewHolder -> holder.bind(getItem(position))
            is NativeAdViewHolder -> holder.bind(getItem(position))
        }
    }

    /**
     * RecyclerView passes an empty list for a full rebind. Any non-empty list counts as a
     * state-only refresh whatever it holds, and ad holders ignore it and keep their views.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else if (holder is ShortVideoViewHolder) {
            holder.updateStatesOnly(getItem(position))
        }
    }

    /**
     * This stops a card as soon as it scrolls off screen, even before RecyclerView recycles it.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is ShortVideoViewHolder) {
            holder.videoView.stopPlayback()
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ShortVideoViewHolder) {
            holder.videoView.stopPlayback()
        }
    }

    /**
     * The holder is an inner class so handleActionClick can read the adapter's current list when a
     * tap arrives.
     */
    inner class ShortVideoViewHolder(
        itemView: View,
        private val listener: OnVideoInteractionListener?
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * This field is public because the adapter's detach and recycle hooks stop playback
         * through it.
         */
        val videoView: VideoView = itemView.findViewById(R.id.videoView)
        private val ivVideoCover: ImageView = itemView.findViewById(R.id.ivVideoCover)
        private val ivPlayIcon: ImageView = itemView.findViewById(R.id.ivPlayIcon)

        // Top bar
        private val tvChannelName: TextView = itemView.findViewById(R.id.tvChannelName)

        // Content
        private val tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
        private val tvCollapse: TextView = itemView.findViewById(R.id.tvCollapse)
        private val btnViewFullContent: ShortVideoButton = itemView.findViewById(R.id.btnViewFullContent)
        private val bottomInfoContainer: View = itemView.findViewById(R.id.bottomInfoContainer)
        private val rightActionsColumn: View = itemView.findViewById(R.id.rightActionsColumn)
        private val topShadow: View = itemView.findViewById(R.id.topShadow)
        private val bottomShadow: View = itemView.findViewById(R.id.bottomShadow)

        // Follow button
        private val ivAvatar: ImageView = itemView.findViewById(R.id.ivAvatar)
        private val followBadgeContainer: View = itemView.findViewById(R.id.followBadgeContainer)
        private val ivFollowAdd: ImageView = itemView.findViewById(R.id.ivFollowAdd)
        private val ivFollowSuccess: ImageView = itemView.findViewById(R.id.ivFollowSuccess)

        // Action buttons
        private val ivLike: ImageView = itemView.findViewById(R.id.ivLike)
        private val tvLikeCount: TextView = itemView.findViewById(R.id.tvLikeCount)
        private val likeContainer: View = itemView.findViewById(R.id.likeContainer)
        private val ivMylist: ImageView = itemView.findViewById(R.id.ivMylist)
        private val tvMylistText: TextView = itemView.findViewById(R.id.tvMylistText)
        private val mylistContainer: View = itemView.findViewById(R.id.mylistContainer)
        private val shareContainer: View = itemView.findViewById(R.id.shareContainer)

        /**
         * Each holder creates these helpers once and reuses them across binds, so resetUiStates
         * and the update methods bring them back to the new item's state.
         */
        private val expandableTextHelper = ExpandableTextHelper(tvDescription, tvCollapse, 2)
        private val followBadgeAnimator = FollowBadgeAnimator(ivFollowAdd, ivFollowSuccess, followBadgeContainer)
        /**
         * The controller receives the info and action containers; resetUiStates makes both visible
         * again on every full bind.
         */
        private val seekBarController = VideoSeekBarController(
            itemView.findViewById(R.id.seekBar),
            itemView.findViewById(R.id.tvTimestamp),
            bottomInfoContainer,
            rightActionsColumn
        )
        
        // Track if slug button has valid slug info from API
        private var hasValidSlugInfo: Boolean = false

        /**
         * This runs once per holder, not once per bind. The bookmark container is hidden here and
         * no bind shows it again, so updateBookmarkState only changes hidden views.
         */
        init {
            videoView.setDisplayMode(4)
            videoView.selectDisplayView(0)

            // Hide the bookmark action
            mylistContainer.visibility = View.GONE

            setupClickListeners()
        }

        /**
         * resetUiStates runs after the state views are set and before bindVideo, so a reused
         * holder drops the last item's pause icon, seek bar and expanded text before the new
         * source is bound.
         */
        fun bind(video: ShortVideoItem) {
            // Channel name falls back to "-" when blank
            tvChannelName.text = video.channelName.orEmpty().ifBlank { "-" }

            // Description with expand/collapse
            expandableTextHelper.setText(video.description.orEmpty())

            // The grey circle shows while the avatar loads and stays if the load fails.
            Glide.with(itemView.context)
                .load(video.channelProfileUrl)
                .circleCrop()
                .placeholder(R.drawable.bg_circle_grey)
                .error(R.drawable.bg_circle_grey)
                .into(ivAvatar)

            updateFollowBadge(video)
            updateLikeState(video)
            updateBookmarkState(video)
            bindSlugButton(video)
            loadThumbnail(video.thumbnailUrl)

            // Reset UI elements that might be in wrong state
            resetUiStates()

            // Bind video
            bindVideo(video)
        }

        /**
         * The flag set here is what startSlugButtonAppearance reads. In the invalid branch the
         * button is hidden and its timers are cancelled, so a timer started for an earlier item on
         * this reused holder cannot show it. The valid branch does not change visibility itself.
         */
        private fun bindSlugButton(video: ShortVideoItem) {
            val slugInfo = video.slugInfo
            if (slugInfo != null && slugInfo.isValid()) {
                hasValidSlugInfo = true
                btnViewFullContent.resetState()
                btnViewFullContent.text = slugInfo.buttonText
            } else {
                hasValidSlugInfo = false
                btnViewFullContent.visibility = View.GONE
                btnViewFullContent.cancelAllTimers()
            }
        }
        
        /**
         * Start slug button appearance flow.
         * Only starts if button has valid slug info from API.
         */
        fun startSlugButtonAppearance() {
            // This reads the flag from the last bind, so it must run after bind for the current
            // item.
            if (hasValidSlugInfo) {
                btnViewFullContent.startAppearanceTimer()
            }
        }

        private fun setupClickListeners() {
            // Tap to pause/play
            videoView.setOnClickListener {
                // With no player the tap does nothing. The pause icon set here follows tap-driven
                // pauses only, and setSeekBarVisible reads it.
                videoView.player()?.let { player ->
                    if (player.isPlaying) {
                        videoView.pausePlayback()
                        ivPlayIcon.visibility = View.VISIBLE
                    } else {
                        videoView.startPlayback()
                        ivPlayIcon.visibility = View.GONE
                    }
                }
            }

            tvCollapse.setOnClickListener { expandableTextHelper.collapse() }

            // Likes are hidden in the feed
            likeContainer.visibility = View.GONE
            // The listeners are set once in init, so each one reads bindingAdapterPosition at tap
            // time instead of keeping the item it was created with.
            likeContainer.setOnClickListener { handleActionClick { video -> listener?.onLikeClick(video, bindingAdapterPosition) } }
            mylistContainer.setOnClickListener { handleActionClick { video -> listener?.onBookmarkClick(video, bindingAdapterPosition) } }
            shareContainer.setOnClickListener { handleActionClick { video -> listener?.onShareClick(video, bindingAdapterPosition) } }
            // An avatar tap with no channelId is dropped.
            ivAvatar.setOnClickListener {
                handleActionClick { video ->
                    if (video.channelId != null) {
                        listener?.onAvatarClick(video, bindingAdapterPosition)
                    }
                }
            }
            // A follow tap is dropped when there is no channelId or the channel is already
            // followed.
            followBadgeContainer.setOnClickListener {
                handleActionClick { video ->
                    if (video.channelId != null && !video.isChannelFollowed) {
                        listener?.onFollowClick(video, bindingAdapterPosition)
                    }
                }
            }
            btnViewFullContent.setOnClickListener { 
                handleActionClick { video -> listener?.onViewFullContentClick(video, bindingAdapterPosition) } 
            }

            // Seek controller
            seekBarController.onSeekStarted = {
                // Pause once the user begins dragging.
                videoView.pausePlayback()
            }
            // A drag that ends after the holder has lost its position, such as after its item was
            // removed, is ignored. Otherwise the position and percent go to the listener, and the
            // player is left paused until the listener acts.
            seekBarController.onSeekCompleted = { percent ->
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    // Clear the pause icon as playback resumes from the seek.
                    ivPlayIcon.visibility = View.GONE
                    listener?.onSeekAndResume(pos, percent)
                }
            }
        }

        /**
         * Runs an action with the item currently at this holder's adapter position,
         * since holders are reused.
         */
        private fun handleActionClick(action: (ShortVideoItem) -> Unit) {
            // Both checks guard getItem: NO_POSITION while the holder is unbound or pending
            // removal, and a position beyond a list that has since shrunk.
            val adapterPosition = bindingAdapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION && adapterPosition < itemCount) {
                val video = getItem(adapterPosition)
                action(video)
            }
        }

        private fun bindVideo(video: ShortVideoItem) {
            // Convert domain object to VideoItem for SDK compatibility
            val videoItem = VideoItem.fromDomain(video)

            // Unplayable items drop any source a previous item left on this reused holder, so that
            // video cannot play under this card, and bind none. The cover and text bound earlier
            // stay as they are.
            if (!videoItem.isPlayable()) {
                BP.w("Video not playable: ${videoItem.videoId}")
                videoView.stopPlayback()
                videoView.bindDataSource(null)
                return
            }

            val mediaSource = videoItem.toMediaSource()

            // Rebind only when the bound source is a different video
            val currentDataSource = videoView.dataSource
            
            // A holder's first bind has no source, so the source is bound without stopping
            // anything first.
            if (currentDataSource == null) {
                // Initial bind
                videoView.bindDataSource(mediaSource)
            } else {
                // Example: a full rebind for the same video, such as after a description edit,
                // finds equal ids and leaves the source and playback alone. A reused holder given
                // a different video stops and swaps the source. TextUtils.equals treats two nulls
                // as equal.
                val isSameVideo = TextUtils.equals(videoItem.videoId, currentDataSource.mediaId)
                
                if (!isSameVideo) {
                    videoView.stopPlayback()
                    videoView.bindDataSource(mediaSource)
                }
            }
        }

        private fun loadThumbnail(url: String) {
            // The cover is made visible on every bind, whether or not a URL is present.
            ivVideoCover.visibility = View.VISIBLE
            if (url.isNotEmpty()) {
                Glide.with(itemView.context)
                    .load(url)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)  // Cache original and transformed images
                    .skipMemoryCache(false)
                    .placeholder(R.color.black)
                    .error(R.color.black)
                    .into(ivVideoCover)
            } else {
                // With an empty URL the previous image is cleared and the background is painted black.
                Glide.with(itemView.context).clear(ivVideoCover)
                // Clearing the Glide target first keeps a pending load for the previous item from
                // filling the view after it is emptied.
                ivVideoCover.setImageDrawable(null)
                ivVideoCover.setBackgroundColor(0xFF000000.toInt())
            }
        }

        /**
         * This partial bind serves the "state_only" payload; text, avatar, cover, slug button and
         * player are left as they are.
         */
        fun updateStatesOnly(video: ShortVideoItem) {
            updateFollowBadge(video)
            updateLikeState(video)
            updateBookmarkState(video)
        }

        fun playFollowAnimation() {
            followBadgeAnimator.playFollowAnimation()
        }

        private fun updateFollowBadge(video: ShortVideoItem) {
            followBadgeAnimator.setFollowState(video.isChannelFollowed)
        }

        /**
         * The icon and count are kept current even though the like container is hidden in
         * setupClickListeners.
         */
        private fun updateLikeState(video: ShortVideoItem) {
            // Update icon based on liked state
            ivLike.setImageResource(
                if (video.isLiked) R.drawable.ic_short_video_like_pink
                else R.drawable.ic_short_video_like_white
            )
            tvLikeCount.text = TextFormatter.formatCount(video.likeCount)
        }

        private fun updateBookmarkState(video: ShortVideoItem) {
            // Only the icon and label colour change; the container's visibility is left as init
            // set it.
            if (video.isBookmarked) {
                ivMylist.setImageResource(R.drawable.ic_short_video_mylist_added)
                tvMylistText.setTextColor(Color.parseColor("#F20B7E"))
            } else {
                ivMylist.setImageResource(R.drawable.ic_short_video_mylist_add)
                tvMylistText.setTextColor(Color.WHITE)
            }
        }

        fun updateProgress(currentPositionMs: Long, durationMs: Long) {
            seekBarController.updateProgress(currentPositionMs, durationMs)
        }
        
        /**
         * Example: after a tap pause the icon is visible, so isPaused true shows the bar. After a
         * drag pause the icon stays gone, so the same call hides the bar.
         */
        fun setSeekBarVisible(isPaused: Boolean) {
            // Only show the seek bar while the pause icon is visible
            val isOverlayVisible = ivPlayIcon.visibility == View.VISIBLE
            seekBarController.setVisible(isPaused && isOverlayVisible)
        }

        /**
         * This method is public, and bind calls it on every full bind.
         */
        fun resetUiStates() {
            ivPlayIcon.visibility = View.GONE
            seekBarController.reset()
            bottomInfoContainer.visibility = View.VISIBLE
            rightActionsColumn.visibility = View.VISIBLE
            expandableTextHelper.collapse()
        }
    }

    /**
     * Native Ad ViewHolder
     */
    inner class NativeAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * impressedAdId belongs to the holder, so it records which item this holder last counted
         * an impression for.
         */
        private val mediaPlaceholder: FrameLayout = itemView.findViewById(R.id.mediaPlaceholder)
        private val tvSponsored: TextView = itemView.findViewById(R.id.tvSponsored)
        private var impressedAdId: String? = null

        fun bind(item: ShortVideoItem) {
            // Without an ad object the method returns before touching any view, so the row keeps
            // whatever an earlier bind left.
            val nativeAd = item.nativeAd ?: return
            tvSponsored.visibility = View.VISIBLE

            // Record impression once per bound ad
            if (impressedAdId != item.id) {
                // Example: rebinding the same item id on this holder records nothing, and binding
                // another id records once. If the holder later returns to the first id, that ad is
                // counted again, and so is the same ad shown on a different holder.
                nativeAd.recordImpression()
                impressedAdId = item.id
            }

            renderMedia(nativeAd)

            // A tap anywhere on the row reports a click on the "MainImage" asset, the same asset
            // the media views report.
            itemView.setOnClickListener {
                nativeAd.performClick("MainImage")
            }
        }

        private fun renderMedia(ad: NativeCustomFormatAd) {
            // Old children are removed first so a reused holder never stacks one ad's media on top
            // of another's.
            mediaPlaceholder.removeAllViews()
            val videoContent = ad.mediaContent

            // A MediaView is used only when the media content reports video; otherwise the main
            // image is shown.
            if (videoContent != null && videoContent.hasVideoContent()) {
                val mediaView = MediaView(itemView.context)
                mediaView.setMediaContent(videoContent)
                mediaView.setOnClickListener {
                    ad.performClick("MainImage")
                }
                mediaPlaceholder.addView(
                    mediaView,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )

                // The callbacks object overrides no methods.
                videoContent.videoController.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {})
            } else {
                // If the ad has no such image the drawable is null, and an empty image view is
                // added.
                val image = ad.getImage("MainImage")?.drawable
                val imageView = ImageView(itemView.context).apply {
                    adjustViewBounds = true
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setImageDrawable(image)
                    setOnClickListener {
                        ad.performClick("MainImage")
                    }
                }
                mediaPlaceholder.addView(
                    imageView,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
        }
    }

}
