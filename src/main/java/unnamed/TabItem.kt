/*
 * Contract for a tab: a name, selected and unselected icons, a callback, reloading, receiving JSON
 * data, and a default that reads one string field from that data.
 */
package unnamed

import org.json.JSONObject

interface TabItem {
    fun onSetCallback(callback: TabCallback)

    fun getTabName(): String
    fun getTabSelectIcon(): Int
    fun getTabUnSelectIcon(): Int
    fun reload()
    fun onSendData(data: JSONObject)

    fun analysisDataEvent(data: JSONObject): String = data.getString(decodeString("")) ?: ""
}
