package com.elrevio.onehd.shortvideo.data.auth

import com.google.firebase.auth.FirebaseAuth
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Provides Firebase Authentication ID tokens for API requests.
 */
@Singleton
class FirebaseAuthTokenProvider @Inject constructor(
    private val firebaseAuth: FirebaseAuth
) {
    /**
     * Get the current user's Firebase ID token
     * @param forceRefresh Whether to force refresh the token
     * @return Bearer token string (e.g., "Bearer eyJ...")
     * @throws AuthenticationException if user is not authenticated or token is unavailable
     */
    suspend fun getAuthToken(forceRefresh: Boolean = false): String {
        // Checked before any token request, so a signed-out user fails fast with
        // AuthenticationException.
        val currentUser = firebaseAuth.currentUser
            ?: throw AuthenticationException("User not authenticated")

        // A completed task whose token is null is reported as AuthenticationException; exceptions
        // raised by await propagate to the caller unchanged.
        return currentUser.getIdToken(forceRefresh)
            .await()
            .token
            ?.let { "Bearer $it" }
            ?: throw AuthenticationException("Firebase token is null")
    }

    /**
     * Get auth token or null if not authenticated or the token is unavailable.
     * Failures while fetching the token are logged and yield null.
     */
    suspend fun getAuthTokenOrNull(): String? {
        val currentUser = firebaseAuth.currentUser ?: return null

        // Unlike getAuthToken, any exception from await is logged and yields null, and a null
        // token also yields null.
        return try {
            currentUser.getIdToken(false)
                .await()
                .token
                ?.let { "Bearer $it" }
        } catch (e: Exception) {
            Timber.w(e, "Failed to get auth token")
            null
        }
    }

    /**
     * Check if user is currently authenticated
     */
    fun isAuthenticated(): Boolean {
        return firebaseAuth.currentUser != null
    }
}
