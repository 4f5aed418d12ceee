/*
 * ViewModel for the landing screen. It loads home-page content into an observable UI state that
 * carries a loading flag. It refreshes the signed-in user's profile from the server and writes the
 * merged result back into stored preferences. It requests entitlement for a content item using the
 * stored uid, and it forwards analytics events. Callers set isCodeActivationSuccessful before
 * calling getUserProfileData if that fetch should also log a sign-in success.
 */
package com.elrevio.onehd.ui.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrevio.onehd.analytics.AnalyticsManager
import com.elrevio.onehd.cache.AppPreferenceRepository
import com.elrevio.onehd.common.Response
import com.elrevio.onehd.domain.entities.EventInfo
import com.elrevio.onehd.domain.entities.ItemInfo
import com.elrevio.onehd.domain.entities.User
import com.elrevio.onehd.domain.entities.UserInfo
import com.elrevio.onehd.domain.repositories.ContentRepository
import com.elrevio.onehd.ui.landing.model.HomeUIState
import com.elrevio.onehd.ui.player.model.EntitlementRequest
import com.elrevio.onehd.ui.player.model.EntitlementResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LandingScreenViewModel @Inject constructor(
    private val preferencesRepository: AppPreferenceRepository,
    private val contentRepository: ContentRepository,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    /**
     * Mutable backing flows stay private and are exposed read-only through asStateFlow, so only
     * this ViewModel changes screen and user state.
     */
    private val _homePageData = MutableStateFlow(HomeUIState())
    val homePageData: StateFlow<HomeUIState> = _homePageData.asStateFlow()

    private val _userInfo = MutableStateFlow(UserInfo())
    val userInfo: StateFlow<UserInfo> = _userInfo.asStateFlow()

    /**
     * Only getUserProfileData reads this flag, and this class never resets it. While it is true,
     * each successful profile fetch logs a sign-in success event.
     */
    var isCodeActivationSuccessful = false

    /**
     * The work runs in viewModelScope, so this returns before any content arrives, and observers
     * read the result from homePageData. isLoading is set first and cleared in both branches. copy
     * changes only the named fields, so a failure keeps the earlier screenContent and a success
     * keeps any earlier error.
     */
    suspend fun getHomePageData() {
        viewModelScope.launch {
            _homePageData.update { currentState ->
                currentState.copy(isLoading = true)
            }
            when (val result = contentRepository.getHomePageContent()) {
                is Response.Success -> {
                    _homePageData.update { currentState ->
                        currentState.copy(isLoading = false, screenContent = result.data)
                    }
                }

                is Response.Failure -> {
                    _homePageData.update { currentState ->
                        currentState.copy(isLoading = false, error = result.error)
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the stored token is null or empty. signStatus is called only on a failed
     * fetch, with "FAILED", and is never called on success.
     */
    suspend fun getUserProfileData(signStatus: (String) -> Unit) {
        val user = preferencesRepository.getUserFromDataStore().first()
        if (user.userToken.isNullOrEmpty().not()) { // when user logged in

            when (val result = contentRepository.getUserProfileData()) {
                is Response.Success -> {
                    // The stored user is read again here rather than reusing user, so the merge
                    // starts from the latest stored values.
                    val updatedUser = mapUserInfoToUser(
                        result.data,
                        preferencesRepository.getUserFromDataStore().first()
                    )
                    if (isCodeActivationSuccessful) {
                        analyticsManager.logSignInSuccessful(
                            EventInfo(
                                event_name = "signin_successful",
                                screen_name = "signin",
                                action_type = "signin",
                                tap_text = "signin_successful",
                                screen_title = "signin_successful"
                            ), updatedUser
                        )
                    }
                    preferencesRepository.updateLoggedInUserData(updatedUser)
                    // The server's UserInfo replaces the exposed user state entirely.
                    _userInfo.update { result.data }
                }

                is Response.Failure -> {
                    signStatus.invoke("FAILED")
                }
            }
        }
    }

    /**
     * Fields tied to the session and account (uid, loginProviderId, userToken, profilePicture)
     * come from the stored user, and profile fields come from the server. When subscription is
     * null, all four subscription fields become empty strings.
     */
    private fun mapUserInfoToUser(
        userInfo: UserInfo,
        currentUser: User,
    ): User {
        return User(
            uid = currentUser.uid,
            loginProviderId = currentUser.loginProviderId,
            name = userInfo.firstName + userInfo.lastName,
            email = userInfo.email,
            phone = userInfo.phone,
            gender = userInfo.gender,
            dateOfBirth = userInfo.dateOfBirth,
            userToken = currentUser.userToken,
            profilePicture = currentUser.profilePicture,
            subscriptionPlanId = userInfo.subscription?.subscriptionPlanId ?: "",
            subscriptionStatus = userInfo.subscription?.subscriptionStatus ?: "",
            subscriptionEndDate = userInfo.subscription?.subscriptionEndDate ?: "",
            subscriptionPlanName = userInfo.subscription?.subscriptionPlanName ?: ""
        )
    }

    /**
     * Suspends until the repository answers and returns its Response unchanged, without touching
     * any UI state.
     */
    suspend fun getEntitlementAPI(contentId: String): Response<EntitlementResponse> {
        val user = preferencesRepository.getUserFromDataStore().first()
        val request = EntitlementRequest(uid = user.uid, contentId = contentId)
        return contentRepository.getEntitlement(request = request)
    }

    /**
     * Runs on the caller's thread, with no coroutine, unlike homeItemsClickEvent.
     */
    fun logPopUpImpressionEvent() {
        analyticsManager.logPopupImpressionEvent(
            EventInfo(
                event_name = "popup_impression",
                action_type = "popup",
                tap_text = "impression"
            ), tap_text = "subscription_qr_popup"
        )
    }

    /**
     * Launched in viewModelScope so sendClickEvent can suspend. It is cancelled when the ViewModel
     * is cleared.
     */
    fun homeItemsClickEvent(eventInfo: EventInfo, itemInfo: ItemInfo) {
        viewModelScope.launch {
            analyticsManager.sendClickEvent(eventInfo, itemInfo)
        }
    }
}
