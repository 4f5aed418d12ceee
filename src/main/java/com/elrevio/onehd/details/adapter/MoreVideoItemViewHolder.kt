/*
 * Binds a related content item to a video row and wires its thumbnail to open that item's details.
 */
package com.elrevio.onehd.details.adapter

import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.core.data.model.videodetails.RelatedContentItems
import com.elrevio.onehd.core.ui.utils.OpenPageUtils
import com.elrevio.onehd.databinding.ItemMoreVideosViewBinding

class MoreVideoItemViewHolder(
    private val binding: ItemMoreVideosViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(dataItem: RelatedContentItems) {
        binding.setRelatedContentItem(dataItem)
        // Only the thumbnail is clickable here; the rest of the row has no listener.
        binding.imgThumbnail.setOnClickListener {
            OpenPageUtils.openContentDetails(
                id = dataItem.id
            )
        }

    }

}
