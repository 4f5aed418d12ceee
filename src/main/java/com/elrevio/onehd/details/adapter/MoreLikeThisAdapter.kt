/*
 * Lists related content items in a RecyclerView using the more-like-this row layout, with one
 * holder per row bound to the item at its position.
 */
package com.elrevio.onehd.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.core.data.model.videodetails.RelatedContentItems
import com.elrevio.onehd.databinding.ItemMoreLikeThisViewBinding
import java.util.ArrayList

class MoreLikeThisAdapter(
    private val moreVideoList: ArrayList<RelatedContentItems>
) : RecyclerView.Adapter<MoreLikeThisViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreLikeThisViewHolder {
        val binding = ItemMoreLikeThisViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MoreLikeThisViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MoreLikeThisViewHolder, position: Int) {
        // Rebinding a recycled holder replaces its item and its thumbnail click listener.
        holder.bind(moreVideoList[position])
    }

    override fun getItemCount(): Int = moreVideoList.size

}
