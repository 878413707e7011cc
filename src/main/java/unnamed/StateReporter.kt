/*
 * Sends state strings to AnalyticsHub.track2, with one method for each of four reported areas.
 * Each call builds a new JSONObject holding two decoded keys, one with a fixed decoded value and
 * one with the caller's state, and sends it under a decoded event name. Calls share no state.
 */
package unnamed

import org.json.JSONObject

object StateReporter {

    fun reportPageState(state: String) {
        val info = JSONObject()
        info.put(StringDecoder.decode(""), StringDecoder.decode(""))
        info.put(StringDecoder.decode(""), state)
        AnalyticsHub.track2(StringDecoder.decode(""), info)
    }

    fun reportAppState(state: String) {
        val info = JSONObject()
        info.put(StringDecoder.decode(""), StringDecoder.decode(""))
        info.put(StringDecoder.decode(""), state)
        AnalyticsHub.track2(StringDecoder.decode(""), info)
    }

    fun reportUserState(state: String) {
        val info = JSONObject()
        info.put(StringDecoder.decode(""), StringDecoder.decode(""))
        info.put(StringDecoder.decode(""), state)
        AnalyticsHub.track2(StringDecoder.decode(""), info)
    }

    fun reportSessionState(state: String) {
        val info = JSONObject()
        info.put(StringDecoder.decode(""), StringDecoder.decode(""))
        info.put(StringDecoder.decode(""), state)
        AnalyticsHub.track2(StringDecoder.decode(""), info)
    }

}
