/*
 * Callback interface with a single onDismiss notification carrying no arguments.
 */
package unnamed

interface DismissListener {
    fun onDismiss()
}
