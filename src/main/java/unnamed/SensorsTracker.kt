/*
 * Sends analytics events. registerSuperProperties2 passes properties straight to the Sensors
 * Analytics SDK instance. Each track method builds a JSONObject whose keys and event name come
 * from decodeString, then hands it to AnalyticsHub.track2.
 */
package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

object SensorsTracker {

    /**
     * 注册公共属性
     */
    fun registerSuperProperties2(json:JSONObject) = SensorsDataAPI.sharedInstance().registerSuperProperties(json)

    /**
     * 追踪活动状态
     *
     * @param activity_status 活动状态描述
     */
    fun trackActivityStatus(activity_status: String) {
        val data = JSONObject()
        data.put(decodeString(""), activity_status)
        AnalyticsHub.track2(decodeString(""), data)
    }

    /**
     * Passes the caller's JSONObject through unchanged; only the event name is added here.
     */
    fun trackEvent(json:JSONObject) = AnalyticsHub.track2(decodeString(""), json)

    fun trackTitle(title:String) {
        val data = JSONObject()
        data.put(decodeString(""), title)
        AnalyticsHub.track2(decodeString(""), data)
    }

    fun trackActivity(activity: String) {
        val data = JSONObject()
        data.put(decodeString(""), activity)
        AnalyticsHub.track2(decodeString(""), data)
    }
    /**
     * 上报推送事件
     */
    fun trackPush(
        activity_status: String,
        push_title: String,
        is_picture: Boolean,
        is_music: Boolean,
        push_time: Int? = null,
        open_time: Int? = null,
    ) {
        // Every call adds the four required properties. A null push_time or open_time leaves its
        // key out of the object entirely instead of storing a JSON null.
        val data = JSONObject()
        data.put(decodeString(""), activity_status)
        data.put(decodeString(""), push_title)
        data.put(decodeString(""), is_picture)
        data.put(decodeString(""), is_music)
        push_time?.let { data.put(decodeString(""), it) }
        open_time?.let { data.put(decodeString(""), it) }
        AnalyticsHub.track2(decodeString(""), data)
    }
}
