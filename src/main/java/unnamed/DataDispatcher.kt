/*
 * A lazily created singleton that forwards each dispatched JSON object to a single observer;
 * adding another observer replaces the previous one.
 */
package unnamed

import org.json.JSONObject

class DataDispatcher : JsonDataSource {
    private var observer: JsonDataCallback? = null

    companion object {
        private var instance: DataDispatcher? = null

        @Synchronized
        fun getInstance(): DataDispatcher {
            if (instance == null) {
                instance = DataDispatcher()
            }
            return instance!!
        }
    }

    override fun addObserver(callback: JsonDataCallback?) {
        this.observer = callback
    }

    override fun removeObserver(callback: JsonDataCallback?) {
        // Any argument clears the observer, and resetting instance makes the next getInstance
        // build a fresh dispatcher.
        this.observer = null
        instance = null
    }

    override fun dispatchData(jsonObject: JSONObject) {
        observer?.onDataReceived(jsonObject)
    }
}
