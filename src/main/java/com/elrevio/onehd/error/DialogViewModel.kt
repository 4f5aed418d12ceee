/*
 * Sends popup analytics for dialogs and exposes an alert message and the selected language for
 * data binding. Each send method launches on the IO dispatcher in viewModelScope. It waits for the
 * first non-null user from the preference data store, then reports the event with that user's uid.
 */
package com.elrevio.onehd.error

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.cache.model.Language
import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.core.ui.utils.ObservableViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class DialogViewModel @Inject constructor(preferencesRepository: AppPreferenceRepository) :
    ObservableViewModel(preferencesRepository) {
    /**
     * Public and mutable so other code can post messages; alertErrorMessage is the read-only view
     * of the same object.
     */
    var _alertErrorMessage: MutableLiveData<String> = MutableLiveData()
    val alertErrorMessage: LiveData<String> get() = _alertErrorMessage

    @Bindable
    fun getSelectedLanguage_2(): Language? {
        return _selectedLanguage.value
    }

    fun sendPopupImpressionEvent(screenName: String, popupName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Suspends until a non-null user is stored; if none ever appears, the coroutine waits
            // until viewModelScope is cancelled.
            val user: User = preferencesRepository.getUserFromDataStore().filterNotNull().first()
            // An impression sends a screen view first, then the popup impression.
            AnalyticsData.screenViewEvent(screenName, user.uid)
            AnalyticsData.sendSubscriptionPopupImpressionEvent(user.uid, screenName, popupName)
        }
    }

    fun sendSubscriptionCancelEvent(
        screenName: String,
        popupName: String,
        videoFeature: String? = null
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val user: User = preferencesRepository.getUserFromDataStore().filterNotNull().first()
            // popupName "Paywall" with videoFeature "4K" gives "Paywall | 4K"; a null or empty
            // feature leaves "Paywall".
            val label =
                if (videoFeature.isNullOrEmpty()) popupName else "${popupName} | ${videoFeature}"
            AnalyticsData.sendSubscriptionCancelEvent(user.uid, screenName, label)
        }
    }

    fun sendSubscribeNowButtonClickEvent(screenName: String, popupName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val user: User = preferencesRepository.getUserFromDataStore().filterNotNull().first()
            AnalyticsData.sendSubscribeNowButtonClickEvent(user.uid, screenName, popupName)
        }
    }
}
