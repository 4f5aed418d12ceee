package com.elrevio.onehd.login.viewmodel

import androidx.lifecycle.Observer

 internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver<*> && function == other.function

    /**
     * The hash follows the wrapped function, matching equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
