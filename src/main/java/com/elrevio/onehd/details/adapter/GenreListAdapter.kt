/*
 * Shows genre strings in a RecyclerView by inflating one genre row binding per holder and binding
 * the string at each position.
 */
package com.elrevio.onehd.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.databinding.ItemGenreListBinding

class GenreListAdapter(
    private val castList: List<String>
) : RecyclerView.Adapter<GenreListItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenreListItemViewHolder {
        val binding = ItemGenreListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GenreListItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GenreListItemViewHolder, position: Int) {
        // Position indexes directly into castList, which must keep the size that getItemCount
        // reported.
        holder.bind(castList[position])
    }

    override fun getItemCount(): Int = castList.size

}
