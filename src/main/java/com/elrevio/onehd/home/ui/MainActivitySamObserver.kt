/*
 * Adapts a lambda to a LiveData Observer. Equality and hash code come from the wrapped lambda, so
 * two wrappers around the same lambda compare equal.
 */
package com.elrevio.onehd.home.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class MainActivitySamObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function(t)  // Invoke the lambda
    }

    /**
     * Only another Observer that is also a FunctionAdapter can match, and then only if its
     * delegate equals this one.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
