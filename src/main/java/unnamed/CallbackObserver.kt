/*
 * Adapts a Kotlin lambda to a LiveData Observer, and the lambda's return value is ignored on each
 * change.
 */
package unnamed

import androidx.lifecycle.Observer

class CallbackObserver<T : Any?>(private val callback: (T) -> T) : Observer<T> {
    override fun onChanged(value: T) {
        callback.invoke(value)
    }
}
