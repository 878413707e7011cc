package unnamed

import org.json.JSONObject

/**
 * Tab 页宿主回调：为 Tab 页提供要发送的数据对象
 */
interface TabCallback {
    fun getLifecycle(tab: String): JSONObject
}
