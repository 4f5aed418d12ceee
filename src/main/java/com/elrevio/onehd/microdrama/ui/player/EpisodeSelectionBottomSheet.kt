/*
 * Shows a bottom sheet that lets the viewer jump to an episode: a header with poster, title and
 * description, a horizontal row of range buttons, and a six-column grid of up to 30 episode cells
 * for the chosen range. newInstance puts the scalar values in the arguments and sets the episode
 * list as a property, onCreate derives the episode count and starting page from them, and
 * onViewCreated builds the header, buttons and grid before loadPage fills them. Every page change
 * goes through loadPage, which rebuilds both the button list and the grid list and submits them to
 * their adapters. Clicks on unlocked cells dismiss the sheet and report the number; clicks on
 * locked cells only report it to a separate listener.
 */
package com.elrevio.onehd.microdrama.ui.player

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrevio.onehd.R
import com.elrevio.onehd.microdrama.data.model.domain.MicroDramaEpisode
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet for selecting episodes.
 *
 * Features:
 * - Paging buttons (1-30, 31-60, etc.)
 * - 6-column episode grid
 * - Locked episode indicators
 * - Currently playing episode highlight
 *
 * Header: poster (from URL), title, description, close button
 */
class EpisodeSelectionBottomSheet : BottomSheetDialogFragment() {

    // ========================================================================
    // Dependencies & Data
    // ========================================================================

    /** Episodes data passed directly via newInstance() */
    private var episodesData: List<MicroDramaEpisode> = emptyList()
    /**
     * Number of the episode now playing; it marks the highlighted cell and picks the opening page.
     * Defaults to 1 when the argument is absent.
     */
    private var currentEpisodeNumber: Int = 1

    // ========================================================================
    // State
    // ========================================================================

    private var totalEpisodes: Int = 0
    /**
     * Zero-based page, each page covering EPISODES_PER_PAGE numbers; page 1 covers 31 to 60.
     */
    private var currentPageIndex: Int = 0

    // ========================================================================
    // Adapters
    // ========================================================================

    private lateinit var pagingAdapter: PagingButtonAdapter
    private lateinit var episodeAdapter: EpisodeGridAdapter

    // ========================================================================
    // Callbacks
    // ========================================================================

