/*
 * Implementations fill the caller-supplied string-to-string map in place.
 */
package unnamed

interface WidgetMapInitializer {
    fun init(widgetMap: MutableMap<String, String>)
}
