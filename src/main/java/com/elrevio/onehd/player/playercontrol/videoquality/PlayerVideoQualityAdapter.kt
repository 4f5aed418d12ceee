/*
 * Renders each video quality option as a row, and marks the currently selected one with a tick
 * drawn at the end side of its text. Each row's bound item records whether the option's value is
 * greater than the maximum passed in. Those rows also show the action container. Every row binding
 * gets the same listener, which carries both the selection and the upgrade callbacks.
 */
package com.elrevio.onehd.player.playercontrol.videoquality

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.R
import com.elrevio.onehd.databinding.VideoQualitySettingItemBinding

class PlayerVideoQualityAdapter(
    private val itemList: List<VideoQualityType>,
    private val selectedType: VideoQualityType,
    private val itemClickListener: MediaQualitySelectListener,
    private val maxSupportedVideoRendition: Int
) :
    RecyclerView.Adapter<PlayerVideoQualityAdapter.VideoQualitySettingViewHolder>() {

    /**
     * Implemented by the hosting fragment. The same instance is set on every row binding.
     */
    interface MediaQualitySelectListener {
        fun onQualitySelected(info: VideoQualityType)
        fun onUpgradeClicked()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VideoQualitySettingViewHolder {
        val binding = VideoQualitySettingItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return VideoQualitySettingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideoQualitySettingViewHolder, position: Int) {
        val model = itemList[position]
        holder.bindData(model)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    inner class VideoQualitySettingViewHolder(val binding: VideoQualitySettingItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The tick comes from equality with selectedType. With a maximum of 1520000, the 1080P
         * entry (2020000) is flagged premium, while 720P is equal to the maximum rather than
         * greater, so it is not.
         */
        fun bindData(info: VideoQualityType) {
            val selectedIcon =
                if (selectedType == info) ContextCompat.getDrawable(
                    binding.tvVideoQuality.context,
                    R.drawable.tick_mark_white
                ) else null
            binding.tvVideoQuality.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                selectedIcon,
                null
            )
            binding.data = VideoQualityItem(info, info.value > maxSupportedVideoRendition)
            binding.listener = itemClickListener
            binding.videoQualityActionContainer.isVisible = info.value > maxSupportedVideoRendition
            // Applies the new data and listener right away, so a recycled row does not briefly
            // keep the previous item's state.
            binding.executePendingBindings()
        }
    }
}
