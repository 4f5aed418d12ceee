/*
 * Bottom-sheet dialog that lists the player setting rows passed in its arguments and reports the
 * tapped row. newInstance stores the list in the arguments, onCreateView reads it back, and
 * onViewCreated builds the adapter from it. A tap dismisses the sheet and posts a
 * VideoSettingClickItem on the default EventBus. When shown, the sheet opens fully expanded over a
 * transparent container.
 */
package com.elrevio.onehd.player.playercontrol.setting

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.elrevio.onehd.databinding.FragmentPlayerSettingsBinding
import com.elrevio.onehd.event.VideoSettingClickItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.greenrobot.eventbus.EventBus

class VideoSettingsFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentPlayerSettingsBinding
    /**
     * Null until onCreateView reads the arguments, and stays null if no list was passed.
     */
    private var items: ArrayList<VideoSettingItemInfo>? = null

    companion object {
        const val TAG = "VideoSettingsFragment"
        private const val ITEMS_KEY = "ITEMS_KEY"

        /**
         * Use this instead of the constructor so the list sits in the arguments, which the
         * framework keeps when it recreates the fragment.
         */
        fun newInstance(items: java.util.ArrayList<VideoSettingItemInfo>): VideoSettingsFragment {
            val args = Bundle()
            args.putParcelableArrayList(ITEMS_KEY, items)
            val fragment = VideoSettingsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentPlayerSettingsBinding.inflate(inflater, container, false)

        // API 33 added the typed getter; older versions use the untyped one.
        items = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelableArrayList(
            ITEMS_KEY, VideoSettingItemInfo::class.java
        ) else arguments?.getParcelableArrayList(ITEMS_KEY)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //setup list
        setupAdapter()

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener { di ->
            val fragmentContainer = dialog.findViewById<View>(com.elrevio.onehd.R.id.design_bottom_sheet)
            if (fragmentContainer is FrameLayout) {
                fragmentContainer.setBackgroundResource(android.R.color.transparent)

                val bottomSheetBehavior = BottomSheetBehavior.from(fragmentContainer)
                // The expanded state shows the whole list at once instead of stopping at the peek
                // height.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    private fun setupAdapter() {
        binding.rvClosedCaptionList.adapter = VideoSettingsAdapter(
            items ?: listOf(),
            object : VideoSettingsAdapter.VideoSettingsAdapterListener {
                override fun onSelectItem(info: VideoSettingItemInfo) {
                    //hide setting fragment
                    dismiss()
                    EventBus.getDefault().post(VideoSettingClickItem(info))
                }
            }
        )
    }
}
