/*
 * Shows a loading, error or content state for the short-video shelf screen by collecting the view
 * model's UI state and toggling three views. A Success state feeds two adapters: a horizontal
 * featured carousel with snap paging and a per-scroll scale effect, and a vertical list of channel
 * shelves. Clicks from either adapter do one of three things: launch a standalone player for a
 * playlist-backed highlight, open a channel profile, or forward a follow toggle to the view model.
 * The carousel's initial centering runs once per view, guarded by a flag that is cleared along
 * with the binding when the view is destroyed.
 */
package com.elrevio.onehd.shortvideo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.elrevio.onehd.R
import com.elrevio.onehd.core.ui.utils.CarouselEffectHelper
import com.elrevio.onehd.databinding.FragmentMainShelfBinding
import com.elrevio.onehd.shortvideo.domain.model.FeedType
import com.elrevio.onehd.shortvideo.ui.adapter.ChannelShelfAdapter
import com.elrevio.onehd.shortvideo.ui.adapter.FeaturedCarouselAdapter
import com.elrevio.onehd.shortvideo.ui.adapter.FeaturedCarouselItem
import com.elrevio.onehd.shortvideo.ui.profile.ChannelProfileActivity
import com.elrevio.onehd.shortvideo.ui.standalone.ShortVideoStandaloneActivity
import com.elrevio.onehd.shortvideo.ui.viewmodel.MainShelfUiState
import com.elrevio.onehd.shortvideo.ui.viewmodel.MainShelfViewModel
import com.elrevio.onehd.shortvideo.util.BP
import com.elrevio.onehd.shortvideo.util.TouchHelper

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/**
 * Main shelf fragment for short videos.
 * 
 * Displays:
 * - Featured carousel
 * - Channel shelves
 *
 * Carousel scroll initialization:
 * The featured carousel uses "infinite scrolling" technique with a large number of items.
 * To ensure the first item appears centered when the content is first shown, we need to:
 * 1. Wait for the RecyclerView to be laid out (post { })
 * 2. Calculate the center offset accounting for PagerSnapHelper padding
 * 3. Scroll to the middle of the virtual item set ([scrollCarouselToCenter])
 *
 * Setup flow:
 * 1. [setupCarousel] - Attaches PagerSnapHelper and listeners
 * 2. [observeUiState] - Waits for data to load
 * 3. [showContent] / [showLoading] / [showError] - Updates UI based on state
 * 4. [scrollCarouselToCenter] - Called once per view after featured data is loaded
 * 5. [applyCarouselEffect] - Continuously called on scroll to update item styling
 */
@AndroidEntryPoint
class MainShelfFragment : Hilt_MainShelfFragment() {

