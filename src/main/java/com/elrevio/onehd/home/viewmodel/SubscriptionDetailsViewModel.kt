/*
 * Backs a subscription details screen by loading the stored subscription into a mutable UI state
 * object and refreshing it from a middleware profile call. Both load paths fill the same fields
 * and decide whether an upgrade button shows, using plan levels and periods read from product IDs.
 * Click handlers record analytics and post EventBus events for other components to act on, such as
 * starting a purchase, opening a web page or showing an error dialog. The cached load runs at
 * construction, and the refresh runs whenever checkSubscriptionStatus is called.
 */
package com.elrevio.onehd.home.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.elrevio.onehd.R
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackCancelSubscriptionClick
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackUpgradeSubscriptionClick
import com.elrevio.onehd.core.data.model.UserInfo
import com.elrevio.onehd.core.data.utils.NetworkAvailability
import com.elrevio.onehd.core.ui.utils.ObservableViewModel
import com.elrevio.onehd.core.ui.utils.bearerAuthToken
import com.elrevio.onehd.event.OpenUrlInWebviewEvent
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.event.SubscribedButtonClicked
import com.elrevio.onehd.home.ui.SubscriptionDetailsUiState
import com.elrevio.onehd.iap.viewmodel.SubscriptionViewModel
import com.elrevio.onehd.repository.MiddlewareRepository

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

