/*
 * Shows a bottom sheet that lists every quality type and opens fully expanded with a transparent
 * frame. newInstance stores the current and maximum bitrates as arguments. onCreateView reads them
 * back into fields before onViewCreated builds the adapter, and the selection and premium limit
 * depend on that order. Picking a row dismisses the sheet and posts a peak bitrate change on the
 * default EventBus. The upgrade action dismisses the sheet and posts a subscription dialog event
 * carrying the premium message string.
 */
package com.elrevio.onehd.player.playercontrol.videoquality

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.elrevio.onehd.R
import com.elrevio.onehd.databinding.FragmentPlayerVideoQualityBinding
import com.elrevio.onehd.event.ChangePeakBitrate
import com.elrevio.onehd.event.ShowSubscriptionDialogEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.greenrobot.eventbus.EventBus

class PlayerVideoQualityFragment : BottomSheetDialogFragment() {
    companion object {
        const val TAG = "PlayerVideoQualityFragment"
        private const val INITIAL_QUALITY = "INITIAL_QUALITY"
        private const val MAX_SUPPORT_QUALITY = "MAX_SUPPORT_QUALITY"
        fun newInstance(
            currentBitrate: Int,
            maxSupportBitrate: Int
        ): PlayerVideoQualityFragment {
            val playerVideoQualityFragment = PlayerVideoQualityFragment()
            val bundle = Bundle()
            bundle.putInt(INITIAL_QUALITY, currentBitrate)
            bundle.putInt(MAX_SUPPORT_QUALITY, maxSupportBitrate)
            playerVideoQualityFragment.arguments = bundle
            return playerVideoQualityFragment
        }
    }

    private lateinit var binding: FragmentPlayerVideoQualityBinding
    /**
     * The enum's declaration order becomes the row order.
     */
    private val videoQualityList: Array<VideoQualityType> = VideoQualityType.values()
    private var initialBitRate: Int = 0
    /**
     * Stays null only when there is no arguments bundle. getInt returns 0 for a missing key, so a
     * present bundle always sets it.
     */
    private var maxSupportBitrate: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentPlayerVideoQualityBinding.inflate(inflater, container, false)
        val bundle = arguments
        bundle?.apply {
            initialBitRate = bundle.getInt(INITIAL_QUALITY)
            maxSupportBitrate = bundle.getInt(MAX_SUPPORT_QUALITY)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setVideoQualityAdapter()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The container is looked up once the dialog is shown. The as? cast skips the background
        // and state changes if the view is not a FrameLayout or is absent.
        dialog.setOnShowListener {
            val bottomSheet = dialog
                .findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            bottomSheet?.let {
                bottomSheet.setBackgroundResource(android.R.color.transparent)
                val bottomSheetBehavior = BottomSheetBehavior.from<View>(bottomSheet)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    private fun setVideoQualityAdapter() {
        // Matching is exact. For example, 1520000 gives 720P, while 1500000 gives null and falls
        // back to AUTO below.
        val selectedType =
            VideoQualityType.getVideoQualityTypeFromBitrate(initialBitRate)

        val itemClickListener: PlayerVideoQualityAdapter.MediaQualitySelectListener =
            object : PlayerVideoQualityAdapter.MediaQualitySelectListener {
                override fun onQualitySelected(info: VideoQualityType) {
                    dismiss()
                    EventBus.getDefault().post(ChangePeakBitrate(info.value))
                }

                override fun onUpgradeClicked() {
                    dismiss()
                    EventBus.getDefault()
                        .post(
                            ShowSubscriptionDialogEvent(
                                getString(R.string.str_premium_message)
                            )
                        )
                }
            }

        // With no maximum, 720P's 1520000 becomes the limit, so only 1080P is marked as premium.
        val maxBandwidth: Int
        if (maxSupportBitrate == null) {
            maxBandwidth = VideoQualityType.PLAYBACK_QUALITY_720P.value
        } else {
            maxBandwidth = maxSupportBitrate!!
        }

        val adapter = PlayerVideoQualityAdapter(
            videoQualityList.toList(),
            selectedType ?: VideoQualityType.PLAYBACK_QUALITY_AUTO,
            itemClickListener,
            maxBandwidth
        )
        binding.rvVideoQualityList.adapter = adapter
    }
}