    private val viewModel: MainShelfViewModel by viewModels()
    private var _binding: FragmentMainShelfBinding? = null
    /**
     * Non-null accessor valid only between onCreateView and onDestroyView; reading it outside that
     * window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in setupAdapters, which must run before setupRecyclerView and setupCarousel read
     * these adapters, or a lateinit access exception is thrown.
     */
    private lateinit var featuredAdapter: FeaturedCarouselAdapter
    private lateinit var channelShelfAdapter: ChannelShelfAdapter
    /**
     * Later Success emissions on the same view see true here and leave the user's carousel
     * position alone.
     */
    private var isCarouselInitialized = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentMainShelfBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: adapters are created first because the two setup calls after them attach
        // them, and observation starts last so the first state update finds both lists wired.
        setupAdapters()
        setupRecyclerView()
        setupCarousel()
        setupListeners()
        observeUiState()
    }

    private fun setupAdapters() {
        featuredAdapter = FeaturedCarouselAdapter(
            onItemClick = { item ->
                BP.d("Featured video clicked: ${item.videoId}, playlistId=${item.playlistId}")
                openVideoFromPlaylist(item.id, item.playlistId)
            }
        )

        channelShelfAdapter = ChannelShelfAdapter(
            onVideoClick = { video ->
                BP.d("Channel video clicked: ${video.videoId}, playlistId=${video.playlistId}")
                openVideoFromPlaylist(video.id, video.playlistId)
            },
            onFollowClick = { channel ->
                BP.d("Follow clicked for channel: ${channel.channelName}")
                viewModel.toggleFollow(channel)
            },
            onChannelClick = { channel ->
                BP.d("Channel clicked: ${channel.channelName} (id=${channel.id})")
                openChannelProfile(channel.id, channel.channelName)
            }
        )
    }

    /**
     * Only a non-empty playlistId launches the player, with the clicked item's id passed as
     * highlightId; a null or empty playlistId shows a short toast and launches nothing.
     */
    private fun openVideoFromPlaylist(highlightId: String, playlistId: String?) {
        if (!playlistId.isNullOrEmpty()) {
            ShortVideoStandaloneActivity.start(
                context = requireContext(),
                feedType = FeedType.HighlightFromPlaylist(
                    playlistId = playlistId,
                    highlightId = highlightId
                )
            )
        } else {
            BP.w("No playlistId for highlight $highlightId")
            Toast.makeText(requireContext(), getString(R.string.error_video_unavailable), Toast.LENGTH_SHORT).show()
        }
    }

    private fun openChannelProfile(channelId: String, channelName: String) {
        ChannelProfileActivity.start(
            context = requireContext(),
            channelId = channelId,
            channelName = channelName
        )
    }

    private fun setupRecyclerView() {
        binding.rvChannelShelves.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = channelShelfAdapter
        }
    }

    private fun setupCarousel() {
        binding.rvFeaturedCarousel.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = featuredAdapter
            PagerSnapHelper().attachToRecyclerView(this)
            addOnItemTouchListener(TouchHelper.createNestedScrollTouchListener())
            // onScrolled fires for user drags, snap settling and programmatic scrolls alike, so
            // the scale effect follows every movement.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    applyCarouselEffect(recyclerView)
                }
            })
        }
    }

    private fun scrollCarouselToCenter() {
        // Deferred with post so the carousel has a measured width; before layout the width is 0
        // and the padding below would come out negative.
        binding.rvFeaturedCarousel.post {
            val layoutManager = binding.rvFeaturedCarousel.layoutManager as? LinearLayoutManager ?: return@post
            val actualCount = featuredAdapter.getActualItemCount()
            // With no real items the modulo below would divide by zero, so the scroll is skipped.
            if (actualCount == 0) return@post

            val middlePosition = Int.MAX_VALUE / 2
            // Rounds down to a multiple of actualCount so position % actualCount is 0. For
            // example, with 5 items, 1073741823 % 5 = 3, giving 1073741820.
            val normalizedPosition = middlePosition - (middlePosition % actualCount)

            // Calculate offset to center the item
            // Account for PagerSnapHelper padding: padding = (recyclerWidth - itemWidth) / 2
            val itemWidth = resources.getDimensionPixelSize(R.dimen.featured_item_width)
            val recyclerWidth = binding.rvFeaturedCarousel.width
            // For example, a 1080px carousel with an 800px item gives padding 140, so the item's
            // left edge sits 140px in and its centre meets the carousel's centre.
            val padding = (recyclerWidth - itemWidth) / 2

            layoutManager.scrollToPositionWithOffset(normalizedPosition, padding)
        }
    }

    private fun applyCarouselEffect(recyclerView: RecyclerView) {
        CarouselEffectHelper.applyScaleEffect(recyclerView)
    }

    private fun setupListeners() {
        binding.btnRetry.setOnClickListener {
            // Only notifies the view model; the screen changes when a new state reaches
            // observeUiState.
            viewModel.retry()
        }
    }

    private fun observeUiState() {
        // Runs in the view's lifecycle scope, so it ends with the view. repeatOnLifecycle cancels
        // collection below STARTED and restarts it each time the view is started again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    when (state) {
                        is MainShelfUiState.Loading -> showLoading()
                        is MainShelfUiState.Success -> showContent(state)
                        is MainShelfUiState.Error -> showError(state.error.toDisplayMessage())
                    }
                }
            }
        }
    }

    private fun showLoading() {
        // Each of the three show methods leaves exactly one of the progress bar, content scroll
        // view and error container visible.
        binding.progressBar.visibility = View.VISIBLE
        binding.nestedScrollView.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
    }

    private fun showContent(state: MainShelfUiState.Success) {
        binding.progressBar.visibility = View.GONE
        binding.nestedScrollView.visibility = View.VISIBLE
        binding.errorContainer.visibility = View.GONE

        // Featured carousel
        binding.featuredSection.visibility = if (state.featuredVideos.isNotEmpty()) View.VISIBLE else View.GONE
        // Submitted even when the section is hidden, so an empty result replaces earlier carousel
        // items.
        val carouselItems = FeaturedCarouselItem.fromShortVideos(state.featuredVideos)
        featuredAdapter.submitList(carouselItems)

        // Channel shelves
        channelShelfAdapter.submitList(state.channelShelves)

        // Only scroll to center on first initialization
        if (state.featuredVideos.isNotEmpty() && !isCarouselInitialized) {
            // If the first Success has no featured videos, the flag stays false, so a later
            // Success with videos still centers the carousel.
            scrollCarouselToCenter()
            isCarouselInitialized = true
        }

        BP.d("Content shown: ${state.featuredVideos.size} featured, ${state.channelShelves.size} channels")
    }

    private fun showError(message: String) {
        binding.progressBar.visibility = View.GONE
        binding.nestedScrollView.visibility = View.GONE
        binding.errorContainer.visibility = View.VISIBLE
        binding.tvErrorMessage.text = message
    }

    /**
     * Reads _binding rather than binding so that a resume with no view does nothing instead of
     * throwing.
     */
    override fun onResume() {
        super.onResume()
        // Re-apply the carousel scale effect once the carousel has been laid out
        _binding?.let { safeBinding ->
            safeBinding.rvFeaturedCarousel.post {
                // The scale is otherwise updated only from onScrolled, so without this pass items
                // keep their old scale until the user scrolls.
                applyCarouselEffect(safeBinding.rvFeaturedCarousel)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here rather than in onDestroy because the fragment instance can outlive its
        // view, and a recreated view needs to center again.
        isCarouselInitialized = false
        _binding = null
    }

    companion object {
        /**
         * Creates the fragment with no arguments bundle; all shown data comes from the view model.
         */
        fun newInstance() = MainShelfFragment()
    }
}
