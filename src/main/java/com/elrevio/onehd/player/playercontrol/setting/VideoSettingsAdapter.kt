/*
 * Shows setting rows in a RecyclerView. Each row is inflated from a data-binding layout, given its
 * item and the shared click listener, and prefixed with the icon for its setting kind. The
 * listener receives the chosen item through onSelectItem.
 */
package com.elrevio.onehd.player.playercontrol.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.databinding.ItemPlayerSettingBinding

class VideoSettingsAdapter(
    private val items: List<VideoSettingItemInfo>,
    private val itemClickListener: VideoSettingsAdapterListener
) : RecyclerView.Adapter<VideoSettingsAdapter.VideoSettingsItemViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoSettingsItemViewHolder {
        val itemBinding = ItemPlayerSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoSettingsItemViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: VideoSettingsItemViewHolder, position: Int) {
        holder.bindData(items[position])
    }

    inner class VideoSettingsItemViewHolder(val binding: ItemPlayerSettingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: VideoSettingItemInfo) {
            // Puts the icon on the start side, so it follows right-to-left layouts.
            binding.textViewTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(binding.textViewTitle.context, item.type.getDrawableIcon()), null, null, null
            )
            binding.apply {
                data = item
                listener = itemClickListener
                // Runs the bindings now instead of on the next frame, so a recycled row never
                // briefly shows the previous item.
                executePendingBindings()
            }
        }
    }

    interface VideoSettingsAdapterListener {
        fun onSelectItem(info: VideoSettingItemInfo)
    }
}
