/*
 * Lists video quality choices in a RecyclerView through a data-bound item layout. A tick marks the
 * selected quality, and any quality whose peak bitrate is above a limit derived from
 * maxSupportedVideoRendition is disabled. Each bind sets the tick, the enabled state and the
 * visibility of an action container, then passes the item and the listener to the binding and
 * applies it at once.
 */
package com.elrevio.onehd.player.videoquality

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.R
import com.elrevio.onehd.databinding.VideoQualityScreenItemBinding

class VideoQualityAdapter(
    private val itemList: List<VideoQualityInfo>,
    private val itemClickListener: MediaQualitySelectListener,
    private val maxSupportedVideoRendition: Int,
    ) :
    RecyclerView.Adapter<VideoQualityAdapter.VideoQualityViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VideoQualityViewHolder(
        VideoQualityScreenItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: VideoQualityViewHolder, position: Int) {
        holder.bindData(itemList[position])
    }

    /**
     * The tick goes in the end (relative) slot only for the selected quality. For any other
     * quality null is passed, which clears a tick left behind by a recycled holder.
     */
    private fun updateDefaultSelectionUI(
        videoQualityInfo: VideoQualityInfo,
        binding: VideoQualityScreenItemBinding
    ) {
        val tickIcon = if (videoQualityInfo.isSelectedQuality) {
            ContextCompat.getDrawable(binding.tvVideoQuality.context, R.drawable.tick_mark_pink)
        } else {
            null
        }
        binding.tvVideoQuality.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, tickIcon, null)
    }

    inner class VideoQualityViewHolder(val binding: VideoQualityScreenItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(info: VideoQualityInfo) {
            updateDefaultSelectionUI(info, binding)

            // This limit is recomputed on every bind. Because the check uses <=, a bitrate exactly
            // at the limit stays enabled.
            val maxAllowedPeakBitrate =
                VideoQualityDialogFragment.getPeakBitrateUsingMaxSupportedVideoQuality(maxSupportedVideoRendition)
            if (info.peakBitrate <= maxAllowedPeakBitrate) {
                binding.tvVideoQuality.isClickable = true
                binding.tvVideoQuality.isEnabled = true
                binding.videoQualityActionContainer.visibility = View.GONE
            } else {
                // Over the limit, the row can't be clicked and the action container is shown
                // instead.
                binding.tvVideoQuality.isClickable = false
                binding.tvVideoQuality.isEnabled = false
                binding.videoQualityActionContainer.visibility = View.VISIBLE
            }
            binding.videoQualityInfo = info
            binding.listener = itemClickListener
            // Applies the binding variables now rather than on the next frame, so a recycled row
            // doesn't briefly show the previous item's values.
            binding.executePendingBindings()
        }
    }

    /**
     * The adapter calls neither method itself; it only hands the listener to the binding.
     */
    interface MediaQualitySelectListener {
        fun onQualitySelected(quality: VideoQualityInfo)
        fun onUpgradeClicked()
    }

}
