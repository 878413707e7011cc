/*
 * Holds the key string pic_id as a compile-time constant, which the compiler inlines at each use.
 */
package unnamed

object PicKeys {
    const val picIdKey = "pic_id"
}
