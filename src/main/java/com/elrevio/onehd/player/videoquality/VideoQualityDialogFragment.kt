/*
 * Shows the playback qualities in a dialog and applies the user's choice to a media controller.
 * When the view is created, the fixed list of quality string ids becomes VideoQualityInfo rows.
 * Each row has a label, a peak bitrate and a flag for whether it matches the controller's current
 * bitrate. The rows go to VideoQualityAdapter with the maximum supported rendition. Picking a row
 * sends its bitrate to the controller and closes the dialog, and the upgrade path opens a
 * subscription sheet. A ClosedVideoQualityDialogFragmentEvent on the event bus also closes the
 * dialog.
 */
package com.elrevio.onehd.player.videoquality

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackContentUpdateSubscription
import com.elrevio.onehd.core.ui.utils.registerWithEventBus
import com.elrevio.onehd.core.ui.utils.unregisterFromEventBus
import com.elrevio.onehd.databinding.VideoQualityScreenBinding
import com.elrevio.onehd.error.SubscriptionDialogFragment
import com.elrevio.onehd.event.ClosedVideoQualityDialogFragmentEvent
import com.elrevio.onehd.player.CustomMediaController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The adapter and its listener use both constructor values later. mediaController must be non-null
 * for the view to be built, because prepareData dereferences it with !!.
 */
@AndroidEntryPoint
class VideoQualityDialogFragment(
    private val maxSupportedVideoRendition: Int = 720,
    val mediaController: CustomMediaController? = null
) : Hilt_VideoQualityDialogFragment() {

    @Inject
    lateinit var gaTracker: GATracker

    private lateinit var binding: VideoQualityScreenBinding
    private var qualityAdapter: VideoQualityAdapter? = null

    /**
     * This order is the display order: automatic first, then resolutions from lowest to highest.
     * Each entry is a string resource id that serves as the row's quality id and as the key for
     * getPeakBitrate and getPlaybackQualityNameById.
     */
    private val qualityList: ArrayList<Int> = arrayListOf(
        R.string.playback_quality_auto,
        R.string.playback_quality_180p,
        R.string.playback_quality_270p,
        R.string.playback_quality_360p,
        R.string.playback_quality_540p,
        R.string.playback_quality_720p,
        R.string.playback_quality_1080p,
    )
    /**
     * prepareData fills this list, and it becomes the adapter's backing list.
     */
    private val videoQualityList: ArrayList<VideoQualityInfo> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_OneD_VideoQuality)
        // A re-created instance has lost its media controller, so it closes at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = VideoQualityScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
        prepareData()
    }

    /**
     * Builds one row for each entry of qualityList. A row is marked selected when the controller's
     * current value equals that row's bitrate. For example, a stored 1520000 marks 720p and a
     * stored 0 marks automatic, and a value that matches no row leaves every row unselected.
     */
    private fun prepareData() {
        qualityList.forEach { qualityItem ->
            val peakBitrate = getPeakBitrate(qualityItem)
            val item = VideoQualityInfo(
                qualityItem,
                getPlaybackQualityNameById(qualityItem),
                peakBitrate,
                mediaController!!.selectedPlaybackQualityItem == peakBitrate
            )
            videoQualityList.add(item)
        }
        setVideoQualityAdapter(videoQualityList)
    }

    /**
     * Any id outside the six fixed resolutions falls to the automatic label.
     */
    private fun getPlaybackQualityNameById(qualityId: Int): String = when (qualityId) {
        R.string.playback_quality_1080p -> {
            requireContext().resources.getString(R.string.playback_quality_1080p)
        }
        R.string.playback_quality_180p -> {
            requireContext().resources.getString(R.string.playback_quality_180p)
        }
        R.string.playback_quality_270p -> {
            requireContext().resources.getString(R.string.playback_quality_270p)
        }
        R.string.playback_quality_360p -> {
            requireContext().resources.getString(R.string.playback_quality_360p)
        }
        R.string.playback_quality_540p -> {
            requireContext().resources.getString(R.string.playback_quality_540p)
        }
        R.string.playback_quality_720p -> {
            requireContext().resources.getString(R.string.playback_quality_720p)
        }
        else -> {
            requireContext().resources.getString(R.string.playback_quality_auto)
        }
    }

    /**
     * The done button dismisses the dialog, and the quality listener reuses that click. The list
     * gets a vertical layout with a gray divider between items.
     */
    private fun setUpUI() {
        binding.btnDone.setOnClickListener { dismiss() }

        binding.rvVideoQualityList.also { view ->
            view.invalidateItemDecorations()
            view.setHasFixedSize(true)
            view.layoutManager =
                LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
            view.addItemDecoration(
                CustomItemDecoration(
                    requireContext(),
                    R.drawable.divider_bar_gray,
                    true
                )
            )
        }
    }

    private fun setVideoQualityAdapter(resolutionList: List<VideoQualityInfo>) {
        qualityAdapter = VideoQualityAdapter(resolutionList,
            object : VideoQualityAdapter.MediaQualitySelectListener {
                // Sends the chosen bitrate (0 for automatic) to the controller. It then closes the
                // dialog through the done button's click listener.
                override fun onQualitySelected(info: VideoQualityInfo) {
                    mediaController!!.updatePlaybackResolution(info.peakBitrate)
                    binding.btnDone.callOnClick()
                }

                // The subscription sheet is shown in this dialog's child fragment manager. It
                // receives the title currently shown on the controller and a source label.
                override fun onUpgradeClicked() {
                    gaTracker.trackContentUpdateSubscription()
                    val openSubscriptionSheet = SubscriptionDialogFragment(
                        getString(R.string.str_premium_message),
                        mediaController!!.videoTitleView.text.toString(),
                        "video_quality"
                    )
                    openSubscriptionSheet.show(
                        childFragmentManager,
                        "SubscriptionDialogFragment"
                    )
                }
            }, maxSupportedVideoRendition)

        binding.rvVideoQualityList.adapter = qualityAdapter
    }

    /**
     * EventBus delivers this on the main thread, so dismiss runs where fragment transactions are
     * allowed. This instance only receives events after registering in onStart and before
     * unregistering in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closedVideoQualityDialog(event: ClosedVideoQualityDialogFragmentEvent) {
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        registerWithEventBus(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterFromEventBus(this)
    }

    companion object {
        const val TAG = "VideoQualityDialogFragment"

        // Maps a quality string resource id to its peak bitrate; 0 means automatic.
        private fun getPeakBitrate(selectedQuality: Int): Int = when (selectedQuality) {
            R.string.playback_quality_1080p -> 2020000
            R.string.playback_quality_180p -> 360000
            R.string.playback_quality_270p -> 520000
            R.string.playback_quality_360p -> 600000
            R.string.playback_quality_540p -> 1020000
            R.string.playback_quality_720p -> 1520000
            else -> 0
        }

        // The argument is a rendition height (e.g. 720), mapped to its peak bitrate.
        fun getPeakBitrateUsingMaxSupportedVideoQuality(maxSupportedBitrate: Int): Int =
            when (maxSupportedBitrate) {
                180 -> 360000
                270 -> 520000
                360 -> 600000
                540 -> 1020000
                720 -> 1520000
                1080 -> 2020000
                else -> 0
            }
    }
}
