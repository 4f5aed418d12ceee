/*
 * Keeps a short list of banner items but reports it to RecyclerView 1000 times over, so the banner
 * list seems to have no end. onBindViewHolder maps each of those positions back to a real item
 * with a modulo. getStartPosition gives a midpoint for the host to scroll to, so the user can
 * swipe either way for a long time before reaching an end. cleanup drops the click callback and
 * the data, and each holder loads its image with Glide and reports clicks with the real index.
 */
package com.elrevio.onehd.microdrama.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elrevio.onehd.R
import com.elrevio.onehd.databinding.ItemMicroDramaBannerBinding
import com.elrevio.onehd.microdrama.ui.model.SeriesItem
import com.elrevio.onehd.microdrama.utils.GlideUtils

/**
 * Hero Banner adapter
 * Repeats the items many times to simulate infinite scrolling
 */
class HeroBannerAdapter(
    private var onBannerClick: ((SeriesItem, Int) -> Unit)? = null
) : RecyclerView.Adapter<HeroBannerAdapter.BannerViewHolder>() {
    
    private val items = mutableListOf<SeriesItem>()
    
    companion object {
        // Number of times the real list is repeated; with 5 items getItemCount reports 5000.
        private const val INFINITE_MULTIPLIER = 1000
    }
    
    fun submitList(newItems: List<SeriesItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = ItemMicroDramaBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BannerViewHolder(binding, onBannerClick)
    }
    
    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // Returning early also keeps the modulo below from dividing by zero when the list is
        // empty.
        if (items.isEmpty()) return
        // Maps the repeated position back to the real list, e.g. with 5 items position 2503 maps
        // to 3, and that index is what the click callback receives.
        val actualPosition = position % items.size
        holder.bind(items[actualPosition], actualPosition)
    }
    
    override fun getItemCount(): Int {
        // Create a large number to simulate infinite scrolling
        return if (items.isEmpty()) 0 else items.size * INFINITE_MULTIPLIER
    }
    
    /**
     * Get real item count (without infinite multiplier)
     */
    fun getRealItemCount(): Int = items.size
    
    /**
     * Get starting position for center scroll
     */
    fun getStartPosition(): Int {
        // Midpoint of the repeated range; with 5 items it is 2500, and since size*500 is always a
        // multiple of size it always maps to index 0, so the first real item shows first.
        return if (items.isEmpty()) 0 else (items.size * INFINITE_MULTIPLIER) / 2
    }
    
    /**
     * Clear callback and data
     */
    fun cleanup() {
        // Holders that already exist keep the callback they were given in onCreateViewHolder, so
        // nulling it here only affects holders created after this call.
        onBannerClick = null
        items.clear()
        notifyDataSetChanged()
    }
    
    class BannerViewHolder(
        private val binding: ItemMicroDramaBannerBinding,
        private val onBannerClick: ((SeriesItem, Int) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {
        
        fun bind(item: SeriesItem, position: Int) {
            // Load banner image with Glide using a cacheable URL
            val imageUrl = GlideUtils.createCacheableUrl(item.imageUrl)
            Glide.with(binding.root.context)
                .load(imageUrl)
                .placeholder(R.drawable.ic_video_placeholder)
                .error(R.drawable.ic_video_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.ivBannerImage)
            
            // Set click listener
            binding.root.setOnClickListener {
                onBannerClick?.invoke(item, position)
            }
        }
    }
}
