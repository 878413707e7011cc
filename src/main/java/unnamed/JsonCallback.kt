/*
 * Single-method callback that receives a server answer already parsed as a JSONObject.
 */
package unnamed

import org.json.JSONObject

/** 服务端应答（JSON）回调 */
interface JsonCallback {
    fun callback(json: JSONObject)
}
