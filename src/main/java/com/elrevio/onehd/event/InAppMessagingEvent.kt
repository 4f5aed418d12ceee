/*
 * Serializable holder of three mutable strings, each starting as an empty string.
 */
package com.elrevio.onehd.event

import java.io.Serializable

class InAppMessagingEvent : Serializable {
    var campaignId = ""
    var imageUrl = ""
    var actionUrl = ""
}
