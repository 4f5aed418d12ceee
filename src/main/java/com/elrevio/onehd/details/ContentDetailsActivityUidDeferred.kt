/*
 * Returns the signed-in Firebase user's uid, or an empty string when signed out.
 */
package com.elrevio.onehd.details

import com.google.firebase.auth.FirebaseAuth

internal suspend fun fetchUid(): String =
        FirebaseAuth.getInstance().currentUser?.uid ?: ""
