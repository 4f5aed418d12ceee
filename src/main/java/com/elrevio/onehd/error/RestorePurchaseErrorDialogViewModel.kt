/*
 * Sends the restore popup's impression and OK-click analytics. Each call launches a coroutine on
 * the IO dispatcher in viewModelScope. The coroutine waits for the first non-null user from the
 * data store and passes that user's uid to AnalyticsData along with the text it was given.
 */
package com.elrevio.onehd.error

import androidx.lifecycle.viewModelScope
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.ui.utils.ObservableViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class RestorePurchaseErrorDialogViewModel @Inject constructor(
    preferencesRepository: AppPreferenceRepository
) : ObservableViewModel(preferencesRepository) {

    fun sendProfileScreenRestorePopupImpressionEvent(popupName: String) {

        // If no user is ever stored, this coroutine stays suspended until viewModelScope is
        // cancelled, and no event is sent.
        viewModelScope.launch(Dispatchers.IO) {
            AnalyticsData.sendProfileScreenRestorePopupImpressionEvent(
                preferencesRepository.getUserFromDataStore().filterNotNull().first().uid,
                popupName
            )
        }
    }

    /**
     * The dialog passes the text of its info message view here.
     */
    fun sendProfileScreenRestorePopupOkButtonClickEvent(errorMessage: String) {
        viewModelScope.launch(Dispatchers.IO) {
            AnalyticsData.sendProfileScreenRestorePopupOkButtonClickEvent(
                preferencesRepository.getUserFromDataStore().filterNotNull().first().uid,
                errorMessage
            )
        }
    }

}
