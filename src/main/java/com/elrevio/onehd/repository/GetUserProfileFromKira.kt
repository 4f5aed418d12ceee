package com.elrevio.onehd.repository

import com.elrevio.onehd.common.CacheUserStatus
import com.elrevio.onehd.common.PreferencesHelper
import com.elrevio.onehd.core.data.api.KiraRestService
import com.elrevio.onehd.core.data.model.UserInfo
import com.elrevio.onehd.util.ApplicationObserver
import retrofit2.Response
import timber.log.Timber

/**
 * Fetches user profile from Kira REST API and updates application state.
 * 
 * This suspend function retrieves the authenticated user's profile from the Kira API
 * using the provided authentication token. It logs the API interaction, updates cached
 * user status, and adds subscription information to the application monitor.
 * 
 * @param kiraRestService Retrofit service interface for Kira API endpoints
 * @param applicationMonitor Monitor for tracking application metrics and user information
 * @param token Authentication token for API authorization
 * @return Response containing UserInfo object with user data, or error information
 */
suspend fun getUserProfileFromKira(
    kiraRestService: KiraRestService,
    applicationMonitor: ApplicationObserver,
    token: String?
): Response<UserInfo> {
    Timber.d("🔥 KIRA API: ============ PROFILE CALL ============")
    Timber.d("🔑 KIRA API: Using token: <redacted>")
    
    // Make API request to fetch user profile
    val response = kiraRestService.getUserProfile(token)
    Timber.d("🔥 KIRA API: Response code: ${response.code()}")
    
    // On a failed response the cached status and monitor info are left unchanged.
    if (response.isSuccessful) {
        // Extract favorites count for logging
        val favoritesCount = response.body()?.favorites?.size ?: 0
        
        // Determine if user has active subscription
        val subscriptionStatus = response.body()?.subscription?.subscriptionStatus
        // Only the exact, case-sensitive value "Active" counts as premium. A null subscription or
        // any other value, such as "active", caches false.
        val isPremiumUser = (subscriptionStatus == "Active")
        
        // Update cached user status with premium information
        PreferencesHelper.setCacheUserStatus(CacheUserStatus(isPremiumUser))
        
        // Add premium status to extra user info
        applicationMonitor.addExtraUserInfo(
            mapOf("premium" to isPremiumUser)
        )
        
        Timber.d("🔥 KIRA API: SUCCESS! Favorites: $favoritesCount, Subscription: $subscriptionStatus")
    } else {
        // Log error details for debugging
        // peek() reads the error body without consuming it, so callers of the returned response
        // can still read it.
        val errorBody = response.errorBody()?.source()?.peek()?.readUtf8()
        Timber.e("🔥 KIRA API: ERROR! $errorBody")
    }
    Timber.d("🔥 KIRA API: ============ END PROFILE ============")
    
    // The response is returned whatever its status, so callers must check isSuccessful themselves.
    return response
}
