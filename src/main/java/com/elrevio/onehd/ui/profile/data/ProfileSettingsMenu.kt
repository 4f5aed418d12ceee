/*
 * Builds the settings menu from a fixed list of titles: each call to createProfileMenu makes new
 * ProfileSettingsMenu items in list order, each with its position as id and a type chosen by
 * matching the title.
 */
package com.elrevio.onehd.ui.profile.data

import java.io.Serializable

data class ProfileSettingsMenu(
    val id: String?,
    val type: ProfileSettingsMenuType?,
    val name: String?,
) : Serializable {
    companion object {
        private var profileMenuList = listOf(
            "Profile",
            "Subscription",
            "Notification",
            "Term of Service",
            "Privacy Policy"
        )

        fun createProfileMenu() : MutableList<ProfileSettingsMenu> {
            val profileMenu = mutableListOf<ProfileSettingsMenu>()
            // Index and title give id and type; for example "Term of Service" at index 3 becomes
            // id "3" with TERM_OF_SERVICE, whose value is also 3.
            profileMenuList.forEachIndexed { index, menu ->
                profileMenu.add(
                    ProfileSettingsMenu(
                        id = index.toString(),
                        type = getMenuType(menu),
                        name = menu,
                    )
                )
            }
            return profileMenu
        }

        private fun getMenuType(menuTitle: String) : ProfileSettingsMenuType {
            // Matching is exact and case-sensitive, so a title not listed here maps to UNKNOWN.
            return when (menuTitle) {
                "Profile" -> ProfileSettingsMenuType.PROFILE
                "Subscription" -> ProfileSettingsMenuType.SUBSCRIPTION
                "Notification" -> ProfileSettingsMenuType.NOTIFICATION
                "Term of Service" -> ProfileSettingsMenuType.TERM_OF_SERVICE
                "Privacy Policy" -> ProfileSettingsMenuType.PRIVACY_POLICY
                else -> ProfileSettingsMenuType.UNKNOWN
            }
        }
    }
}
