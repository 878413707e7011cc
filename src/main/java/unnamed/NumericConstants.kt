/*
 * Compile-time Int constants one through four, inlined wherever they are referenced.
 */
package unnamed

object NumericConstants {
    const val ONE: Int = 1
    const val TWO: Int = 2
    const val THREE: Int = 3
    const val FOUR: Int = 4
}
