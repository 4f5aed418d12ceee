/*
 * Singleton outcomes returned by AvodFrictionManager.evaluateContent: play now, not yet released,
 * or withheld.
 */
package com.elrevio.onehd.core.avodfriction

sealed class AvodFrictionState {
    object PlayContent : AvodFrictionState()
    object UpcomingContent : AvodFrictionState()
    object BlockedContent : AvodFrictionState()
}
