/*
 * Lists the two trigger kinds for video engagement: milestone and eight-minute.
 */
package com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin

enum class VideoEngagementTrigger { MILESTONE, EIGHT_MINUTE }
