/*
 * Shows category tabs in a RecyclerView. Each tab is labelled with its Thai or default name,
 * chosen by language code. The host sets the selected tab name through updateSelectedTab or
 * refreshData. Binding marks and focuses the row whose name matches that tab name. Clicks go back
 * through OnSeasonSelectListener with the bound position.
 */
package com.elrevio.onehd.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elrevio.onehd.core.data.cache.model.Language
import com.elrevio.onehd.data.network.dto.config.DataItem
import com.elrevio.onehd.databinding.FragmentCategoryItemBinding

class CategoryAdapter(private var tabSelected: String, private val dataSource: List<DataItem>?,
                      private val onSeasonSelectListener: OnSeasonSelectListener,
                      private val selectedLanguageCode: String?)
    : RecyclerView.Adapter<CategoryAdapter.CategoryAdapterViewHolder>() {

    /**
     * Position last marked selected; it starts at 0 and only updateSelectedTab changes it, so
     * refreshData leaves it as it was.
     */
    private var selectedPosition = 0

    fun updateSelectedTab(tabSelectedData: String, position: Int) {
        tabSelected = tabSelectedData
        // The old position is notified before selectedPosition is overwritten, so both rows
        // rebind; moving from 0 to 3 rebinds rows 0 and 3.
        notifyItemChanged(selectedPosition)
        notifyItemChanged(position)
        selectedPosition = position
    }

    fun refreshData(tabSelectedData: String) {
        tabSelected = tabSelectedData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryAdapterViewHolder {
        val binding = FragmentCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryAdapterViewHolder(binding, selectedLanguageCode)
    }

    /**
     * A null list counts as empty, so onBindViewHolder never runs against a null dataSource.
     */
    override fun getItemCount(): Int = dataSource?.size ?: 0

    override fun onBindViewHolder(holder: CategoryAdapterViewHolder, position: Int) {
        // The position given to the listener is the one captured when this row was bound.
        holder.bind(dataSource?.get(position), tabSelected) {
            onSeasonSelectListener.onCategorySelected(it, position)
        }
    }

    class CategoryAdapterViewHolder(
        private val binding: FragmentCategoryItemBinding,
        private val selectedLanguageCode: String?
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(dataItem: DataItem?, tabSelected: String, onCardSelected: (DataItem) -> Unit) {
            // Only the Thai short code switches the label to name_th; any other code, or null,
            // uses name.
            binding.categoryItems.text = if (selectedLanguageCode == Language.THAI.shortCode) {
                dataItem?.name_th
            } else {
                dataItem?.name
            }

            binding.categoryItems.setOnClickListener {
                // Clicks on a row bound with no item do nothing.
                dataItem?.let { onCardSelected.invoke(dataItem) }
            }

            // Selection compares against name, not name_th, so tabSelected must hold the
            // default-language name even while Thai labels are shown.
            binding.categoryItems.isSelected = tabSelected == dataItem?.name

            if (binding.categoryItems.isSelected) {
                // The selected row takes focus each time it is bound.
                binding.categoryItems.requestFocus()
            }
        }
    }

    interface OnSeasonSelectListener {
        fun onCategorySelected(dataItem: DataItem, position: Int)
    }
}
