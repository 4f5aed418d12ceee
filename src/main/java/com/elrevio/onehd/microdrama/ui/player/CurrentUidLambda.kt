package com.elrevio.onehd.microdrama.ui.player

import com.google.firebase.auth.FirebaseAuth

internal class CurrentUidLambda {
    /**
     * Reads the signed-in Firebase user's uid, or returns an empty string when nobody is signed
     * in.
     */
    suspend operator fun invoke(): String =
        FirebaseAuth.getInstance().currentUser?.uid ?: ""
}
