/*
 * Playback progress points as integer percentages: 25, 50, 75, 100.
 */
package com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin

enum class PlaybackMilestone(val value: Int) {
    M25(25),
    M50(50),
    M75(75),
    M100(100)
}
