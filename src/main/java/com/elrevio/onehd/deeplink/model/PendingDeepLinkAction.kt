package com.elrevio.onehd.deeplink.model

/**
 * Pending deep link action waiting for its required steps to be completed
 */
data class PendingDeepLinkAction(
    val destination: DeepLinkDestination,
    val data: String,
    val originalUrl: String,
    val requiredSteps: List<String> = mutableListOf(),
    val completedSteps: MutableList<String> = mutableListOf(),
    val timestamp: Long = System.currentTimeMillis()
)
