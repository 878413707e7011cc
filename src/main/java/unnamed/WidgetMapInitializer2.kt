/*
 * Callback contract that fills a caller-supplied mutable string map in place.
 */
package unnamed

/**
 * 初始化stackWidgetMap的回调
 */
interface WidgetMapInitializer2 {
    fun init(stackWidgetMap: MutableMap<String, String>)
}
