package com.elrevio.onehd.player

/**
 * Derived from cue point metadata; skip-to-video takes precedence over skip-to-time.
 */
enum class ActionType {
    UNKNOWN,
    /* skip intro */
    SKIP_INTRO,

    /* skip end-credit */
    SKIP_END_CREDIT
}
