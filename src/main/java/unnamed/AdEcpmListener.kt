/*
 * Functional callback that takes one nullable Int, so callers can pass a lambda.
 */
package unnamed

fun interface AdEcpmListener {
    fun onAdEcpm(ecpm: Int?)
}
