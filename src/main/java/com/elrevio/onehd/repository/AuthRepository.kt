/*
 * Minimal auth contract: expose the signed-in Firebase user, if any, and sign out.
 */
package com.elrevio.onehd.repository

import com.google.firebase.auth.FirebaseUser

interface AuthRepository {

    fun getCurrentUser(): FirebaseUser?

    fun logout()
}
