/*
 * Values the cue point view model posts through LiveData, starting at NONE.
 */
package com.elrevio.onehd.player

enum class CuePointViewModelState {
    NONE,
    SKIP_INTRO,
    SKIP_END_CREDIT
}
