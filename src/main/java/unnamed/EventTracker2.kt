/*
 * Assembles JSON properties for two analytics events and passes each, under a decoded event name,
 * to AnalyticsHub.track2 through sendEvent; the property keys also come from decoded strings.
 */
package unnamed

import org.json.JSONObject

object EventTracker2 {
    private fun sendEvent(event: String, properties: JSONObject) {
        AnalyticsHub.track2(event, properties)
    }

    fun trackEvent(name: String, style: String? = null, state: String) {
        val properties = JSONObject().apply {
            put("keroDX533".decoded(), name)
            style?.let { put("9hooiT22".decoded(), it) }
            put("DE9n1gxP".decoded(), state)
        }
        sendEvent("AfhfdskLtF".decoded(), properties)
    }
    fun trackStatus(status: String, content: String, time: String? = null, style: String? = null) {
        val properties = JSONObject().apply {
            put("OvUt5RZEMK".decoded(), status)
            put("ive75lrsn9".decoded(), content)
            // Unlike time, style is put even when null; org.json then drops the key instead of
            // storing a null.
            put("Qnh5w8".decoded(), style)
            time?.let { put("4ERaj6e4dz".decoded(), it) }
        }
        sendEvent("AXw3WHDqTh".decoded(), properties)
    }
}
