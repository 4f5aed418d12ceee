/*
 * Shows a collection as a horizontally snapping carousel with a dots indicator and opens the
 * player when a banner is tapped. setCollection maps the collection into series items, hides the
 * view when there are none, and centers the list through scrollToCenter on its first non-empty
 * call. A scroll listener rescales the cards on every scroll and moves the selected dot once
 * scrolling settles, using the shared snap helper and the stored dot index. cleanup removes the
 * listener, detaches the snap helper and cleans up the adapter.
 */
package com.elrevio.onehd.microdrama.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.core.ui.utils.CarouselEffectHelper
import com.elrevio.onehd.databinding.MicroDramaHeroBannerBinding
import com.elrevio.onehd.microdrama.data.model.remote.MicroDramaCollectionDto
import com.elrevio.onehd.microdrama.ui.adapter.HeroBannerAdapter
import com.elrevio.onehd.microdrama.ui.model.SeriesItem
import com.elrevio.onehd.microdrama.ui.player.MicroDramaPlayerActivity

/**
 * Hero Banner View Component
 * Displays a carousel-style banner
 */
class MicroDramaHeroBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent and attached at once, so the layout's children become
     * direct children of this ConstraintLayout.
     */
    private val binding: MicroDramaHeroBannerBinding =
        MicroDramaHeroBannerBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * Clicks from the adapter are routed to onBannerClick with the tapped item and its position.
     */
    private val adapter = HeroBannerAdapter { item, position ->
        onBannerClick(item, position)
    }

    /**
     * Used by the dots update and by centering; cleanup sets it to null, after which both skip
     * their snap steps.
     */
    private var snapHelper: PagerSnapHelper? = null
    /**
     * Guards the one-time centering; it stays false while only empty collections arrive, because
     * setCollection returns before it is set.
     */
    private var isInitialized = false
    /**
     * Dot index last sent to the indicator, starting at 0; the comparison means the indicator is
     * only updated when the index changes.
     */
    private var currentDotPosition = 0
    /**
     * Kept in a field so cleanup can remove the same listener instance that was added.
     */
    private var scrollListener: androidx.recyclerview.widget.RecyclerView.OnScrollListener? = null

    init {
        setupCarousel()
    }

    private fun setupCarousel() {
        binding.rvBanner.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@MicroDramaHeroBannerView.adapter

            // Attach SnapHelper for snapping behavior
            snapHelper = PagerSnapHelper().also { it.attachToRecyclerView(this) }

            // Add infinite scroll listener for carousel effect
            scrollListener = object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Runs on every scroll delta, so the scaling follows the finger instead of
                    // waiting for the scroll to end.
                    applyCarouselEffect(recyclerView)
                }

                override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Update dots when scroll stops (user lifts finger or scrolling completes)
                    if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {
                        // Dots change only when scrolling is idle, so the selection does not step
                        // through intermediate cards during a drag or fling.
                        updateDotsIndicator()
                    }
                }
            }
            addOnScrollListener(scrollListener!!)

            // Initial effect
            post { applyCarouselEffect(this) }
        }
    }

    /**
     * Update dots indicator based on current scroll position
     */
    private fun updateDotsIndicator() {
        val layoutManager = binding.rvBanner.layoutManager as? LinearLayoutManager ?: return
        val helper = snapHelper ?: return
        // The snap view is the card the PagerSnapHelper would settle on; if no children are laid
        // out there is none, and the dots stay unchanged.
        val snapView = helper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        val realItemCount = adapter.getRealItemCount()

        if (realItemCount == 0) return

        // The modulo maps an adapter position back onto the real items: with 3 real items,
        // position 7 selects dot 1.
        val newPosition = position % realItemCount
        if (newPosition != currentDotPosition) {
            currentDotPosition = newPosition
            binding.dotsIndicator.setSelectedPosition(currentDotPosition)
        }
    }

    /**
     * Apply center-scaled carousel effect using shared CarouselEffectHelper
     */
    private fun applyCarouselEffect(recyclerView: androidx.recyclerview.widget.RecyclerView) {
        CarouselEffectHelper.applyScaleEffect(recyclerView)
    }

    /**
     * Scroll to the center position for infinite scroll
     */
    private fun scrollToCenter() {
        // With no real items there is no start position to scroll to.
        if (adapter.getRealItemCount() == 0) return

        binding.rvBanner.viewTreeObserver.addOnGlobalLayoutListener(object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on its first call, so centering runs only once, on the first layout
                // after the data arrives.
                binding.rvBanner.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val layoutManager = binding.rvBanner.layoutManager as? LinearLayoutManager ?: return

                // Scroll to center position
                layoutManager.scrollToPosition(adapter.getStartPosition())

                // IMPORTANT: Adjust scroll position after scrollToPosition for accurate positioning
                binding.rvBanner.post {
                    // scrollToPosition only brings the start item into view; the posted block runs
                    // after that layout and scrolls by the snap helper's distance so the card sits
                    // where snapping would settle it.
                    val snapView = snapHelper?.findSnapView(layoutManager)
                    if (snapView != null) {
                        val distances = snapHelper?.calculateDistanceToFinalSnap(layoutManager, snapView)
                        // Zero on both axes means the card is already aligned, so no extra scroll
                        // is made.
                        if (distances != null && (distances[0] != 0 || distances[1] != 0)) {
                            binding.rvBanner.scrollBy(distances[0], distances[1])
                        }
                    }

                    // Apply effect after layout is complete
                    applyCarouselEffect(binding.rvBanner)
                    // Update dots indicator
                    updateDotsIndicator()
                }
            }
        })
    }

    /**
     * Set the micro drama collection data
     */
    fun setCollection(collection: MicroDramaCollectionDto) {
        // Null content is treated the same as an empty list.
        val items = collection.contentInCollection?.map { SeriesItem.from(it, true) } ?: emptyList()
        if (items.isEmpty()) {
            // An empty collection hides the whole banner and returns before the adapter list and
            // dots are touched, so they keep their previous state.
            this.visibility = View.GONE
            return
        }

        this.visibility = View.VISIBLE
        adapter.submitList(items)
        // One dot per real item; updateDotsIndicator maps the carousel's positions onto these
        // dots.
        binding.dotsIndicator.setNumberOfDots(items.size)

        // Scroll to center after data is set
        if (!isInitialized) {
            scrollToCenter()
            // Later collections replace the list without centering again, so the current scroll
            // position is kept.
            isInitialized = true
        }
    }

    private fun onBannerClick(item: SeriesItem, position: Int) {
        // Logs the click with the position reported by the adapter, then opens the player for the
        // series id.
        AnalyticsData.ShortsDrama.bannerClick(position, item)
        MicroDramaPlayerActivity.start(context, item.id, 1)
    }

    /**
     * Cleanup resources
     */
    fun cleanup() {
        // Remove scroll listener
        scrollListener?.let {
            // This must be the same listener instance that setupCarousel added, which is why it is
            // kept in a field.
            binding.rvBanner.removeOnScrollListener(it)
        }
        scrollListener = null

        // Detach SnapHelper
        snapHelper?.attachToRecyclerView(null)
        // With the field cleared, updateDotsIndicator returns early, and the posted centering
        // block skips its snap correction.
        snapHelper = null

        // Cleanup adapter
        adapter.cleanup()
    }
}
