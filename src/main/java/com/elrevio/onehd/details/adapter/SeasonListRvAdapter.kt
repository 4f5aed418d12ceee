/*
 * Shows season names in a list and highlights the selected one. A tap posts OnSeasonListClicked to
 * EventBus's default bus with the displayed name and the row's position. The adapter never changes
 * its own selection on a tap; only updateDataPosition changes it, and that call rebinds every row.
 */
package com.elrevio.onehd.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.core.data.model.season.SeasonDataList
import com.elrevio.onehd.databinding.ItemSeasonListBinding
import com.elrevio.onehd.event.OnSeasonListClicked
import org.greenrobot.eventbus.EventBus

class SeasonListRvAdapter (private val dataSource : SeasonDataList) : RecyclerView.Adapter<SeasonListRvAdapter.SeasonListItemViewHolder>() {

    /**
     * -1 means no season is selected, so no row is highlighted.
     */
    private var currentSelectedPos : Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonListItemViewHolder {
        val binding = ItemSeasonListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SeasonListItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataSource.size
    }

    override fun onBindViewHolder(holder: SeasonListItemViewHolder, position: Int) {
        val dataItem = dataSource.get(position)
        holder.bind(dataItem, position, currentSelectedPos)
    }

    fun updateDataPosition(position: Int) {
        currentSelectedPos = position
        // A full refresh is needed so that the previously highlighted row is rebound and its
        // background cleared.
        notifyDataSetChanged()
    }

    class SeasonListItemViewHolder(private val binding: ItemSeasonListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(dataItem: Items, position: Int, currentSelectedPos: Int) {
            if (currentSelectedPos != -1 && currentSelectedPos == position) {
                binding.txtSeason.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.medium_grey))
            } else {
                // Recycled rows may still carry the highlight, so every row that is not selected
                // has its background removed.
                binding.txtSeason.background = null
            }

            binding.txtSeason.setText(dataItem.name?.trim())
            binding.txtSeason.setOnClickListener {
                // The name is read from the view when the click happens, so it is the trimmed
                // text. The position is the one captured at bind time.
                EventBus.getDefault().post(OnSeasonListClicked(binding.txtSeason.text.toString(), position))
            }
        }
    }
}
