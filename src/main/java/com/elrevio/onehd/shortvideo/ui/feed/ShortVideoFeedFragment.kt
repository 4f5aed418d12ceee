package com.elrevio.onehd.shortvideo.ui.feed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elrevio.onehd.R
import com.elrevio.onehd.core.ui.utils.OpenPageUtils
import com.elrevio.onehd.login.LoginActivity
import com.elrevio.onehd.repository.AppsFlyerShareLinkListener
import com.elrevio.onehd.repository.DeepLinkRepository
import com.elrevio.onehd.shortvideo.data.auth.FirebaseAuthTokenProvider
import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItem
import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItemType
import com.elrevio.onehd.shortvideo.domain.model.FeedType
import com.elrevio.onehd.shortvideo.ui.adapter.ShortVideoAdapter
import com.elrevio.onehd.shortvideo.ui.playback.ShortVideoPlaybackController
import com.elrevio.onehd.shortvideo.ui.profile.ChannelProfileActivity
import com.elrevio.onehd.shortvideo.ui.standalone.PlaylistSheetTrigger
import com.elrevio.onehd.shortvideo.ui.standalone.ShortVideoTitleProvider
import com.elrevio.onehd.shortvideo.ui.viewmodel.ShortVideoFeedViewModel
import com.elrevio.onehd.shortvideo.ui.viewmodel.ShortVideoFeedViewModelFactory
import com.elrevio.onehd.shortvideo.ui.viewmodel.ShortVideoUiEvent
import com.elrevio.onehd.shortvideo.ui.viewmodel.ShortVideoUiState
import com.elrevio.onehd.shortvideo.ui.viewmodel.VideoInteractionEvent
import com.elrevio.onehd.util.ApplicationObserver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Fullscreen vertical pager for short video playback
 * Shared component used by both For You feed and standalone playlist mode
 *
 * See [ShortVideoPlaybackController] for playback logic.
 */
@AndroidEntryPoint
class ShortVideoFeedFragment : Hilt_ShortVideoFeedFragment() {

