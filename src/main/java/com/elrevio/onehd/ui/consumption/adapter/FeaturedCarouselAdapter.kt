/*
 * Feeds a list of items into a horizontal RecyclerView of featured cards, with one
 * FeaturedCarouselViewHolder per item. The click interface is handed to each holder when it is
 * bound. The collection detail is fixed when the holder is created, so every card from one adapter
 * shares the same detail.
 */
package com.elrevio.onehd.ui.consumption.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elrevio.onehd.databinding.ItemFeaturedCarouselBinding
import com.elrevio.onehd.domain.entities.CollectionDetail
import com.elrevio.onehd.domain.entities.Items

class FeaturedCarouselAdapter(private val featuredCarouselList: List<Items>, private val carouselClickInterface: CarouselClickInterface, private val collectionDetail: CollectionDetail?) :
    RecyclerView.Adapter<FeaturedCarouselViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedCarouselViewHolder {
        // Each inflation overwrites the binding field, while the holder keeps its own reference.
        binding =
            ItemFeaturedCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeaturedCarouselViewHolder(binding,collectionDetail)
    }

    override fun getItemCount(): Int {
        return featuredCarouselList.size
    }

    override fun onBindViewHolder(holder: FeaturedCarouselViewHolder, position: Int) {
        holder.bind(featuredCarouselList[position],carouselClickInterface)
    }

    private lateinit var binding: ItemFeaturedCarouselBinding
}
