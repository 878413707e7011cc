/*
 * Defines two compile-time integer codes: 10000 for OK and 10001 for error.
 */
package unnamed

object ResultCodes3 {
    const val CODE_OK    = 10000
    const val CODE_ERROR = 10001
}
