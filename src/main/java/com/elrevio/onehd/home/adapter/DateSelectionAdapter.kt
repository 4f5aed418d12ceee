/*
 * Lists date strings and colours the row equal to selectedItem deep pink, every other row black.
 * Tapping any row sends the adapter's format and that row's text to the listener. The adapter
 * never updates its own highlight, since selectedItem cannot be reassigned, so showing a new
 * selection takes a new adapter. Null selectedItem and format reach the holders as empty strings.
 */
package com.elrevio.onehd.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.R
import com.elrevio.onehd.databinding.DateSelectionItemBinding
import com.elrevio.onehd.repository.DateSelectionCallBackListener

class DateSelectionAdapter(
    val items: List<String>,
    private val selectedItem: String? = "",
    private val format: String? = "",
    private val dateSelectionCallBackListener: DateSelectionCallBackListener
) :
    RecyclerView.Adapter<DateSelectionAdapter.VH>() {

    class VH(private val binding: DateSelectionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            items: String,
            selectedItem: String,
            context: Context,
            format: String,
            dateSelectionCallBackListener: DateSelectionCallBackListener
        ) {
            binding.tvDate.text = items
            // An empty selection highlights no row; otherwise only an exact string match is
            // coloured.
            if (selectedItem.isEmpty() || items != selectedItem) {
                binding.tvDate.setTextColor(ContextCompat.getColor(context, R.color.black))
            } else {
                binding.tvDate.setTextColor(ContextCompat.getColor(context, R.color.deep_pink))
            }

            // The listener captures this row's text, so a recycled row reports whichever date it
            // was last bound to.
            binding.tvDate.setOnClickListener {
                dateSelectionCallBackListener.onDateSelected(format, items)
            }
        }
    }

    /**
     * Holds the binding inflated most recently; onBindViewHolder reads only its context, and
     * RecyclerView binds a holder only after creating one, so the field is set by then.
     */
    private lateinit var binding: DateSelectionItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding = DateSelectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        items[position]?.let {
            holder.bind(it, selectedItem ?: "", binding.root.context, format ?: "", dateSelectionCallBackListener)
        }
    }
}
