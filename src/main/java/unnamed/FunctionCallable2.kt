/*
 * Adapts a Kotlin lambda to Callable so executors can run it.
 */
package unnamed

import java.util.concurrent.Callable

class FunctionCallable2<T>(private val function: () -> T) : Callable<T> {
    override fun call(): T {
        return function()
    }
}
