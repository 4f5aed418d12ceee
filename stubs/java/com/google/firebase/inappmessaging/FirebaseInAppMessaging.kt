// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging): not served by any
// registry here. Campaigns come from Firebase's servers, which are not reachable here: the display component
// the app sets is kept but never called, and suppression is a flag. Only the members the app calls.
package com.google.firebase.inappmessaging

import com.google.firebase.Firebase
import com.google.firebase.inappmessaging.model.InAppMessage

val Firebase.inAppMessaging: FirebaseInAppMessaging
    get() = FirebaseInAppMessaging.getInstance()

class FirebaseInAppMessaging private constructor() {
    var areMessagesSuppressed: Boolean = false
        private set
    private var display: FirebaseInAppMessagingDisplay? = null

    fun setMessagesSuppressed(suppressed: Boolean) {
        areMessagesSuppressed = suppressed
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
