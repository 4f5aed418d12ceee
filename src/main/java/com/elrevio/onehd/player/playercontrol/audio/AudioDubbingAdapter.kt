/*
 * Shows audio dubbing choices in a RecyclerView and marks the one equal to selectedItem. Each
 * row's binding receives an AudioDubbingListItem with the item and its selected flag, plus the
 * click listener, so the layout itself routes taps to onSelectItem, while the tick icon is set
 * directly on the title view.
 */
package com.elrevio.onehd.player.playercontrol.audio

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.R
import com.elrevio.onehd.databinding.VideoAudioDubbingItemBinding

class AudioDubbingAdapter(private val items: List<AudioDubbingItem>, private val selectedItem: AudioDubbingItem, private val itemClickListener: AudioDubbingAdapterListener) :
    RecyclerView.Adapter<AudioDubbingAdapter.AudioDubbingItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioDubbingItemViewHolder {
        val binding = VideoAudioDubbingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AudioDubbingItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AudioDubbingItemViewHolder, position: Int) {
        holder.bindData(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class AudioDubbingItemViewHolder(val binding: VideoAudioDubbingItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: AudioDubbingItem) {
            // Data class equality compares titles, so every item whose title matches
            // selectedItem's is treated as selected.
            val isSelected = item == selectedItem
            val drawableEnd = if (isSelected) {
                ContextCompat.getDrawable(binding.textViewTitle.context, R.drawable.tick_mark_white)
            } else null

            // Passing null for unselected rows clears a tick left behind when a recycled view is
            // rebound.
            binding.textViewTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawableEnd, null)

            with(binding) {
                data = AudioDubbingListItem(item, isSelected)
                listener = itemClickListener
                // Applies the new binding values now rather than on the next frame, so the row is
                // correct before it is measured.
                executePendingBindings()
            }
        }

    }

    interface AudioDubbingAdapterListener {
        fun onSelectItem(info: AudioDubbingItem)
    }

}
