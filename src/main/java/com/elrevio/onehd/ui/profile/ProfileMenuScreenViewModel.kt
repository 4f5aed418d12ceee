/*
 * Backs a profile menu screen by holding the menu entries, the chosen entry, the fetched user
 * profile and stored notifications as LiveData for the UI to observe. On creation it posts the
 * menu list and starts a profile fetch, which runs only when a stored user token exists. A
 * successful fetch is merged into the stored user before it is posted. Notifications are copied
 * from preferences into a mutable list that deleteNotification then edits in place.
 */
package com.elrevio.onehd.ui.profile

import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrevio.onehd.analytics.AnalyticsManager
import com.elrevio.onehd.cache.AppPreferenceRepository
import com.elrevio.onehd.common.Response
import com.elrevio.onehd.domain.entities.UserInfo
import com.elrevio.onehd.domain.entities.toUser
import com.elrevio.onehd.domain.repositories.ContentRepository
import com.elrevio.onehd.notification.model.Notification
import com.elrevio.onehd.ui.profile.data.ProfileSettingsMenu
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ProfileMenuScreenViewModel @Inject constructor(
    private val preferencesRepository: AppPreferenceRepository,
    private val contentRepository: ContentRepository,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    // Profile menu items
    private val _profileSettingsMenuList = MutableLiveData<List<ProfileSettingsMenu>>()
    val profileSettingsMenuList: LiveData<List<ProfileSettingsMenu>> = _profileSettingsMenuList


    // To notify the selected menu screen
    private val _selectedMenuItem = MutableLiveData<ProfileSettingsMenu>()
    val selectedMenuItem: LiveData<ProfileSettingsMenu> = _selectedMenuItem

    private val _userInfo = MutableLiveData<UserInfo>()
    val userInfo = _userInfo

    private val _notifications = MutableLiveData<ArrayList<Notification>>()
    val notifications: LiveData<ArrayList<Notification>> = _notifications


    init {
        // getUserProfileData starts its own coroutine, so this launch returns at once and the menu
        // list is posted without waiting for the fetch.
        viewModelScope.launch {
            getUserProfileData()
        }
        loadProfileMenuData()
    }

    private fun loadProfileMenuData() {
        _profileSettingsMenuList.postValue(ProfileSettingsMenu.createProfileMenu())
    }

    fun logScreenView(screenName: String) {
        viewModelScope.launch {
            // The uid comes from the first stored-user emission at the moment of logging.
            analyticsManager.logScreenView(
                screenName,
                preferencesRepository.getUserFromDataStore().first().uid
            )
        }
    }

    fun setSelectedMenu(menu: ProfileSettingsMenu) {
        _selectedMenuItem.postValue(menu)
    }

    suspend fun getUserProfileData() {
        viewModelScope.launch {
            val userToken = preferencesRepository.getUserFromDataStore().first().userToken

            // Without a token no request is made, and userInfo keeps its current value, which
            // starts out unset.
            if (userToken.isNullOrEmpty()) return@launch
            when (val response = contentRepository.getUserProfileData()) {
                is Response.Error, Response.Loading -> {
                    // Error and Loading both post null, so observers must handle a missing
                    // profile.
                    _userInfo.postValue(null)
                }

                is Response.Success -> {
                    // The stored user is read again so that toUser can merge the fetched profile
                    // with it before saving.
                    val currentUser = preferencesRepository.getUserFromDataStore().first()
                    preferencesRepository.updateLoggedInUserData(response.data.toUser(currentUser))
                    _userInfo.postValue(response.data)
                }
            }
        }
    }

    fun getUserInfoData(): UserInfo? {
        // Reads only values already dispatched, so a postValue still pending is not visible here
        // and the result can be null.
        return userInfo.value
    }

    suspend fun isUserLoggedIn(): Boolean {
        // A missing stored flag counts as logged out.
        return preferencesRepository.getIsUserLoggedIn.first() ?: false
    }

    fun getNotifications() {
        viewModelScope.launch {
            preferencesRepository.getFirebaseNotifications()?.also {
                // The data is copied into an ArrayList so that deleteNotification can remove
                // items; a null result leaves notifications unchanged.
                val list = ArrayList(it)
                _notifications.postValue(list)
            }
        }
    }

    fun deleteNotification(position: Int) {
        val list = _notifications.value
        // Position must be from 0 to size minus 1, or removeAt throws; the list is changed in
        // place and the same instance is posted again to notify observers.
        list?.removeAt(position)
        list?.let { _notifications.postValue(it) }
    }

    suspend fun getFreshNotificationCount(): Int {
        return preferencesRepository.getFreshFirebaseNotificationsCount()
    }

    suspend fun deleteFreshNotificationCount(): Preferences {
        return preferencesRepository.clearFirebaseFreshNotificationsCount()
    }

    /**
     * Removes the notification only from preferences, not from the list held in notifications.
     */
    suspend fun deleteFreshNotification(notification: Notification): Preferences {
        return preferencesRepository.deleteFirebaseNotification(notification)
    }
}
