/*
 * Single-method source of a CachedValue, which may be null.
 */
package unnamed

interface ValueSource {

    fun getValue(): CachedValue?
}
