package unnamed

import java.util.concurrent.Callable

/**
 * Adapts a Kotlin function to [Callable].
 */
class FunctionCallable(private val function: () -> Any?) : Callable<Any?> {
    // single implementation from interface used to call [function]
    override fun call() = function()
}
