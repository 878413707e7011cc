/*
 * Groups integer status constants; hex values 0xc8 and 0x1f4 equal 200 and 500.
 */
package unnamed

object ResultCode {
    const val CODE_SUCCESS = 0xc8
    const val CODE_TIMEOUT = -0x2
    const val CODE_FAILURE = -0x1
    const val CODE_SERVER_ERROR = 0x1f4
}
