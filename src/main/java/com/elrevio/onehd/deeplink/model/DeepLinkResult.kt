/*
 * Names the possible outcomes of handling a deep link; only Error carries data, a message string.
 */
package com.elrevio.onehd.deeplink.model

/**
 * Result of deep link processing
 */
sealed class DeepLinkResult {
    object Success : DeepLinkResult()
    object NavigateToLogin : DeepLinkResult()              
    object NavigateToSubscription : DeepLinkResult()       
    object NavigateHome : DeepLinkResult()
    data class Error(val message: String) : DeepLinkResult()
}
