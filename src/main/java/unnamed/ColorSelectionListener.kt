/*
 * Callback contract receiving a picked color as an int and its hex string.
 */
package unnamed

interface ColorSelectionListener {
    fun onColorSelected(color: Int, colorHex: String)
}
