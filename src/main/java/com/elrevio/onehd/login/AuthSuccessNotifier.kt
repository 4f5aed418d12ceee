/*
 * Keeps at most one pending login or registration success in a process-wide singleton, so a later
 * screen can react to it once. Any read that finds an event clears it, and events older than ten
 * seconds are dropped.
 */
package com.elrevio.onehd.login

object AuthSuccessNotifier {
    @Volatile
    private var pendingAuthSuccess: PendingAuthSuccess? = null
    
    data class PendingAuthSuccess(
        val isRegister: Boolean,
        val timestamp: Long = System.currentTimeMillis()
    )
    
    fun setPendingSuccess(isRegister: Boolean) {
        pendingAuthSuccess = PendingAuthSuccess(isRegister)
    }
    
    fun consumePendingSuccess(): PendingAuthSuccess? {
        val pending = pendingAuthSuccess
        if (pending != null) {
            // Verifică dacă evenimentul nu este mai vechi de 10 secunde
            val age = System.currentTimeMillis() - pending.timestamp
            // An event exactly 10000 ms old is still returned; either way the slot is cleared.
            if (age > 10000) {
                pendingAuthSuccess = null
                return null
            }
            pendingAuthSuccess = null
            return pending
        }
        return null
    }
    
    fun clear() {
        pendingAuthSuccess = null
    }
}
