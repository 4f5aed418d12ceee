// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging): not served by any
// registry here. Campaigns come from Firebase's servers, which are not reachable here: the display component
// the app sets is kept but never called, and suppression is a flag. Only the members the app calls.
package com.google.firebase.inappmessaging

import com.google.firebase.Firebase
import com.google.firebase.inappmessaging.model.InAppMessage

val Firebase.inAppMessaging: FirebaseInAppMessaging
    get() = FirebaseInAppMessaging.getInstance()

class FirebaseInAppMessaging private constructor() {
    private var messagesSuppressed = false
    private var display: FirebaseInAppMessagingDisplay? = null

    fun setMessagesSuppressed(suppressed: Boolean) {
        messagesSuppressed = suppressed
    }

    fun setMessageDisplayComponent(display: FirebaseInAppMessagingDisplay?) {
        this.display = display
    }

    companion object {
        private val instance = FirebaseInAppMessaging()

        @JvmStatic
        fun getInstance() = instance
    }
}

fun interface FirebaseInAppMessagingDisplay {
    fun displayMessage(inAppMessage: InAppMessage, callbacks: FirebaseInAppMessagingDisplayCallbacks)
}

interface FirebaseInAppMessagingDisplayCallbacks
