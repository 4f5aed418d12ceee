/*
 * Shows a list of MenuItem rows in a RecyclerView and tracks which row's container is marked
 * selected. Binding picks the selected row from tempSelectedPosition, falling back to
 * defaultSelectedPosition, and records that row's container in two weak references. A click moves
 * the selected state through handleLastSelectedView, then reports the position and item to
 * OnNavMenuSelectListener. resetSelectedPosition and refreshData change the positions and request
 * rebinds, and binding the last row sets the temporary position back to the default. Each bind
 * also collects the row's label so hideOrShowTitle can toggle every collected label at once.
 */
package com.elrevio.onehd.ui.navigation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.R
import com.elrevio.onehd.databinding.NavItemBinding
import com.elrevio.onehd.domain.entities.UserInfo
import java.lang.ref.WeakReference

class NavigationDrawerAdapter(
    private var defaultSelectedPosition: Int,
    private var userInfo: UserInfo?,
    private var menuList: List<MenuItem>,
    private val listener: OnNavMenuSelectListener,
    private var tempSelectedPosition: Int? = defaultSelectedPosition
) : RecyclerView.Adapter<NavigationDrawerAdapter.NavMainItemViewHolder>() {
    /**
     * Filled in onBindViewHolder; hideOrShowTitle applies the visibility to every entry.
     */
    private val titleViews = mutableListOf<TextView>()
    /**
     * Weak references let these point at row containers without keeping the views alive. The first
     * is the row bound as selected; the second is the row currently shown as selected.
     */
    private var defaultItemWeakReference: WeakReference<View>? = null
    private var mLastSelectedViewRef: WeakReference<View>? = null

    /**
     * Applies the profile row's top and bottom margins from dimension resources. Nothing changes
     * if the layout params are not RecyclerView.LayoutParams.
     */
    private fun resizeProfileMenuContainer(navBinding: NavItemBinding) {
        navBinding.itemNavMainContainer.apply {
            (layoutParams as? RecyclerView.LayoutParams)?.setMargins(
                0,
                resources.getDimension(R.dimen.nav_menu_profile_top_margin).toInt(),
                0,
                resources.getDimension(R.dimen.nav_menu_profile_bottom_margin).toInt()

            )

        }
    }

    /**
     * Moves the selected state from the recorded row to selectedView. If nothing has been recorded
     * yet, it returns before selecting anything, so a bind must first record a selected row.
     */
    private fun handleLastSelectedView(selectedView: View) {
        if (mLastSelectedViewRef == null)
            return
        val lastSelectedViewRef = mLastSelectedViewRef!!.get()
        // The previous view was collected, so there is nothing to clear and only the reference is
        // replaced.
        if (lastSelectedViewRef == null)
            mLastSelectedViewRef = WeakReference(selectedView)
        else {
            /* prepare to reset last view and reference*/
            lastSelectedViewRef.isSelected = false
            mLastSelectedViewRef = WeakReference(selectedView)
        }
        /*set new view*/
        selectedView.isSelected = true
    }

    /**
     * Reselects the row recorded as selected at bind time and clears the row currently marked.
     * Does nothing if that view is gone.
     */
    fun makeDefaultSelection() {
        if (defaultItemWeakReference != null) {
            val defaultItem = defaultItemWeakReference!!.get()
            if (defaultItem != null) {
                handleLastSelectedView(defaultItem)
            }
        }
    }

    inner class NavMainItemViewHolder(val binding: NavItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("UseCompatLoadingForDrawables", "Recycle")
        fun bindData(position: Int, menu: MenuItem) {
            binding.run {
                when (position) {
                    0 -> {
                        // Only a profile item at position 0 gets the extra margins and the user's
                        // first and last name. The menu title is used when userInfo is null.
                        if (menu.itemId == R.id.profile) {
                            resizeProfileMenuContainer(this@NavMainItemViewHolder.binding)
                            ivNavigationItemIcon.setImageDrawable(menu.icon)
                            tvNavigationItemLabel.text =
                                userInfo?.let { "${it.firstName} ${it.lastName}" } ?: menu.title
                        } else {
                            ivNavigationItemIcon.setImageDrawable(menu.icon)
                            tvNavigationItemLabel.text = menu.title
                        }
                    }
                    else -> {
                        ivNavigationItemIcon.setImageDrawable(menu.icon)
                        tvNavigationItemLabel.text = menu.title
                    }
                }

                // Reduces to tempSelectedPosition ?: defaultSelectedPosition. With default 0 and
                // temp 3, row 3 is selected; with temp null, row 0 is.
                val temp =
                    if (tempSelectedPosition == null || tempSelectedPosition != defaultSelectedPosition)
                        tempSelectedPosition ?: defaultSelectedPosition
                    else defaultSelectedPosition


                // The local temp is already computed, so the last row still uses the old value,
                // and later binds fall back to the default. With 5 items and temp 4, row 4 is
                // selected and tempSelectedPosition becomes the default.
                if (position == menuList.size - 1) {
                    tempSelectedPosition = defaultSelectedPosition
                }
                // Records this container as both the default and the last selected view, so
                // makeDefaultSelection and clicks start from it.
                if (position == temp) {
                    //prepare for default selection
                    itemNavMainContainer.isFocusable = true
                    itemNavMainContainer.isFocusableInTouchMode = true
                    //selection select
                    itemNavMainContainer.isSelected = true
                    mLastSelectedViewRef = WeakReference(itemNavMainContainer)
                    defaultItemWeakReference = WeakReference(itemNavMainContainer)

                } else {
                    //non selection select
                    itemNavMainContainer.isSelected = false
                }

                // The listener captures the position passed to this bind.
                itemNavMainContainer.setOnClickListener {
                    handleLastSelectedView(it)
                    listener.onNavMenuSelectChange(position, menu)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NavMainItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = NavItemBinding.inflate(inflater, parent, false)
        return NavMainItemViewHolder(binding)
    }

    override fun getItemCount() = menuList.size

    override fun onBindViewHolder(holder: NavMainItemViewHolder, position: Int) {
        holder.binding.run {
            titleViews.add(tvNavigationItemLabel)
        }
        holder.bindData(position, menuList[position])
    }

    fun hideOrShowTitle(isHide: Boolean = false) {
        titleViews.forEach {
            it.visibility = if (isHide) View.GONE else View.VISIBLE
        }
    }

    interface OnNavMenuSelectListener {
        fun onNavMenuSelectChange(position: Int, menu: MenuItem)
    }

    /**
     * Stores the new position and rebinds both it and the default row, so the default row can drop
     * its selection. With default 0 and selectedPosition 2, rows 2 and 0 rebind and row 2 ends up
     * selected.
     */
    fun resetSelectedPosition(selectedPosition: Int) {
        tempSelectedPosition = selectedPosition
        if (selectedPosition != defaultSelectedPosition)
            notifyItemChanged(tempSelectedPosition ?: 0)
        notifyItemChanged(defaultSelectedPosition)
    }

    /**
     * Replaces the positions and user info first, so the rebinds that follow use them. The diff is
     * computed against the old list before menuList is swapped.
     */
    fun refreshData(
        defaultSelectedPosition: Int,
        newMenuItems: List<MenuItem>,
        userInfo: UserInfo?
    ) {
        tempSelectedPosition = defaultSelectedPosition
        this.defaultSelectedPosition = defaultSelectedPosition
        this.userInfo = userInfo
        val diffCallback = NavigationMenuDiffUtilCallback(menuList, newMenuItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        menuList = newMenuItems
        diffResult.dispatchUpdatesTo(this)
        notifyDataSetChanged()
    }
}
