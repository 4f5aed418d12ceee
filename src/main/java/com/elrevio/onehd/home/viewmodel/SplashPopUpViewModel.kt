/*
 * Backs a marketing popup on the home screen. The caller sets the image, campaign id and action
 * URL. The class also holds a bindable "don't show again" checkbox state and a subscription flag.
 * checkSubscriptionStatus fetches the user's profile and sets subscribedUser, which openWebURL
 * reads before opening the action URL. openWebURL then always goes through dismissPopUpDialog,
 * which stores the campaign id only if the box is ticked, sends an exit analytics event and posts
 * a ShowPopupBoxDialogEvent with false as its second argument. Analytics work runs in
 * viewModelScope on the IO dispatcher.
 */
package com.elrevio.onehd.home.viewmodel

import com.elrevio.onehd.BR
import dagger.hilt.android.lifecycle.HiltViewModel
import android.view.View
import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackPopupCancel
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackPopupClick
import com.elrevio.onehd.core.data.model.UserInfo
import com.elrevio.onehd.core.ui.utils.ObservableViewModel
import com.elrevio.onehd.core.ui.utils.bearerAuthToken
import com.elrevio.onehd.event.OpenWebURLEvent
import com.elrevio.onehd.event.ShowPopupBoxDialogEvent
import com.elrevio.onehd.repository.MiddlewareRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@HiltViewModel
class SplashPopUpViewModel @Inject constructor(
    preferencesRepository: AppPreferenceRepository,
    private val middlewareRepository: MiddlewareRepository
) : ObservableViewModel(preferencesRepository) {


    /**
     * Field-injected, so onCheckBoxClicked and dismissPopUpDialog may only run after Hilt has
     * injected it.
     */
    @Inject
    lateinit var gaTracker: GATracker

    /**
     * The setter notifies BR.showAgainChecked so the bound checkbox redraws. dismissPopUpDialog
     * reads this value to decide whether to persist the campaign id.
     */
    @get:Bindable
    var isShowAgainChecked: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showAgainChecked)
        }

    /**
     * Stays false until checkSubscriptionStatus sees an "Active" subscription. A failed request or
     * a null subscription leaves the previous value in place.
     */
    private var subscribedUser: Boolean = false

    /**
     * If actionUrl is left empty, openWebURL skips opening a page and only dismisses.
     */
    var imageUrl: String = ""
    var campaignId: String = ""
    var actionUrl: String = ""

    @Bindable
    fun getShowHideDoNotShowAgainContainer(): Int {
        // needToShowDoNotShowContainer returns true, so this always yields View.VISIBLE.
        return if (needToShowDoNotShowContainer()) View.VISIBLE else View.GONE
    }

    fun onCheckBoxClicked() {
        isShowAgainChecked = !isShowAgainChecked
        gaTracker.trackPopupClick("homepage", "Marketing Popup")
    }

    fun sendPopupImpressionEvent(screenName:String, popupName:String,){
        viewModelScope.launch(Dispatchers.IO) {
            val user = preferencesRepository.getUserFromDataStore().first()
            AnalyticsData.sendSubscriptionPopupImpressionEvent(user?.uid.orEmpty(), screenName, popupName)
        }
    }

    fun checkSubscriptionStatus() {
        viewModelScope.launch {
            val userToken = preferencesRepository.getLoggedInUserAuthToken().first()
            // Missing stored values fall back to false and 0L, so a logged-out user never triggers
            // a token refresh.
            val isUserLoggedIn = preferencesRepository.getIsUserLoggedIn.first() ?: false
            var lastTokenUpdatedTime = preferencesRepository.getLastTokenUpdatedTime().first() ?: 0L
            var authToken = userToken

            // Refresh the auth token when the stored one has expired
            if (isUserLoggedIn && isFirebaseTokenExpired(lastTokenUpdatedTime)) {
                authToken = getUpdatedFirebaseToken().first()
            }

            // Any exception ends the coroutine early, leaving subscribedUser unchanged.
            val getUserProfileDetailsResponse = try {
                middlewareRepository.getUserProfileFromKira(
                    authToken?.bearerAuthToken().toString()
                )
            } catch (e: Exception) {
                Timber.e("getUserProfileFromKira failed: ${e.message}")
                return@launch
            }

            val userInfo = getUserProfileDetailsResponse.body()
            val subscription: UserInfo.Subscription? = userInfo?.subscription
            if (subscription != null) {
                // This is an exact, case-sensitive match, so a status of "active" gives false.
                subscribedUser = subscription.subscriptionStatus == "Active"
            }
        }
    }

    fun dismissPopUpDialog() {
        gaTracker.trackPopupClick("homepage", "Marketing Popup")
        if (isShowAgainChecked) {
            Timber.d("💾 กำลังบันทึก campaignId=$campaignId")

            // The coroutine runs on Main, so the event is posted from the main thread after the IO
            // write finishes. The success and failure branches post the same event, so the popup
            // closes either way.
            viewModelScope.launch(Dispatchers.Main) {
                try {
                    withContext(Dispatchers.IO) {
                        preferencesRepository.updateMarketingCommunicationList(campaignId)
                    }

                    Timber.d("✅ บันทึก campaignId สำเร็จ")
                    sendPopupExitEvent()
                    EventBus.getDefault().post(ShowPopupBoxDialogEvent(campaignId, false,  imageUrl, actionUrl))
                } catch (e: Exception) {
                    Timber.e("❌ เกิดข้อผิดพลาดในการบันทึก campaignId: ${e.message}")
                    e.printStackTrace()
                    sendPopupExitEvent()
                    EventBus.getDefault().post(ShowPopupBoxDialogEvent(campaignId, false,  imageUrl, actionUrl))
                }
            }
        } else {
            // When the box is unticked, the popup closes at once with no coroutine and no
            // preference write.
            Timber.d("ℹ️ ไม่ได้ติ๊กถูก 'ไม่แสดงอีก' - ไม่บันทึก campaignId")
            sendPopupExitEvent()
            EventBus.getDefault().post(ShowPopupBoxDialogEvent(campaignId, false,  imageUrl, actionUrl))
        }

    }

    private fun sendPopupExitEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            val user = preferencesRepository.getUserFromDataStore().first()
            gaTracker.trackPopupCancel("homepage", "Marketing Popup")
        }
    }

    fun openWebURL(){
        // For example, a non-empty actionUrl containing "premium" for an unsubscribed user sends
        // the upgrade event and opens the URL. For a subscribed user nothing opens, but the popup
        // is still dismissed.
        if ((actionUrl.isNotEmpty()) && !subscribedUser){
            if (actionUrl.contains("premium")){
                sendPopupUpgradePremiumEvent()
            }

            EventBus.getDefault().post(OpenWebURLEvent(actionUrl))
        }
        // Runs on every path, so opening a link also records the exit and closes the popup.
        dismissPopUpDialog()
    }

    private fun sendPopupUpgradePremiumEvent(){
        viewModelScope.launch(Dispatchers.IO) {
            val user = preferencesRepository.getUserFromDataStore().first()
            AnalyticsData.sendSubscriptionPopupUpgradePremiumEvent(user?.uid.orEmpty(), "homepage", "Marketing Popup")
        }
    }

    private fun needToShowDoNotShowContainer(): Boolean {
        return true
    }
}
