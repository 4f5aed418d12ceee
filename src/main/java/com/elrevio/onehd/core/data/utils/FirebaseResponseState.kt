package com.elrevio.onehd.core.data.utils

/**
 * Result of a Firebase sign-in step handed to the login listeners.
 */
sealed class FirebaseResponseState<out T> {
    data class Success<out T>(val data: T) : FirebaseResponseState<T>()
}
