/*
 * A bottom sheet lets the user pick a caption track or the leading close row. newInstance stores
 * the titles and current choice in arguments. onCreateView copies them into fields, which
 * setupAdapter reads from onViewCreated, so that order is needed. A tap dismisses the sheet and
 * posts ChangeClosedCaption on the default EventBus, with a flag that is false only for the close
 * title.
 */
package com.elrevio.onehd.player.playercontrol.closedcaption

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.elrevio.onehd.R
import com.elrevio.onehd.databinding.FragmentPlayerClosedCaptionBinding
import com.elrevio.onehd.event.ChangeClosedCaption
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.greenrobot.eventbus.EventBus

class PlayerClosedCaptionFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentPlayerClosedCaptionBinding

    private var closedCaptionList: List<String>? = null
    private var selectedClosedCaption: String? = null

    companion object {
        const val TAG = "PlayerClosedCaptionFragment"

        private const val CLOSED_CAPTION_LIST = "CLOSES_CAPTION_LIST"
        private const val SELECTED_CLOSED_CAPTION = "SELECTED_CLOSED_CAPTION"

        /**
         * A null selectedItem is stored as is and later leaves the close row ticked.
         */
        fun newInstance(closeCaptionItem: Array<String>, selectedItem: String?): PlayerClosedCaptionFragment {
            return PlayerClosedCaptionFragment().also {
                val bundle = Bundle()
                bundle.putStringArray(CLOSED_CAPTION_LIST, closeCaptionItem)
                bundle.putString(SELECTED_CLOSED_CAPTION, selectedItem)
                it.arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentPlayerClosedCaptionBinding.inflate(inflater, container, false)
        arguments?.let {
            val array = it.getStringArray(CLOSED_CAPTION_LIST)
            // A missing array leaves the list null, and setupAdapter then installs no adapter.
            this.closedCaptionList = array?.toList()
            this.selectedClosedCaption = it.getString(SELECTED_CLOSED_CAPTION)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet's container is looked up only once the dialog shows. It is made transparent
        // and expanded so the sheet opens at full height rather than collapsed.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet: FrameLayout? = dialog
                .findViewById<View>(com.elrevio.onehd.R.id.design_bottom_sheet) as? FrameLayout
            bottomSheet?.let {
                it.setBackgroundResource(android.R.color.transparent)
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    private fun setupAdapter() {
        closedCaptionList?.also { safeClosedCaptionList ->

            val selectedIndex = safeClosedCaptionList.indexOf(selectedClosedCaption ?: "")

            // Falls back to a literal title when the fragment has no context.
            val closeTitle = context?.getString(R.string.str_close) ?: "close"

            // The close row is prepended, so the caption at list index i sits at position i+1.
            // With captions English and French and French selected, indexOf gives 1 and the tick
            // goes to position 2. A null or unknown selection gives -1 and ticks position 0, the
            // close row.
            binding.rvClosedCaptionList.adapter = ClosedCaptionAdapter(
                listOf(closeTitle) + safeClosedCaptionList,
                if (selectedIndex == -1) 0 else selectedIndex + 1,
                object : ClosedCaptionAdapter.ClosedCaptionAdapterListener {
                    override fun onSelectItem(info: ClosedCaptionTitleItem) {
                        dismiss()
                        EventBus.getDefault().post(ChangeClosedCaption(info.title != closeTitle, info.title))
                    }
                }
            )
        }
    }
}
