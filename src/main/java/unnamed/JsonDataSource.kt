/*
 * Observer contract: callbacks are registered or removed, and JSONObject data is dispatched to
 * them.
 */
package unnamed

import org.json.JSONObject

interface JsonDataSource {
    fun addObserver(callback: JsonDataCallback?)
    fun dispatchData(data: JSONObject)
    fun removeObserver(callback: JsonDataCallback?)
}
