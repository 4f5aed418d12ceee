/*
 * Shows schedule items as rows with alternating background colours, each row's start time and
 * name. A row shows the live marker when compareUtcToCurrentTime returns true for its start time.
 * A null list is treated as empty. updateScheduleListData swaps the list and redraws every row.
 * The Context passed to the constructor, not the parent's, is used to resolve row backgrounds.
 */
package com.elrevio.onehd.live

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.model.ScheduleItem
import com.elrevio.onehd.core.ui.utils.compareUtcToCurrentTime
import com.elrevio.onehd.core.ui.utils.timeFormat
import com.elrevio.onehd.databinding.ItemProgramListBinding

class ScheduleListAdapter(
    var context: Context,
    private var scheduleList: List<ScheduleItem>?
) : RecyclerView.Adapter<ScheduleListAdapter.ScheduleProgramItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleProgramItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemProgramListBinding.inflate(inflater, parent, false)
        return ScheduleProgramItemViewHolder(binding, context)
    }

    override fun onBindViewHolder(holder: ScheduleProgramItemViewHolder, position: Int) {
        // getItemCount returns 0 for a null list, so this only runs while a list is present.
        scheduleList?.get(position)?.let { holder.bind(it, position) }
    }

    override fun getItemCount(): Int {
        return scheduleList?.size ?: 0
    }

    fun updateScheduleListData(scheduleList: List<ScheduleItem>?){
        this.scheduleList = scheduleList
        // notifyDataSetChanged rebinds all rows, because nothing records which items changed.
        notifyDataSetChanged()
    }

    class ScheduleProgramItemViewHolder(
        private val binding: ItemProgramListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(dataItem: ScheduleItem, positionRow: Int) {
            // Odd rows (1, 3, ...) get black, and even rows, including row 0, get the profile
            // content colour.
            if (positionRow % 2 == 1) {
                binding.clProgramItem.background =
                    ResourcesCompat.getDrawable(
                        context.resources,
                        R.color.black,
                        null
                    )
            } else {
                binding.clProgramItem.background =
                    ResourcesCompat.getDrawable(
                        context.resources,
                        R.color.profile_content_background_color,
                        null
                    )
            }

            val startTime = dataItem.startTime
            // Reset to GONE first, since a recycled holder may still show the marker from an
            // earlier row.
            binding.liveProgram.visibility = View.GONE
            if (startTime != null) {
                if (compareUtcToCurrentTime(startTime)) {
                    binding.liveProgram.visibility = View.VISIBLE
                }
            }
            binding.txtStartTime.text = timeFormat(dataItem.startTime)
            binding.txtProgram.text = dataItem.name
        }

    }

}
