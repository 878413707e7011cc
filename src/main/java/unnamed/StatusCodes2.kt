/*
 * Five integer constants, 182 to 186, each equal to the number in its name.
 */
package unnamed

object StatusCodes2 {
    const val code182:Int=182
    const val code183:Int=183
    const val code184:Int=184
    const val code185:Int=185
    const val code186:Int=186
}
