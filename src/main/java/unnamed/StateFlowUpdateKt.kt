/*
 * Retries when another writer wins the race, so block may run more than once per call.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

fun <T> MutableStateFlow<T>.update(block: (T) -> T) {
    while (true) {
        val oldValue = value
        val newValue = block(oldValue)
        if (compareAndSet(oldValue, newValue)) break
    }
}
