/*
 * Feeds a RecyclerView of menu buttons from a list of DataItem, showing each item's Thai name or
 * an adjusted English name depending on the current language code, and highlighting one selected
 * row. A click reports the item and its position to the supplied callback, then moves the
 * highlight, refreshing only the old and new rows. updateData replaces list and language together
 * and rebinds every row.
 */
package com.elrevio.onehd.home.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.core.data.cache.model.Language
import com.elrevio.onehd.core.data.model.HeaderItem
import com.elrevio.onehd.core.data.model.config.DataItem
import com.elrevio.onehd.databinding.ItemHomeMenuBinding

class HomeMenuAdapter(
    private var menuItems: List<DataItem>,
    private var language: String,
    private val onItemClickListener: (DataItem, Int) -> Unit
) :
    RecyclerView.Adapter<HomeMenuAdapter.MenuViewHolder>() {

    private lateinit var myContext: Context
    /**
     * Starts at 0, so the first row is highlighted until a click or setSelectedPosition;
     * updateData leaves it unchanged.
     */
    private var selectedPosition: Int = 0

    inner class MenuViewHolder(private val binding: ItemHomeMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(menuItem: DataItem, isSelected: Boolean) {
            // Any language code other than the Thai short code falls through to the English-name
            // path.
            binding.itemButton.text = if (language == Language.THAI.shortCode) menuItem.name_th
            else setShowEnglishName(menuItem, menuItem.name.toString())

            binding.itemButton.isSelected = isSelected

            binding.itemButton.setOnClickListener {
                // Read at click time rather than captured at bind, so the position matches the
                // current layout; NO_POSITION means the holder has no valid position and the click
                // is ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemClickListener.invoke(menuItem, position)
                    // The callback runs before the highlight moves.
                    setSelectedPosition(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val binding =
            ItemHomeMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(menuItems[position], position == selectedPosition)
    }

    override fun getItemCount() = menuItems.size

    fun updateData(newMenuItems: List<DataItem>, newLanguage: String) {
        menuItems = newMenuItems
        language = newLanguage
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        val previousPosition = selectedPosition
        selectedPosition = position
        // Notifying both rows redraws the old highlight off and the new one on; if they are equal
        // the same row is refreshed twice.
        notifyItemChanged(previousPosition)
        notifyItemChanged(selectedPosition)
    }

    // Adjusts the casing of English menu names for display
    private fun setShowEnglishName(menuItem: DataItem, menuName: String): String {
        var menuName = menuName
        if (HeaderItem.fromName(menuItem.name.toString()) == HeaderItem.ONED_PREMIUM || HeaderItem.fromName(menuItem.name.toString()) == HeaderItem.ONED_PREMIUM_FIX) {
            menuName = menuName.replace("ONED", "oneD")
        } else if (HeaderItem.fromName(menuItem.name.toString()) == HeaderItem.MV) {
            menuName = menuName.replace("mv", "MV")
        } else {
            if (menuName.isNotEmpty()) {
                // Only the first character is titlecased, e.g. "movies" becomes "Movies", while
                // "Movies" passes unchanged.
                menuName = (if (menuName[0].isLowerCase()) menuName[0].titlecase() else menuName[0].toString()) + menuName.substring(1)
            }
        }

        return menuName
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        myContext = recyclerView.context
    }
}
