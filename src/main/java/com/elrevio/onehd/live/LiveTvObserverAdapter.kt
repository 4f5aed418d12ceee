/*
 * Wraps a one-argument function as a LiveData Observer. Equality and hash code follow the wrapped
 * function, so two adapters around the same function count as one observer.
 */
package com.elrevio.onehd.live

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class LiveTvObserverAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(contents: Any?) = function.invoke(contents)

    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter
            && this.functionDelegate == other.functionDelegate

    override fun hashCode(): Int = this.functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = this.function
}
