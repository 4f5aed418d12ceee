package com.elrevio.onehd.deeplink.manager

import com.elrevio.onehd.deeplink.model.PendingDeepLinkAction
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Holds the deep link action that is waiting for the user to finish required steps
 * Singleton so the state survives across the user's flows
 */
@Singleton
class PendingActionManager @Inject constructor() {
    
    /**
     * Single slot: null means nothing is pending, and only one action is held at a time.
     */
    private var pendingAction: PendingDeepLinkAction? = null
    
    /**
     * Set pending action for user flow
     */
    fun setPendingAction(action: PendingDeepLinkAction) {
        Timber.tag("PendingActionManager").d(
            "📝 Setting pending action: destination=${action.destination}, requiredSteps=${action.requiredSteps}"
        )
        // Replaces any earlier action along with the steps it had completed.
        pendingAction = action
    }
    
    /**
     * Get current pending action
     */
    fun getPendingAction(): PendingDeepLinkAction? = pendingAction
    
    /**
     * Clear pending action
     */
    fun clearPendingAction() {
        pendingAction = null
    }
    
    /**
     * Complete step in pending action
     */
    fun addCompletedStep(step: String) {
        // Does nothing when no action is pending; the contains check records each step once.
        pendingAction?.let { action ->
            if (!action.completedSteps.contains(step)) {
                Timber.tag("PendingActionManager").d("✅ Adding completed step: $step (current: ${action.completedSteps})")
                // Mutates the action's own list, so every holder of this action object sees the
                // new step.
                action.completedSteps.add(step)
            }
        }
    }
    
    /**
     * Check if step is completed
     */
    fun isStepCompleted(step: String): Boolean {
        // False when no action is pending.
        return pendingAction?.completedSteps?.contains(step) ?: false
    }
    
    /**
     * Get remaining steps
     */
    fun getRemainingSteps(): List<String> {
        // Keeps requiredSteps order, e.g. required [LOGIN, PREMIUM] with completed [LOGIN] gives
        // [PREMIUM]; empty when nothing is pending.
        return pendingAction?.let { action ->
            action.requiredSteps.filter { step ->
                !action.completedSteps.contains(step)
            }
        } ?: emptyList()
    }
    
    /**
     * Check if user has pending action
     */
    fun hasPendingAction(): Boolean = pendingAction != null
}
