/*
 * Shows a flat list of series poster cards. submitList replaces the whole list and redraws every
 * card, and each holder loads its poster with Glide and reports a click with the item and its list
 * position. The click handler defaults to a no-op, so the adapter also works when none is passed.
 */
package com.elrevio.onehd.microdrama.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elrevio.onehd.R
import com.elrevio.onehd.databinding.ItemMicroDramaVerticalCardBinding
import com.elrevio.onehd.microdrama.ui.model.SeriesItem
import com.elrevio.onehd.microdrama.utils.GlideUtils

/**
 * Vertical Shelf Adapter - shows series poster cards
 */
class VerticalShelfAdapter(
    private val onItemClick: (SeriesItem, Int) -> Unit = { _, _ -> }
) : RecyclerView.Adapter<VerticalShelfAdapter.VerticalCardViewHolder>() {
    
    private val items = mutableListOf<SeriesItem>()
    
    fun submitList(newItems: List<SeriesItem>) {
        // Clearing first makes newItems a full replacement; notifyDataSetChanged then rebinds
        // every visible card, because no diff is computed.
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerticalCardViewHolder {
        val binding = ItemMicroDramaVerticalCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VerticalCardViewHolder(binding, onItemClick)
    }
    
    override fun onBindViewHolder(holder: VerticalCardViewHolder, position: Int) {
        holder.bind(items[position], position)
    }
    
    override fun getItemCount(): Int = items.size
    
    class VerticalCardViewHolder(
        private val binding: ItemMicroDramaVerticalCardBinding,
        private val onItemClick: (SeriesItem, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        
        fun bind(item: SeriesItem, position: Int) {
            // Load image with Glide using a cacheable URL
            val imageUrl = GlideUtils.createCacheableUrl(item.imageUrl)
            // The same placeholder shows while the image loads and again if loading fails, so a
            // bad URL still leaves the card filled.
            Glide.with(binding.root.context)
                .load(imageUrl)
                .placeholder(R.drawable.ic_video_placeholder)
                .error(R.drawable.ic_video_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.ivPoster)
            
            // Click listener
            binding.root.setOnClickListener {
                // position is captured when the card is bound, so it is the index from the last
                // bind, not a fresh adapter position.
                onItemClick(item, position)
            }
        }
    }
}