    private var onEpisodeSelected: ((Int) -> Unit)? = null
    /**
     * Set only through the public setters; onDestroyView sets all three back to null.
     */
    private var onLockedEpisodeClicked: ((Int) -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null

    // ========================================================================
    // Lifecycle
    // ========================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MicroDramaBottomSheetDialog)
        // A sheet the system re-creates has lost its episodes and listeners, which are not in the
        // arguments, so it closes at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()

        // Extract arguments
        // Episodes data is set directly via newInstance()
        currentEpisodeNumber = arguments?.getInt(ARG_CURRENT_EPISODE, 1) ?: 1

        // episodesData was already set inside newInstance before this runs, so its size is the
        // page source here; a later updateEpisodes call replaces both. For the start page, current
        // episode 45 gives (45 - 1) / 30 = 1, the 31 to 60 page.
        totalEpisodes = episodesData.size

        // Calculate initial page index based on current episode
        currentPageIndex = (currentEpisodeNumber - 1) / EPISODES_PER_PAGE
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Make the default sheet background transparent
        dialog.setOnShowListener {
            // Looked up when the dialog is shown, when its content is in place; clearing the
            // container's default background leaves only the inflated layout's background visible.
            val bottomSheet = dialog.findViewById<View>(com.elrevio.onehd.R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_episode_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapters must exist before loadPage runs, since it submits to both, so the setup
        // calls come first.
        setupHeader(view)
        setupPagingButtons(view)
        setupEpisodeGrid(view)
        setupCloseButton(view)

        // Initial load
        loadPage(currentPageIndex)
    }

    // ========================================================================
    // Setup
    // ========================================================================

    private fun setupHeader(view: View) {
        val ivPoster = view.findViewById<ImageView>(R.id.ivDramaPoster)
        val tvTitle = view.findViewById<TextView>(R.id.tvDramaTitle)
        val tvDescription = view.findViewById<TextView>(R.id.tvDramaDescription)
        // Get drama info from arguments
        val title = arguments?.getString(ARG_DRAMA_TITLE) ?: ""
        val description = arguments?.getString(ARG_DRAMA_DESCRIPTION) ?: ""
        // Missing arguments become empty strings; an empty poster URL skips Glide and leaves the
        // image view as the layout sets it, while a failing load shows the grey colour.
        val posterUrl = arguments?.getString(ARG_DRAMA_POSTER) ?: ""

        tvTitle.text = title
        tvDescription.text = description

        // Load poster from URL using Glide
        if (posterUrl.isNotEmpty()) {
            Glide.with(this)
                .load(posterUrl)
                .centerCrop()
                .placeholder(R.color.medium_grey)
                .error(R.color.medium_grey)
                .into(ivPoster)
        }
    }

    private fun setupPagingButtons(view: View) {
        val rvPagingButtons = view.findViewById<RecyclerView>(R.id.rvPagingButtons)
        rvPagingButtons.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        pagingAdapter = PagingButtonAdapter { item ->
            onPagingButtonClick(item)
        }
        rvPagingButtons.adapter = pagingAdapter

        // Generate paging items
        val pagingItems = generatePagingButtons()
        // This first list is replaced at once by loadPage in onViewCreated, which builds the same
        // list again.
        pagingAdapter.submitList(pagingItems)
    }

    private fun setupEpisodeGrid(view: View) {
        val rvEpisodes = view.findViewById<RecyclerView>(R.id.rvEpisodes)
        val gridLayoutManager = GridLayoutManager(context, GRID_COLUMN_COUNT)
        rvEpisodes.layoutManager = gridLayoutManager

        // Disable change animation to prevent flicker when updating items
        rvEpisodes.itemAnimator = null

        // Add grid spacing decoration
        val spacingPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            GRID_SPACING_DP,
            resources.displayMetrics
        ).toInt()
        // With includeEdge false the decoration puts gaps only between cells, not at the outer
        // edges.
        rvEpisodes.addItemDecoration(
            GridSpacingItemDecoration(GRID_COLUMN_COUNT, spacingPx, false)
        )

        episodeAdapter = EpisodeGridAdapter { episodeNumber ->
            onEpisodeClick(episodeNumber)
        }
        rvEpisodes.adapter = episodeAdapter
    }

    private fun setupCloseButton(view: View) {
        val btnClose = view.findViewById<ImageView>(R.id.btnClose)
        btnClose.setOnClickListener {
            dismiss()
        }
    }

    // ========================================================================
    // Data Logic
    // ========================================================================

    private fun generatePagingButtons(): List<PagingButtonItem> {
        val items = mutableListOf<PagingButtonItem>()
        // Rounds up: 75 episodes give (75 + 29) / 30 = 3 pages, the last ending at 75; zero
        // episodes give no buttons.
        val pageCount = (totalEpisodes + EPISODES_PER_PAGE - 1) / EPISODES_PER_PAGE

        for (i in 0 until pageCount) {
            val start = i * EPISODES_PER_PAGE + 1
            val end = minOf((i + 1) * EPISODES_PER_PAGE, totalEpisodes)
            // Only the button for currentPageIndex is selected, so this must run after
            // currentPageIndex is updated.
            items.add(PagingButtonItem(start, end, isSelected = i == currentPageIndex))
        }
        return items
    }

    private fun loadPage(pageIndex: Int) {
        currentPageIndex = pageIndex

        // Update paging buttons UI
        pagingAdapter.submitList(generatePagingButtons())

        // Calculate episodes for this page
        val start = pageIndex * EPISODES_PER_PAGE + 1
        // The grid lists the numbers start to end derived from the list size, not the episode
        // numbers found in the data; when start is past end, as with a page index beyond the last
        // page, the range is empty and the grid shows nothing.
        val end = minOf((pageIndex + 1) * EPISODES_PER_PAGE, totalEpisodes)

        val gridItems = mutableListOf<EpisodeGridItem>()
        for (i in start..end) {
            // Find episode data to check lock status
            val episode = episodesData.find { it.episodeNumber == i }
            // A number with no matching episode in the data is shown unlocked.
            val isLocked = episode?.isLocked ?: false
            val isPlaying = i == currentEpisodeNumber

            gridItems.add(
                EpisodeGridItem(
                    episodeNumber = i,
                    isLocked = isLocked,
                    isCurrentlyPlaying = isPlaying
                )
            )
        }
        episodeAdapter.submitList(gridItems)
    }

    private fun onPagingButtonClick(item: PagingButtonItem) {
        // Maps the range's first number back to its page, e.g. start 61 gives (61 - 1) / 30 = 2.
        val pageIndex = (item.startEpisode - 1) / EPISODES_PER_PAGE
        loadPage(pageIndex)
    }

    private fun onEpisodeClick(episodeNumber: Int) {
        // The lock check repeats the lookup in the data rather than reading the cell, and a number
        // with no matching episode is handled as unlocked.
        val episode = episodesData.find { it.episodeNumber == episodeNumber }

        if (episode?.isLocked == true) {
            // A locked click keeps the sheet open and only reports the number.
            onLockedEpisodeClicked?.invoke(episodeNumber)
        } else {
            // The listener is read before dismiss because onDestroyView, reached when the sheet
            // closes, sets onEpisodeSelected to null; the local copy still delivers the number.
            val listener = onEpisodeSelected
            dismiss()
            listener?.invoke(episodeNumber)
        }
    }

    // ========================================================================
    // Public API
    // ========================================================================

    fun setOnEpisodeSelectedListener(listener: (Int) -> Unit) {
        onEpisodeSelected = listener
    }

    fun setOnLockedEpisodeClickListener(listener: (Int) -> Unit) {
        onLockedEpisodeClicked = listener
    }

    /**
     * Update episodes data and refresh the grid.
     * Called when episodes data is loaded after dialog is created.
     */
    fun updateEpisodes(newEpisodes: List<MicroDramaEpisode>) {
        episodesData = newEpisodes
        totalEpisodes = newEpisodes.size

        // Refresh current page if adapters are initialized
        if (::episodeAdapter.isInitialized && ::pagingAdapter.isInitialized) {
            // Before the view exists the adapters are not initialized, so the new list is only
            // stored and onViewCreated's loadPage uses it later; currentPageIndex is kept as it
            // is, not recomputed for the new size.
            loadPage(currentPageIndex)
        }
    }

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun onDestroyView() {
        // Clearing the listeners drops the references to the host's lambdas once the view is gone.
        onEpisodeSelected = null
        onLockedEpisodeClicked = null
        onDismissListener = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_CURRENT_EPISODE = "current_episode"
        private const val ARG_DRAMA_TITLE = "drama_title"
        private const val ARG_DRAMA_DESCRIPTION = "drama_description"
        private const val ARG_DRAMA_POSTER = "drama_poster"
        /**
         * Page size; together with GRID_COLUMN_COUNT it gives five full rows of six cells per
         * page.
         */
        private const val EPISODES_PER_PAGE = 30
        private const val GRID_COLUMN_COUNT = 6
        private const val GRID_SPACING_DP = 8f

        /**
         * Create new instance of EpisodeSelectionBottomSheet.
         *
         * @param episodes Full list of episodes
         * @param currentEpisodeNumber Currently playing episode number
         * @param dramaTitle Title of the current drama
         * @param dramaDescription Description of the current drama
         * @param dramaPosterUrl URL to drama poster image
         */
        fun newInstance(
            episodes: List<MicroDramaEpisode>,
            currentEpisodeNumber: Int,
            dramaTitle: String,
            dramaDescription: String,
            dramaPosterUrl: String
        ): EpisodeSelectionBottomSheet {
            return EpisodeSelectionBottomSheet().apply {
                arguments = bundleOf(
                    ARG_CURRENT_EPISODE to currentEpisodeNumber,
                    ARG_DRAMA_TITLE to dramaTitle,
                    ARG_DRAMA_DESCRIPTION to dramaDescription,
                    ARG_DRAMA_POSTER to dramaPosterUrl
                )
                // Episodes are passed via property, not via the Bundle
                episodesData = episodes
            }
        }
    }

    /**
     * Shifts each cell by its column so every column gives up the same total width while the gaps
     * between columns equal spacing.
     */
    private class GridSpacingItemDecoration(
        private val spanCount: Int,
        private val spacing: Int,
        private val includeEdge: Boolean
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            val column = position % spanCount

            if (includeEdge) {
                // Edge variant: outer sides also get spacing, the first row gets a top gap, and
                // every cell gets a bottom gap.
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
                if (position < spanCount) outRect.top = spacing
                outRect.bottom = spacing
            } else {
                // Example with spanCount 6 and spacing 24: column 0 gets left 0, right 20; column
                // 1 gets left 4, right 16; column 5 gets left 20, right 0. Each column loses 20
                // and every adjacent pair adds to 24.
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                // Top spacing only from the second row on, so the first row sits flush with the
                // list's top.
                if (position >= spanCount) outRect.top = spacing
            }
        }
    }
}