@HiltViewModel
class SubscriptionDetailsViewModel @Inject
constructor(
    preferencesRepository: AppPreferenceRepository,
    private val networkAvailability: NetworkAvailability,
    private val middlewareRepository: MiddlewareRepository
) : ObservableViewModel(preferencesRepository) {

    // Field injection happens after the constructor and init block run, so code called from init
    // must not touch gaTracker.
    @Inject
    lateinit var gaTracker: GATracker

    // Both load paths change fields on the object this flow holds rather than assigning a new
    // value to it.
    private var _mutableUserSubscriptionDetailsUiState =
        MutableStateFlow(
            SubscriptionDetailsUiState()
        )
    val subscriptionDetailsUiStateState: StateFlow<SubscriptionDetailsUiState> =
        _mutableUserSubscriptionDetailsUiState.asStateFlow()

    // Only getSubscriptionStatus sets this, to true only when the stored status equals "Active"
    // exactly.
    private var isSubscribed = MutableLiveData(false)

    // A null LiveData value counts as not subscribed.
    fun isSubscribedUser(): Boolean {
        return isSubscribed.value == true
    }

    // Fills the UI state from cached preferences as soon as the ViewModel exists, with no network
    // call.
    init {
        getSubscriptionStatus()
    }

    // Returns true when the current plan's level is below the best level on offer. For example,
    // level 1 against offered levels 1 and 2 gives true at once. The period check is reached only
    // when the current level is at least the highest, so it can return true only for an equal
    // level. With current level 2 and highest 2, periods 0 and 3 give false and any other period
    // gives true.
    private fun canUpgradeSubscription(
        currentSubscribedPlan: String?,
        availablePlans: List<String>
    ): Boolean {
        // 1. Check for null or blank input
        if (currentSubscribedPlan.isNullOrBlank()) {
            return false
        }

        // 2. Check for invalid/empty available plans
        if (availablePlans.isEmpty()) {
            return false
        }

        // Get the level of the current plan
        val planDetails =
            SubscriptionViewModel.extractLevelFromProductId(currentSubscribedPlan)

        // Find the highest available level
        val highestAvailableLevel = availablePlans
            .map { SubscriptionViewModel.extractLevelFromProductId(it) }
            .maxOrNull() ?: 0

        // Check if current plan level is less than the highest available
        if (planDetails < highestAvailableLevel) {
            return true
        }

        val currentPeriod = SubscriptionViewModel.extractPlanPeriod(currentSubscribedPlan)
        return when (currentPeriod) {
            0 -> false
            3 -> false
            else -> {
                // Can upgrade if current level is <= highest available level
                planDetails <= highestAvailableLevel
            }
        }
    }

    private fun isOlderPurchaseInFromGoogleStore(paymentMethod: String?): Boolean {
        // The match is exact and case-sensitive, and a null payment method gives false.
        return paymentMethod == "Google Wallet"
    }

    private fun getSubscriptionStatus() {
        viewModelScope.launch {
            // first() reads only the value stored now. With no stored subscription, an empty
            // default is used, so every field falls back to "" and the button stays hidden.
            val subscriptionData = preferencesRepository.getSubscriptionData().first() ?: UserInfo.Subscription()
            val availablePlans = preferencesRepository.getIapPackages()

            Timber.d("subscription PlanId: ${subscriptionData.subscriptionPlanId}")
            Timber.d("subscription PaymentMethod: ${subscriptionData.paymentMethod}")

            _mutableUserSubscriptionDetailsUiState.value.apply {
                accountStatus = subscriptionData.subscriptionStatus ?: ""
                subscriptionRenewDate =
                    getFormattedSubscriptionEndDate(subscriptionData.subscriptionEndDate)
                typeOfPackage = subscriptionData.subscriptionPlanName ?: ""
                isSubscribed.value =
                    !subscriptionData.subscriptionStatus.isNullOrEmpty() && subscriptionData.subscriptionStatus == "Active"

                // The button is shown only when an upgrade is possible and the payment method
                // matches, otherwise it is GONE.
                upgradeButtonVisibility = if (canUpgradeSubscription(
                        currentSubscribedPlan = subscriptionData.subscriptionPlanId,
                        availablePlans = availablePlans
                    ) && isOlderPurchaseInFromGoogleStore(subscriptionData.paymentMethod)
                ) View.VISIBLE else View.GONE
            }
        }
    }

    fun onUpgradeSubscriptionClicked(context: Context) {
        // The click is tracked before the network check, so offline taps are counted too.
        gaTracker.trackUpgradeSubscriptionClick()

        if (networkAvailability.isNetworkAvailable()) {
            viewModelScope.launch {
                val user = preferencesRepository.getUserFromDataStore().first()
                AnalyticsData.sendProfileScreenUpgradePlanClickEvent(user?.uid.orEmpty())
                val subscriptionData = preferencesRepository.getSubscriptionData().first()
                // The current plan ID is passed along, so whoever handles the event knows which
                // plan the user holds. It may be null if nothing is cached.
                EventBus.getDefault().post(
                    SubscribedButtonClicked(
                        false,
                        true,
                        subscriptionData?.subscriptionPlanId,
                        false,
                        true,
                        subscriptionFlow = "profile_subscription_now"
                    )
                )
            }
        } else {
            EventBus.getDefault().post(
                ShowErrorDialogEvent(
                    true,
                    context.resources.getString(R.string.no_network_available)
                )
            )
        }
    }

    // Fetches a fresh profile with the user's token, caches its subscription, then updates the
    // same UI fields as the cached load.
    fun checkSubscriptionStatus() {
        viewModelScope.launch {
            var authToken = preferencesRepository.getLoggedInUserAuthToken().first()
            val isLoggedInUser = preferencesRepository.getGetIsUserLoggedIn().first() ?: false
            val lastUpdatedTime = preferencesRepository.getLastTokenUpdatedTime().first() ?: 0L
            //if the token is expired then request for new token
            if (isLoggedInUser) {
                // The token is refreshed only for a logged-in user whose last token update is
                // judged expired. Otherwise the stored token is used as is.
                val isTokenExpired = isFirebaseTokenExpired(lastUpdatedTime)

                if (isTokenExpired) {
                    authToken = getUpdatedFirebaseToken().first()
                }
            }
            val availablePlans = preferencesRepository.getIapPackages()
            val bearedToken = authToken?.bearerAuthToken().toString()

            val response = middlewareRepository.getUserProfileFromKira(bearedToken)
            // A missing body or subscription ends the coroutine early, leaving both the cache and
            // the UI state unchanged.
            val responseData = response.body() ?: return@launch
            val subscriptionData = responseData.subscription ?: return@launch

            // The new data is saved before the UI changes, so later cached reads see the same
            // subscription.
            preferencesRepository.updateSubscriptionData(subscriptionData)

            _mutableUserSubscriptionDetailsUiState.value.apply {
                accountStatus = subscriptionData.subscriptionStatus ?: ""
                subscriptionRenewDate =
                    getFormattedSubscriptionEndDate(subscriptionData.subscriptionEndDate)
                typeOfPackage = subscriptionData.subscriptionPlanName ?: ""

                upgradeButtonVisibility = if (canUpgradeSubscription(
                        currentSubscribedPlan = subscriptionData.subscriptionPlanId,
                        availablePlans = availablePlans
                    ) && isOlderPurchaseInFromGoogleStore(subscriptionData.paymentMethod)
                ) View.VISIBLE else View.GONE
            }
        }
    }

    fun onCancelSubscriptionClicked() {
        gaTracker.trackCancelSubscriptionClick()
        // Opens an external help page through the event bus instead of starting an activity here.
        EventBus.getDefault().post(OpenUrlInWebviewEvent(url = "https://assets.vendor.example/doc/faq-th.html#unsubscribe"))
        viewModelScope.launch {
            val user = preferencesRepository.getUserFromDataStore().first()
        }
    }

    // Turns a timestamp shaped like the first pattern, with milliseconds and a literal Z, into
    // day/month/year. Null or empty input gives "". Input that does not match makes parse throw a
    // ParseException.
    fun getFormattedSubscriptionEndDate(subscriptionEndDate: String?): String {
        return if (subscriptionEndDate.isNullOrEmpty()) {
            ""
        } else {
            val originalDateFormat = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.getDefault()
            )
            val targetDateFormat = SimpleDateFormat(
                "dd/MM/yyyy",
                Locale.getDefault()
            )
            targetDateFormat.format(originalDateFormat.parse(subscriptionEndDate)!!)
        }
    }
}
