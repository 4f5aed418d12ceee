/*
 * Shows director names in a RecyclerView, one row per string. Each row's width is forced to wrap
 * its content when the inflated root carries margin layout params.
 */
package com.elrevio.onehd.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.databinding.ItemDirectorBinding

class DirectorListAdapter(
    private val directorList: List<String>
) : RecyclerView.Adapter<DirectorListItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DirectorListItemViewHolder {
        val binding = ItemDirectorBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        // size each item to its content width
        val layoutParams = binding.root.layoutParams
        // Inflating with the parent but without attaching gives the root layout params from that
        // parent. If those are not margin params, the width from the item layout stays.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.root.layoutParams = layoutParams
        }

        return DirectorListItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DirectorListItemViewHolder, position: Int) {
        // Each position maps directly to one director string in the list.
        holder.bind(directorList[position])
    }

    override fun getItemCount(): Int = directorList.size

}
