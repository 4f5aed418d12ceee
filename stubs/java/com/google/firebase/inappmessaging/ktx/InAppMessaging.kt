// Stand-in for Firebase In-App Messaging's KTX module (firebase-inappmessaging-ktx): not served by any registry
// here. The same instance as com.google.firebase.inappmessaging.inAppMessaging.
package com.google.firebase.inappmessaging.ktx

import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.ktx.Firebase

val Firebase.inAppMessaging: FirebaseInAppMessaging
    get() = FirebaseInAppMessaging.getInstance()
