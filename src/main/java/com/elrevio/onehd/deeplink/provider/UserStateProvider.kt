/*
 * Builds a UserState snapshot from the preference repository by blocking the caller until it has
 * the first value of the login flag, the stored user and the subscription flows, in that order. A
 * logged-out flag stops early, and any exception yields the same logged-out, non-premium,
 * plan-less default.
 */
package com.elrevio.onehd.deeplink.provider

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.deeplink.model.UserState
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import timber.log.Timber

class UserStateProvider @Inject constructor(
    private val preferencesRepository: AppPreferenceRepository
) {
    
    fun getCurrentUserState(): UserState {
        // runBlocking parks the calling thread until every first() below returns, so a slow flow
        // delays the caller by the same amount.
        return runBlocking {
            try {
                // Comparing with true makes a null flag count as logged out.
                val isUserLoggedIn = preferencesRepository.getIsUserLoggedIn.first() == true
                
                if (!isUserLoggedIn) {
                    // Returning here skips the user and subscription reads entirely.
                    return@runBlocking UserState(
                        isLoggedIn = false,
                        isPremium = false,
                        subscriptionPlan = null
                    )
                }
                
                // Additional validation: check if user has valid token and uid
                val user = preferencesRepository.userFromDataStore.first()
                
                // User is logged in only if isUserLoggedIn is true AND user has valid token and uid
                val actuallyLoggedIn = isUserLoggedIn && 
                    !user?.userToken.isNullOrEmpty() && 
                    !user?.uid.isNullOrEmpty()
                
                // ดึงข้อมูล subscription
                val subscriptionData = preferencesRepository.subscriptionData.first()
                // This is an exact, case-sensitive match, so "active" or a null subscription means
                // not premium. It is independent of the token check: flag true, empty token and
                // status "Active" gives isLoggedIn false but isPremium true.
                val isPremiumUser = subscriptionData?.subscriptionStatus == "Active"
                
                Timber.tag("UserStateProvider").d("🔍 User state check - isLoggedIn: $actuallyLoggedIn, subscriptionStatus: ${subscriptionData?.subscriptionStatus}, isPremium: $isPremiumUser, plan: ${subscriptionData?.subscriptionPlanName}")
                
                UserState(
                    isLoggedIn = actuallyLoggedIn,
                    isPremium = isPremiumUser,
                    subscriptionPlan = subscriptionData?.subscriptionPlanName
                )
            } catch (e: Exception) {
                Timber.tag("UserStateProvider").e(e, "Failed to read user state, using default values")
                // ถ้าเกิดข้อผิดพลาด ให้ return default values
                UserState(
                    isLoggedIn = false,
                    isPremium = false,
                    subscriptionPlan = null
                )
            }
        }
    }
}
