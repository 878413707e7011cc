package unnamed

import org.json.JSONObject

/**
 * 接收宿主分发的 JSON 数据
 */
interface JsonDataCallback {
    fun onDataReceived(data: JSONObject)
}
