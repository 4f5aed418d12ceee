/*
 * Runs a bottom sheet for one item. newInstance packs the item and a My List flag into the
 * arguments, and onViewCreated unpacks them into VideoOverlayViewModel and wires the three
 * actions. The sheet closes either through a direct dismiss() or through a
 * ShowVideoDetailOverlayEvent with isShow false, which is received only between onStart and
 * onStop. Build the sheet with newInstance: onViewCreated throws when the arguments or the item
 * are missing.
 */
package com.elrevio.onehd.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.databinding.VideoDetailOverlayBinding
import com.elrevio.onehd.event.ShowVideoDetailOverlayEvent
import com.elrevio.onehd.home.viewmodel.VideoOverlayViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The bottom sheet a long press on a My List or continue-watching card opens: the title, "video
 * information" (opens the details page), "remove from row" and close.
 */
@AndroidEntryPoint
class VideoDetailOverlay : Hilt_VideoDetailOverlay() {

    /**
     * Scoped to this fragment through viewModels().
     */
    private val viewModel: VideoOverlayViewModel by viewModels()
    private lateinit var binding: VideoDetailOverlayBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigned here; binding is lateinit, so any access before onCreateView throws.
        binding = VideoDetailOverlayBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing item gives null, and the non-null cast then throws.
        val item = requireArguments().getSerializable(ARG_ITEM) as Items
        // The item and the My List flag go into the view model before the title is read from it on
        // the next line.
        viewModel.selectedItem.value = item
        viewModel.isMyList().value = requireArguments().getBoolean(ARG_IS_MY_LIST)
        binding.txtVideoOverlayTitleHeader.text = viewModel.vodTitle()
        // Asks the view model to navigate, then closes the sheet at once.
        binding.txtVideoInformation.setOnClickListener { viewModel.navigateToContentDetailPage(); dismiss() }
        // Unlike the other two actions, this one does not call dismiss() here.
        binding.tvRemoveFromRow.setOnClickListener { viewModel.removeFromList(requireContext()) }
        binding.closeButton.setOnClickListener { viewModel.dismissVideoOverlay(); dismiss() }
    }

    /**
     * Registration lasts only while the sheet is started, so close events sent while it is stopped
     * are not received.
     */
    override fun onStart() { super.onStart(); EventBus.getDefault().register(this) }

    /**
     * Unregisters before super.onStop, which mirrors the register call that follows super.onStart.
     */
    override fun onStop() { EventBus.getDefault().unregister(this); super.onStop() }

    /** The view model asks the sheet to close once its job is done (a removal runs in the sheet's view model). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseRequest(event: ShowVideoDetailOverlayEvent) { if (!event.isShow) dismiss() }

    companion object {
        private const val ARG_ITEM = "item"
        private const val ARG_IS_MY_LIST = "is_my_list"

        /**
         * The item travels as a Serializable in the fragment arguments, so it is still there when
         * the fragment is recreated.
         */
        fun newInstance(item: Items, isMyList: Boolean) = VideoDetailOverlay().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_ITEM, item)
                putBoolean(ARG_IS_MY_LIST, isMyList)
            }
        }
    }
}
