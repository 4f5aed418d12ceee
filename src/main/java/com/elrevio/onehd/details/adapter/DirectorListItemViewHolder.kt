/*
 * Binds one director name to a row and, on tap, posts a search-by-tag event of type director on
 * the default EventBus.
 */
package com.elrevio.onehd.details.adapter

import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.databinding.ItemDirectorBinding
import com.elrevio.onehd.event.SearchByTagEvent
import org.greenrobot.eventbus.EventBus

class DirectorListItemViewHolder(
    private val binding: ItemDirectorBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(dataItem: String) {
        binding.setDirector(dataItem)
        // The text view shows the trimmed name, while the binding variable and the posted event
        // keep the raw string.
        binding.directorName.text = dataItem.trim()

        binding.setClickListener {
            EventBus.getDefault().post(SearchByTagEvent("director", dataItem))
        }

        binding.executePendingBindings()
    }

}
