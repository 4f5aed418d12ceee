package com.elrevio.onehd.home.viewmodel

import com.elrevio.onehd.common.PreferencesHelper
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackLogoutClick
import com.elrevio.onehd.event.PostSignOutEvent
import com.elrevio.onehd.event.SignOutEvent
import org.greenrobot.eventbus.EventBus

//Function to handle Sign Out
suspend fun UserProfileViewModel.signOut() {
    // SignOutEvent goes out before logout and clearing, PostSignOutEvent only after both, so
    // listeners can tell the phases apart.
    EventBus.getDefault().post(
        SignOutEvent()
    )
    authRepository.logout()

    preferencesRepository.clearUserPreferences()
    PreferencesHelper.setCacheUserStatus(null)

    EventBus.getDefault().post(
        PostSignOutEvent()
    )

    // Logout is tracked before user properties are cleared.
    gaTracker.trackLogoutClick()

    gaTracker.clearUserProperties()
}
