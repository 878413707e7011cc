/*
 * Two integer state constants, idle as 0 and active as 1.
 */
package unnamed

object StatusCodes3 {
    const val STATE_IDLE = 0

    const val STATE_ACTIVE = 1
}