    companion object {
        private const val ARG_FEED_TYPE = "feed_type"

        /**
         * Create a new instance of ShortVideoFeedFragment
         * @param feedType The type of feed to display
         */
        fun newInstance(feedType: FeedType): ShortVideoFeedFragment {
            return ShortVideoFeedFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_FEED_TYPE, feedType)
                }
            }
        }
    }

    @Inject
    lateinit var vmFactory: ShortVideoFeedViewModelFactory

    @Inject
    lateinit var authTokenProvider: FirebaseAuthTokenProvider

    @Inject
    lateinit var applicationObserver: ApplicationObserver

    @Inject
    lateinit var deepLinkRepository: DeepLinkRepository

    // Get FeedType from arguments (set by factory methods)
    private val feedType: FeedType by lazy {
        // Throws if the fragment was built without newInstance(). The lazy read first happens when
        // the ViewModel factory runs.
        requireArguments().getParcelable(ARG_FEED_TYPE)
            ?: throw IllegalStateException("ShortVideoFeedFragment requires FeedType argument. Use newInstance() factory method.")
    }

    private val viewModel: ShortVideoFeedViewModel by viewModels {
        // The factory runs only when no ViewModel exists yet for this fragment, so feedType is
        // read once per ViewModel.
        vmFactory.create(feedType)
    }

    private lateinit var adapter: ShortVideoAdapter
    private lateinit var viewPager: ViewPager2
    private lateinit var loadingIndicator: ProgressBar
    private lateinit var errorContainer: View
    private lateinit var emptyContainer: View

    // Playback controller
    private lateinit var playbackController: ShortVideoPlaybackController

    // Track previous position to reset its UI when the page changes
    private var previousPosition: Int = 0

    // Flag to prevent multiple load-more triggers
    @Volatile private var hasTriggeredLoadMore = false

    // First video loaded callback for toolbar title
    private var onFirstVideoLoadedListener: OnFirstVideoLoadedListener? = null
    private var hasNotifiedFirstVideo = false

    // Flags for initial highlight jump and playlist sheet behavior
    private var hasJumpedToInitial = false
    /**
     * These flags live on the fragment, not the view, so they stay set when the view is recreated.
     * The jump and the sheet happen at most once per fragment instance.
     */
    private var hasShownPlaylistSheet = false

    interface OnFirstVideoLoadedListener {
        fun onFirstVideoLoaded(title: String)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_for_you_feed, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadingIndicator = view.findViewById(R.id.loadingIndicator)
        viewPager = view.findViewById(R.id.viewPager)
        errorContainer = view.findViewById(R.id.errorContainer)
        emptyContainer = view.findViewById(R.id.emptyContainer)

        setupViewPager()
        setupRetryButton()
        observeViewModel()
        // The action name embeds feedType's string form, so each feed type reports a distinct
        // entry action.
        applicationObserver.sendAction("ENTRY_TO_SHORT_FRAGMENT_WITH_$feedType")
    }

    /**
     * pageChangeCallback is a fragment property that is reused by the next view. It is detached
     * from the old pager here before the controller is released.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        playbackController.cleanup()
    }

    private fun setupViewPager() {
        adapter = ShortVideoAdapter(createInteractionListener())
        viewPager.adapter = adapter
        viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Keeps one page on each side bound, so the neighbouring holders exist for the reset and
        // preload work.
        viewPager.offscreenPageLimit = 1

        // Initialize playback controller
        playbackController = ShortVideoPlaybackController(viewPager, adapter, applicationObserver)
        playbackController.setLifecycle(viewLifecycleOwner)

        viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    private fun createInteractionListener() =
        object : ShortVideoAdapter.OnVideoInteractionListener {
            override fun onLikeClick(video: ShortVideoItem, position: Int) {
                requireAuthenticatedUser {
                    viewModel.handleInteraction(VideoInteractionEvent.ToggleLike(video, position))
                }
            }

            override fun onBookmarkClick(video: ShortVideoItem, position: Int) {
                requireAuthenticatedUser {
                    viewModel.handleInteraction(VideoInteractionEvent.ToggleBookmark(video, position))
                }
            }

            override fun onFollowClick(video: ShortVideoItem, position: Int) {
                requireAuthenticatedUser {
                    // Find the view holder for this position to play animation
                    val viewHolder = getViewHolderAtPosition(position)
                    viewHolder?.playFollowAnimation()

                    viewModel.handleInteraction(VideoInteractionEvent.ToggleFollow(video, position))
                }
            }

            override fun onShareClick(video: ShortVideoItem, position: Int) {
                viewModel.handleInteraction(VideoInteractionEvent.Share(video, position))
            }

            override fun onAvatarClick(video: ShortVideoItem, position: Int) {
                viewModel.handleInteraction(VideoInteractionEvent.OpenChannel(video, position))
            }

            override fun onSeekAndResume(position: Int, progressPercent: Int) {
                playbackController.seekToAndResume(progressPercent)
            }

            override fun onViewFullContentClick(video: ShortVideoItem, position: Int) {
                viewModel.handleInteraction(VideoInteractionEvent.ViewFullContent(video, position))
            }
        }

    // Require authentication before executing action
    // If not authenticated, redirect to login screen
    private fun requireAuthenticatedUser(action: () -> Unit) {
        // Like, bookmark and follow are gated; share and avatar are not. When login is started,
        // the action is dropped rather than queued.
        if (authTokenProvider.isAuthenticated()) {
            action()
        } else {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
        }
    }

    // Get ViewHolder at specific position (helper for animations)
    private fun getViewHolderAtPosition(position: Int): ShortVideoAdapter.ShortVideoViewHolder? {
        // ViewPager2's only child is its internal RecyclerView. This returns null when the page is
        // not currently bound.
        val recyclerView = viewPager.getChildAt(0) as? RecyclerView
        return recyclerView?.findViewHolderForAdapterPosition(position) as? ShortVideoAdapter.ShortVideoViewHolder
    }

    private fun setupRetryButton() {
        view?.findViewById<View>(R.id.btnRetry)?.setOnClickListener {
            viewModel.retry()
        }
    }

    private fun observeViewModel() {
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ShortVideoUiState.Loading -> showLoading()
                is ShortVideoUiState.Success -> handleSuccessState(state)
                is ShortVideoUiState.Error -> showError()
            }
        }

        // Observe one-time events from SharedFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiEvent.collect { event ->
                handleUiEvent(event)
            }
        }
    }

    private fun handleSuccessState(state: ShortVideoUiState.Success) {
        // Handle empty state
        if (state.videos.isEmpty()) {
            showEmpty()
            return
        }

        // Check if list has grown (append scenario) or completely changed (fresh load)
        val currentItems = adapter.getItems()
        // Counts as an append only when the old list is non-empty, the new one is longer, and
        // every old id matches the new id at the same index. For example, old ids [a, b, c] and
        // new ids [a, b, c, d, e] give an append; [a, x, c, d] or an equal-length list gives a
        // full reset.
        val isAppend = currentItems.isNotEmpty() && state.videos.size > currentItems.size &&
            currentItems.zip(state.videos).all { (old, new) -> old.videoId == new.videoId }

        // Check if first item has changed (for triggering playback)
        val isFirstItemChanged = currentItems.isEmpty() ||
            currentItems.size != state.videos.size ||
            currentItems.firstOrNull()?.videoId != state.videos.firstOrNull()?.videoId

        // Reset load-more flag once loading more has finished (so user can trigger again when reaching end)
        if (hasTriggeredLoadMore && !state.isLoadingMore) {
            hasTriggeredLoadMore = false
        }

        // Update adapter
        adapter.submitList(state.videos) {
            if (isFirstItemChanged) {
                context?.let { ctx ->
                    adapter.preloadThumbnails(ctx, 0, count = 3)
                }
                // Initialize or update strategy items
                if (isAppend) {
                    // Feed mode append: pass only new items
                    val newItems = state.videos.subList(currentItems.size, state.videos.size)
                    playbackController.addStrategyItems(newItems)
                } else {
                    // Full reset
                    playbackController.updateStrategyItems()
                }

                // Wait for layout before starting playback/seeking
                viewPager.post {
                    // Jump to initial item if HighlightFromPlaylist mode
                    jumpToInitialHighlightIfNeeded(state.videos)

                    playbackController.play()
                    // Update activity title after layout
                    updateActivityTitle(viewPager.currentItem)
                    // Show playlist sheet if PlaylistHighlights mode and enabled
                    triggerPlaylistSheetIfNeeded(state.videos)
                    // Notify first video loaded (for toolbar title)
                    notifyFirstVideoLoaded()
                }
            }
        }

        showContent()
    }

    /**
     * Notify first video loaded event (for toolbar title).
     * Called from handleSuccessState() when first video is ready.
     */
    private fun notifyFirstVideoLoaded() {
        // Without a listener the flag stays false, so setOnFirstVideoLoadedListener can still
        // deliver the title later. A null title leaves it false as well.
        if (!hasNotifiedFirstVideo && onFirstVideoLoadedListener != null) {
            val firstVideoTitle = getFirstVideoTitle()
            if (firstVideoTitle != null) {
                hasNotifiedFirstVideo = true
                onFirstVideoLoadedListener?.onFirstVideoLoaded(firstVideoTitle)
            }
        }
    }

    // Jump to initial highlight item for HighlightFromPlaylist mode
    private fun jumpToInitialHighlightIfNeeded(videos: List<ShortVideoItem>) {
        if (hasJumpedToInitial) return

        val feedType = feedType as? FeedType.HighlightFromPlaylist ?: return
        hasJumpedToInitial = true

        val targetIndex = videos.indexOfFirst { it.id == feedType.highlightId }
        // -1 means the highlight is not in this list, and 0 means it is already the current page.
        // The flag is set before the search, so a miss is not retried when later pages arrive.
        if (targetIndex <= 0) return

        seekToVideoPosition(targetIndex)

    }

    // Trigger playlist bottom sheet for PlaylistHighlights with showPlaylistSheet=true
    private fun triggerPlaylistSheetIfNeeded(videos: List<ShortVideoItem>) {
        if (hasShownPlaylistSheet) return

        val feedType = feedType as? FeedType.PlaylistHighlights ?: return
        if (!feedType.showPlaylistSheet) return

        hasShownPlaylistSheet = true

        // Get feed title from ViewModel
        val playlistTitle = viewModel.getFeedTitle()

        // Filter only CONTENT videos for the sheet
        val contentVideos = videos.filter { it.type == ShortVideoItemType.CONTENT }

        // Find the trigger interface from the hosting Activity
        val trigger = activity as? PlaylistSheetTrigger
        // The sheet's index refers to contentVideos, not the full feed, so it is mapped back by
        // id. For example, with videos [x, c1, c2] where x is not CONTENT, sheet index 1 is c2,
        // which is feed position 2.
        trigger?.showPlaylistBottomSheet(playlistTitle, contentVideos) { index ->
            // Map the selected sheet item back to its position in the full feed and seek to it
            val selected = contentVideos.getOrNull(index) ?: return@showPlaylistBottomSheet
            val position = videos.indexOfFirst { it.id == selected.id }
            if (position >= 0) {
                seekToVideoPosition(position)
            }
        }
    }


    fun seekToVideoPosition(position: Int) {
        // Out-of-range positions, including -1 from a failed indexOfFirst, are ignored. The jump
        // is immediate, with no smooth scroll.
        if ( position < 0 || position >= adapter.itemCount) return
        viewPager.setCurrentItem(position, false)
    }

    internal fun handleUiEvent(event: ShortVideoUiEvent) {
        when (event) {
            is ShortVideoUiEvent.ShowToast -> {
                Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
            }
            is ShortVideoUiEvent.NavigateToChannel -> {
                ChannelProfileActivity.start(
                    requireContext(),
                    event.channelId,
                    event.channelName
                )
            }
            is ShortVideoUiEvent.ShowShareDialog -> {
                // Show share dialog with video URL
                Toast.makeText(requireContext(), "Share: ${event.videoUrl}", Toast.LENGTH_SHORT).show()
            }
            is ShortVideoUiEvent.ShowShareSheet -> {
                shareShortVideo(event.video)
            }
            is ShortVideoUiEvent.ShowFullDescription -> {
                // Show full description/title
                Toast.makeText(requireContext(), "Full description: ${event.video.title}", Toast.LENGTH_SHORT).show()
            }
            is ShortVideoUiEvent.NavigateToVOD -> {
                // Playback is paused before each navigation so the feed does not keep playing
                // behind the opened screen.
                playbackController.pauseForNavigation()
                OpenPageUtils.openContentDetails(
                    id = event.videoId,
                    title = event.videoTitle
                )
            }
            is ShortVideoUiEvent.NavigateToMicroDrama -> {
                playbackController.pauseForNavigation()
                OpenPageUtils.openMicroDrama(
                    requireContext(),
                    event.seriesId,
                    event.episodeId
                )
            }
            is ShortVideoUiEvent.NavigateToShortVideo -> {
                playbackController.pauseForNavigation()
                OpenPageUtils.openShortVideo(
                    requireContext(),
                    event.playlistId,
                    event.highlightId
                )
            }
            is ShortVideoUiEvent.OpenExternalUrl -> {
                playbackController.pauseForNavigation()
                val success = OpenPageUtils.openExternalUrl(requireContext(), event.url)
                if (!success) {
                    Toast.makeText(requireContext(), "Cannot open URL", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun showLoading() {
        loadingIndicator.visibility = View.VISIBLE
        viewPager.visibility = View.GONE
        errorContainer.visibility = View.GONE
        emptyContainer.visibility = View.GONE
    }

    private fun showContent() {
        loadingIndicator.visibility = View.GONE
        viewPager.visibility = View.VISIBLE
        errorContainer.visibility = View.GONE
        emptyContainer.visibility = View.GONE
    }

    private fun showError() {
        loadingIndicator.visibility = View.GONE
        viewPager.visibility = View.GONE
        errorContainer.visibility = View.VISIBLE
        emptyContainer.visibility = View.GONE
    }

    private fun showEmpty() {
        loadingIndicator.visibility = View.GONE
        viewPager.visibility = View.GONE
        errorContainer.visibility = View.GONE
        emptyContainer.visibility = View.VISIBLE
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // Reset previous position UI
            val recyclerView = viewPager.getChildAt(0) as? RecyclerView
            // previousPosition starts at 0, so the first selection of page 0 resets nothing.
            if (previousPosition != position) {
                val prevViewHolder = recyclerView?.findViewHolderForAdapterPosition(previousPosition)
                (prevViewHolder as? ShortVideoAdapter.ShortVideoViewHolder)?.resetUiStates()
            }

            // Start slug button appearance for current position
            val viewHolder = recyclerView?.findViewHolderForAdapterPosition(position)
            (viewHolder as? ShortVideoAdapter.ShortVideoViewHolder)?.startSlugButtonAppearance()

            // Update activity title with channel name
            updateActivityTitle(position)

            // Trigger pagination when user swipes to near end of list
            val itemCount = adapter.itemCount
            // Load-more fires from 70% of the current list, rounded down. With 10 items the
            // threshold is 7, so pages 7..9 trigger it. With 1 item the threshold is 0, so
            // selecting page 0 triggers it at once.
            val triggerThreshold = (itemCount * 0.7f).toInt() // Load more at 70% of list

            // Only one request is allowed at a time. handleSuccessState clears the flag once a
            // state arrives with isLoadingMore false.
            if (itemCount > 0 && position >= triggerThreshold && !hasTriggeredLoadMore) {
                hasTriggeredLoadMore = true
                viewModel.loadMoreVideos()
            }

            // Preload thumbnails for upcoming pages (up to 3 ahead) for smooth swipe UX
            context?.let { ctx ->
                adapter.preloadThumbnails(ctx, position + 1, count = 3)
            }

            previousPosition = position
        }
    }

    private fun updateActivityTitle(position: Int) {
        // If the hosting Activity implements ShortVideoTitleProvider, update its title
        (activity as? ShortVideoTitleProvider)?.let { provider ->
            adapter.getItems().getOrNull(position)?.let { video ->
                provider.updateTitle(video.channelName)
            }
        }
    }

    /**
     * Share a short video using generated tracking URL
     */
    private fun shareShortVideo(video: ShortVideoItem) {
        // A missing playlistId becomes "" and is stopped by the blank check below. Only a log line
        // is written and no share sheet appears.
        val playlistId = video.playlistId ?: ""
        val highlightId = video.id
        val videoTitle = video.title
        val thumbnailUrl = video.thumbnailUrl

        Timber.tag("ShortVideoDeepLink").d("Share Short Video: playlistId=$playlistId, highlightId=$highlightId")

        if (playlistId.isBlank()) {
            Timber.tag("ShortVideoDeepLink").e("Cannot share - video has no playlistId")
            return
        }

        // Generate AppsFlyer share URL
        deepLinkRepository.generateShortVideoShareUrl(
            playlistId = playlistId,
            highlightId = highlightId,
            videoTitle = videoTitle,
            videoImageUrl = thumbnailUrl,
            listener = object : AppsFlyerShareLinkListener {
                override fun onSuccess(shareUrl: String) {
                    Timber.tag("ShortVideoDeepLink").d("Share Short Video URL: $shareUrl")
                    if (!isAdded) return
                    // The success path and the error path build the same plain-text intent and
                    // differ only in the URL.
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, shareUrl)
                        putExtra(Intent.EXTRA_TITLE, videoTitle)
                    }
                    startActivity(Intent.createChooser(shareIntent, getString(R.string.short_video_share)))
                }

                override fun onError(exception: Exception) {
                    Timber.tag("ShortVideoDeepLink").e("Share Short Video URL error: ${exception.message}")
                    if (!isAdded) return
                    // Fallback to simple link
                    val fallbackUrl = "https://www.shortvideo.example/highlights/$playlistId/$highlightId"
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, fallbackUrl)
                        putExtra(Intent.EXTRA_TITLE, videoTitle)
                    }
                    startActivity(Intent.createChooser(shareIntent, getString(R.string.short_video_share)))
                }
            }
        )
    }

    /**
     * Get the title of the first video in the list.
     * Returns null if list is empty.
     */
    fun getFirstVideoTitle(): String? {
        return adapter.getItems().firstOrNull()?.title
    }

    /**
     * Set listener for first video loaded event.
     * Called immediately if first video is already loaded.
     */
    fun setOnFirstVideoLoadedListener(listener: OnFirstVideoLoadedListener?) {
        onFirstVideoLoadedListener = listener
        // Skip if already notified
        if (hasNotifiedFirstVideo) return

        // Check if we can notify immediately
        val firstTitle = getFirstVideoTitle()
        if (firstTitle != null) {
            hasNotifiedFirstVideo = true
            listener?.onFirstVideoLoaded(firstTitle)
        }
    }
}
