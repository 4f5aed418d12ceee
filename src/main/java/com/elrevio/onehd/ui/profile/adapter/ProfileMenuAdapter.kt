/*
 * Lists the profile settings menu entries, each row showing a title and, for the entry named
 * "Notification", an optional count badge. When a row gains focus or is clicked, it reports this
 * through OnFocusChangeListener. A single adapter-wide count is set by updateNotificationCount and
 * used up the first time a badge shows it. The badge therefore appears once and is hidden on that
 * row's next focus change or rebind.
 */
package com.elrevio.onehd.ui.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elrevio.onehd.databinding.ProfileMenuListItemBinding
import com.elrevio.onehd.ui.profile.data.ProfileSettingsMenu
import com.elrevio.onehd.utils.getMenuTitle
import com.elrevio.onehd.utils.visible
import com.elrevio.onehd.utils.visibilityGone

class ProfileMenuAdapter(
    private val menuList: List<ProfileSettingsMenu>,
    private val listener: OnFocusChangeListener,
) : RecyclerView.Adapter<ProfileMenuAdapter.ProfileViewHolder>() {

    /**
     * Shared by all rows rather than kept per menu entry. It is reset to 0 as soon as a badge
     * displays it.
     */
    private var freshNotificationCount = 0

    /**
     * Only a rebind of the row named "Notification" can show the count. If position points to
     * another row, the count waits until the Notification row next binds or changes focus.
     * Example: updateNotificationCount(3, 2) with "Notification" at index 2 shows "3" and resets
     * the count to 0.
     */
    fun updateNotificationCount(notificationCount: Int, position: Int) {
        freshNotificationCount = notificationCount
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        val binding = ProfileMenuListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProfileViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return menuList.size
    }

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        holder.bindData(menuList[position])
    }

    inner class ProfileViewHolder(val binding: ProfileMenuListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(menu: ProfileSettingsMenu) {
            with(binding) {
                titleTxt.text = getMenuTitle(binding.root.context, menu.type)
                handleNotificationBadge(binding, menu)

                // Runs on both gaining and losing focus. Since the count was cleared when it was
                // first shown, this call normally hides the badge.
                consProfileItemView.setOnFocusChangeListener { view, hasFocus ->
                    if (hasFocus) {
                        listener.onFocusChange(menu)
                    }
                    handleNotificationBadge(binding, menu)
                }

                consProfileItemView.setOnClickListener {
                    listener.onProfileMenuClicked(menu)
                }
            }
        }

        private fun handleNotificationBadge(
            binding: ProfileMenuListItemBinding,
            menu: ProfileSettingsMenu,
        ) {
            // The name is compared with the literal "Notification", not with the menu type. A
            // selected row never shows the badge, and a count of 0 or less hides it.
            if (menu.name == "Notification" && !binding.consProfileItemView.isSelected && freshNotificationCount > 0) {
                binding.tvNotificationCount.visible()
                binding.tvNotificationCount.text = "${freshNotificationCount}"
                freshNotificationCount = 0
            } else {
                binding.tvNotificationCount.visibilityGone()
            }
        }
    }

    /**
     * One callback for a row gaining focus and one for a click. Losing focus is not reported.
     */
    interface OnFocusChangeListener {
        fun onFocusChange(profileSettingsMenu: ProfileSettingsMenu)
        fun onProfileMenuClicked(profileSettingsMenu: ProfileSettingsMenu)
    }

    companion object {
        const val TAG = "ProfileMenuAdapter"
    }
}
