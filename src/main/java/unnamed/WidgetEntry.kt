/*
 * Immutable record of a widget's id, time, name and open state.
 */
package unnamed

data class WidgetEntry(
    val id: Int,
    val time: Int,
    val name: String,
    val isOpen: OpenState
)
