/*
 * Immutable record of one numbered step, with defaults for every field.
 */
package unnamed

data class OperationStep(
    val index: Int = 0,
    val step: String = "",
    val operation: String = StringDecoder.decode("")
)
