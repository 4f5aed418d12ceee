/*
 * Analytics-style event record: the name is required, and screen, category, action and label
 * default to empty strings.
 */
package com.elrevio.onehd.domain.entities

data class EventInfo(
    val eventName: String,
    val screenName: String = "",
    val eventCategory: String = "",
    val eventAction: String = "",
    val eventLabel: String = ""
)
