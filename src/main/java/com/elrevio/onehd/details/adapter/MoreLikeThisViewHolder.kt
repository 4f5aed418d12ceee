/*
 * Binds a related content item to a thumbnail row, where tapping the thumbnail opens that item's
 * details by id.
 */
package com.elrevio.onehd.details.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.core.data.model.videodetails.RelatedContentItems
import com.elrevio.onehd.core.ui.utils.OpenPageUtils
import com.elrevio.onehd.databinding.ItemMoreLikeThisViewBinding

class MoreLikeThisViewHolder(
    private val binding: ItemMoreLikeThisViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(dataItem: RelatedContentItems) {
        binding.setRelatedContentItem(dataItem)

        binding.imgThumbnail.setOnClickListener {
            OpenPageUtils.openContentDetails(
                id = dataItem.id
            )
        }

        // txtItemLabel is nullable, so layouts without it skip this step. The label shows only
        // when custom fields exist and their label is non-empty.
        binding.txtItemLabel?.let { txtItemLabel ->
            txtItemLabel.isVisible = !dataItem.customFields?.label.isNullOrEmpty()
        }

    }

}
