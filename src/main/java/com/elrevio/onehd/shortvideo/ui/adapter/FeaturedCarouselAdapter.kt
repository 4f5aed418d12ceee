/*
 * Backs a looping carousel of featured items. While the list is non-empty, the adapter reports
 * Int.MAX_VALUE positions and maps each one back to a real item with modulo, so scrolling past the
 * last item continues with the first. submitList swaps the whole list and redraws every row
 * without diffing, and getActualItemCount gives the real size. Whether the play icon shows is
 * fixed for the adapter's lifetime and applied once when each holder is created.
 */
package com.elrevio.onehd.shortvideo.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrevio.onehd.R
import com.elrevio.onehd.shortvideo.util.TextFormatter

class FeaturedCarouselAdapter(
    private val showPlayIcon: Boolean = true,
    private val onItemClick: (FeaturedCarouselItem) -> Unit
) : RecyclerView.Adapter<FeaturedCarouselAdapter.FeaturedViewHolder>() {

    private var items: List<FeaturedCarouselItem> = emptyList()

    /**
     * Only the reference is replaced and no diff is run, so every visible row is rebound even if
     * few items changed.
     */
    fun submitList(newItems: List<FeaturedCarouselItem>) {
        items = newItems
        notifyDataSetChanged()
    }

    /**
     * Real number of items, unlike getItemCount, which reports Int.MAX_VALUE whenever the list is
     * non-empty.
     */
    fun getActualItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_shorts_featured_carousel, parent, false)
        return FeaturedViewHolder(view, showPlayIcon, onItemClick)
    }

    override fun onBindViewHolder(holder: FeaturedViewHolder, position: Int) {
        // Guards the modulo below against division by zero.
        if (items.isEmpty()) return
        // With three items, position 7 gives 7 % 3 = 1, so items[1] is bound; positions 0, 3, 6
        // all show items[0].
        val actualPosition = position % items.size
        holder.bind(items[actualPosition])
    }

    // Carosello "infinito": le posizioni vengono ricondotte agli elementi reali in onBindViewHolder
    override fun getItemCount(): Int {
        // With no items, no position is reported, so onBindViewHolder has nothing to map.
        return if (items.isEmpty()) 0 else Int.MAX_VALUE
    }

    class FeaturedViewHolder(
        itemView: View,
        showPlayIcon: Boolean,
        private val onItemClick: (FeaturedCarouselItem) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        private val ivThumbnail: ImageView = itemView.findViewById(R.id.ivThumbnail)
        private val ivPlayButton: ImageView = itemView.findViewById(R.id.ivPlayButton)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val tvViewCount: TextView = itemView.findViewById(R.id.tvViewCount)
        private val tvLikeCount: TextView = itemView.findViewById(R.id.tvLikeCount)

        init {
            // Set only here, because bind never touches the play icon's visibility and
            // showPlayIcon cannot change.
            ivPlayButton.visibility = if (showPlayIcon) View.VISIBLE else View.GONE
        }

        fun bind(item: FeaturedCarouselItem) {
            Glide.with(itemView.context)
                .load(item.thumbnailUrl)
                .centerCrop()
                .placeholder(R.color.medium_grey)
                .error(R.color.medium_grey)
                .into(ivThumbnail)

            tvTitle.text = item.title
            // Both counts go through TextFormatter.formatCount instead of being shown as raw Long
            // values.
            tvViewCount.text = TextFormatter.formatCount(item.viewCount)
            tvLikeCount.text = TextFormatter.formatCount(item.likeCount)

            itemView.setOnClickListener { onItemClick(item) }
        }
    }
}
