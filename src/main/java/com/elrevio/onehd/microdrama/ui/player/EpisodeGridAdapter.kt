/*
 * Shows one grid cell per EpisodeGridItem: onCreateViewHolder inflates a cell and hands it the
 * click callback, and onBindViewHolder passes the item at a position to the holder's bind. The
 * caller supplies whole lists through submitList, and DiffCallback matches cells by episode
 * number, so only cells whose fields changed are rebound.
 */
package com.elrevio.onehd.microdrama.ui.player

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.R

/**
 * Adapter for episode grid in EpisodeSelectionBottomSheet.
 *
 * Features:
 * - Lock icons for locked episodes
 * - Highlights currently playing episode
 *
 * @param onEpisodeClick Callback when episode is clicked (receives episode number)
 */
class EpisodeGridAdapter(
    private val onEpisodeClick: (Int) -> Unit
) : ListAdapter<EpisodeGridItem, EpisodeGridAdapter.EpisodeViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_episode_grid, parent, false)
        return EpisodeViewHolder(view, onEpisodeClick)
    }

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Holds the cell's three views, looked up once at creation, and rewrites each of them in bind
     * because a recycled holder still carries the previous item's state.
     */
    class EpisodeViewHolder(
        itemView: View,
        private val onEpisodeClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        private val tvEpisodeNumber: TextView = itemView.findViewById(R.id.tvEpisodeNumber)
        private val ivLockIcon: ImageView = itemView.findViewById(R.id.ivLockIcon)
        private val container: View = itemView.findViewById(R.id.episodeContainer)

        fun bind(item: EpisodeGridItem) {
            tvEpisodeNumber.text = item.episodeNumber.toString()

            // Show/hide lock icon and set color based on playing state
            ivLockIcon.visibility = if (item.isLocked) View.VISIBLE else View.GONE
            // The tint is only set for locked cells; an unlocked cell's icon is GONE, so whatever
            // tint a recycled holder kept is never seen.
            if (item.isLocked) {
                // White when playing, pink otherwise
                val tintColor = if (item.isCurrentlyPlaying) {
                    ContextCompat.getColor(itemView.context, R.color.white)
                } else {
                    ContextCompat.getColor(itemView.context, R.color.deep_pink)
                }
                ivLockIcon.imageTintList = ColorStateList.valueOf(tintColor)
            }

            // Apply background based on playing state
            container.setBackgroundResource(
                if (item.isCurrentlyPlaying) {
                    R.drawable.bg_episode_item_playing
                } else {
                    R.drawable.bg_episode_item
                }
            )

            // The listener is replaced on each bind so it reports the number of the item now
            // shown, not one this holder showed earlier.
            container.setOnClickListener {
                onEpisodeClick(item.episodeNumber)
            }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<EpisodeGridItem>() {
        override fun areItemsTheSame(
            oldItem: EpisodeGridItem,
            newItem: EpisodeGridItem
        ): Boolean = oldItem.episodeNumber == newItem.episodeNumber

        /**
         * Data class equality compares all three fields, so a moved playing highlight or a lock
         * change on a cell with the same number counts as changed and rebinds that cell.
         */
        override fun areContentsTheSame(
            oldItem: EpisodeGridItem,
            newItem: EpisodeGridItem
        ): Boolean = oldItem == newItem
    }
}
