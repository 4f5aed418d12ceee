/*
 * Lists related content items in a RecyclerView using the more-videos row layout. Each row's
 * holder is bound to the item at its position.
 */
package com.elrevio.onehd.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.core.data.model.videodetails.RelatedContentItems
import com.elrevio.onehd.databinding.ItemMoreVideosViewBinding
import java.util.ArrayList

class MoreVideoAdapter(private val moreVideoList: ArrayList<RelatedContentItems>) :
    RecyclerView.Adapter<MoreVideoItemViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MoreVideoItemViewHolder {

        val binding = ItemMoreVideosViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MoreVideoItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MoreVideoItemViewHolder, position: Int) {
        // Position indexes directly into moreVideoList, which must keep the size that getItemCount
        // reported.
        holder.bind(moreVideoList[position])
    }


    override fun getItemCount(): Int {
        return moreVideoList.size
    }

}
