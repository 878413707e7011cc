/*
 * Builds JSONObject payloads from event or status strings and hands them to AnalyticsHub, and
 * sends a one-time profile update for new users. Every JSON key and event name comes from
 * oou3007O08u30070xrfx.`O8〇oO8〇88xrfx`, and nullable arguments are left out of the payload
 * entirely.
 */
package unnamed

import com.obraren.game.commongamenew.data.LocalDataManager
import org.json.JSONObject

object EventReporter2 {

    /** 上报事件，style 为空时不写入该字段 */
    fun reportEvent(name: String, style: String? = null, state: String) {
        val jsonString = JSONObject()

        jsonString.put(oou3007O08u30070xrfx.`O8〇oO8〇88xrfx`(""), name)

        if (style != null) {
            jsonString.put(oou3007O08u30070xrfx.`O8〇oO8〇88xrfx`(""), style)
        }

        jsonString.put(oou3007O08u30070xrfx.`O8〇oO8〇88xrfx`(""), state)
        AnalyticsHub.track2(oou3007O08u30070xrfx.`O8〇oO8〇88xrfx`(""), jsonString)
    }

    /** 仅对新用户上报一次所在的 tab，上报后清除新用户标记 */
    fun reportNewUserTab(tab: String) {
        if (LocalDataManager.newUserState) {
            // The flag is cleared before the profile is sent, so later calls skip the report even
            // if setProfile throws.
            LocalDataManager.newUserState = false
            val jsonObject = JSONObject()
            jsonObject.put(oou3007O08u30070xrfx.`O8〇oO8〇88xrfx`(""), tab)
            AnalyticsHub.setProfile(jsonObject, true)
        }
    }

    /** 上报状态，time 为空时不写入该字段 */
    fun reportStatus(status: String, content: String, time: String? = null) {
        val jsonString = JSONObject()
        jsonString.put(oou3007O08u30070xrfx.`O8〇oO8〇88xrfx`(""), status)
        jsonString.put(oou3007O08u30070xrfx.`O8〇oO8〇88xrfx`(""), content)
        if (time != null) {
            jsonString.put(oou3007O08u30070xrfx.`O8〇oO8〇88xrfx`(""), time)
        }
        AnalyticsHub.track2(oou3007O08u30070xrfx.`O8〇oO8〇88xrfx`(""), jsonString)
    }
}
