/*
 * Shows a playlist's name, video count and videos in a bottom sheet that opens fully expanded, and
 * reports which row the user picks. A caller builds it with newInstance, which sets the name, list
 * and click callback before the fragment is shown. onViewCreated then sizes the sheet, finds its
 * views, builds the adapter, wires the close button and fills the title and list, in that order.
 * Picking a row passes its position to the callback and closes the sheet.
 */
package com.elrevio.onehd.shortvideo.ui.playlist

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.R
import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PlaylistBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set only by newInstance; reading any of these three before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var playlistName: String
    private lateinit var videos: List<ShortVideoItem>
    private lateinit var onVideoClick: (Int) -> Unit

    /**
     * Bound in initViews, which must run before setupAdapter, setupListeners and populateData
     * touch them.
     */
    private lateinit var tvPlaylistTitle: TextView
    private lateinit var btnClose: ImageButton
    private lateinit var rvPlaylistItems: RecyclerView

    /**
     * Created in setupAdapter; populateData submits the videos to it, so it must exist before that
     * call.
     */
    private lateinit var adapter: PlaylistItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system re-creates has none of the three fields, so it closes at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet frame can only be found once the dialog shows, so its state is set here;
        // skipCollapsed makes a downward drag hide the sheet rather than stop at a collapsed
        // height.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<android.widget.FrameLayout>(com.elrevio.onehd.R.id.design_bottom_sheet)
            // If the frame is not found, the sheet keeps its default state and background.
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
                // A transparent frame lets the inflated layout's own background show through.
                sheet.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), android.R.color.transparent)
                )
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_playlist_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomSheetHeight(view)
        initViews(view)
        setupAdapter()
        setupListeners()
        populateData()
    }

    private fun setBottomSheetHeight(view: View) {
        val displayMetrics = resources.displayMetrics
        // Height is the smaller of 65% of the screen height and 578 dp in pixels; e.g. a 2400 px
        // screen at density 3 gives min(1560, 1734) = 1560 px.
        val maxHeight = minOf(
            (displayMetrics.heightPixels * HEIGHT_PERCENT).toInt(),
            (MAX_HEIGHT_DP * displayMetrics.density).toInt()
        )
        // If the view has no layout params, its height is left alone; assigning the params back
        // makes the new height take effect.
        view.layoutParams?.apply { height = maxHeight }
            ?.also { view.layoutParams = it }
    }

    private fun initViews(view: View) {
        tvPlaylistTitle = view.findViewById(R.id.tvPlaylistTitle)
        btnClose = view.findViewById(R.id.btnClose)
        rvPlaylistItems = view.findViewById(R.id.rvPlaylistItems)
    }

    private fun setupAdapter() {
        // The callback runs before dismiss, so the caller gets the position while the sheet is
        // still attached.
        adapter = PlaylistItemAdapter { position ->
            onVideoClick(position)
            dismiss()
        }
        rvPlaylistItems.adapter = adapter
        rvPlaylistItems.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setupListeners() {
        btnClose.setOnClickListener { dismiss() }
    }

    private fun populateData() {
        tvPlaylistTitle.text = formatPlaylistTitle()
        adapter.submitList(videos)
    }

    /**
     * Builds "name (count)" with the part from the opening parenthesis to the end in the secondary
     * gray; e.g. name "Mix" puts the space at index 3, so the span runs from index 4 to the end.
     */
    private fun formatPlaylistTitle(): SpannableString {
        val videoCount = videos.size
        val countText = resources.getQuantityString(
            R.plurals.playlist_video_count,
            videoCount,
            videoCount
        )
        val text = "$playlistName ($countText)"

        val spannableString = SpannableString(text)
        val countStartPosition = playlistName.length + 1
        if (countStartPosition < text.length) {
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.gray_secondary_text)),
                countStartPosition,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }

    companion object {
        /**
         * A fraction of the screen height; MAX_HEIGHT_DP is turned into pixels with the display
         * density in setBottomSheetHeight.
         */
        private const val HEIGHT_PERCENT = 0.65
        private const val MAX_HEIGHT_DP = 578

        /**
         * The values set here are plain fields, not arguments, so they are lost if the system
         * re-creates the fragment.
         */
        fun newInstance(
            playlistName: String,
            videos: ArrayList<ShortVideoItem>,
            onVideoClick: (position: Int) -> Unit
        ) = PlaylistBottomSheetFragment().apply {
            this.playlistName = playlistName
            this.videos = videos
            this.onVideoClick = onVideoClick
        }
    }
}
