/*
 * Sends three kinds of reward analytics events by filling a JSONObject with decoded keys and
 * passing it to SensorsAnalyticsHelper.track2. reportStatus also reads luckDrawCount and the video
 * counters from the shared TorreRixPacketDataManager instance at call time. The other two methods
 * send only their arguments plus a constant entry.
 */
package unnamed

import com.ju.lang.web.page.data.TorreRixPacketDataManager
import org.json.JSONObject

object RewardReporter {
    fun reportState(state: String) {
        val properties = JSONObject()
        properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
        properties.put(StringDecoder.decode(""), state)
        SensorsAnalyticsHelper.track2(StringDecoder.decode(""), properties)
    }

    fun reportStatus(status: String, type: String? = null, point: Int? = null) {
        val properties = JSONObject()
        properties.put(StringDecoder.decode(""), status)
        properties.put(StringDecoder.decode(""), TorreRixPacketDataManager.instance.luckDrawCount)
        // Optional fields are added only when given, so reportStatus(s, point = 3) sends the point
        // but no type key.
        if (type != null) {
            properties.put(StringDecoder.decode(""), type)
        }
        point?.let {
            properties.put(StringDecoder.decode(""), it)
        }
        // This is true only when currentVideoCount equals nextTargetVideoCount, for example 5 and
        // 5; 4 and 5 gives false.
        properties.put(
            StringDecoder.decode(""),
            TorreRixPacketDataManager.instance.currentVideoCount == TorreRixPacketDataManager.instance.nextTargetVideoCount
        )
        properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
        SensorsAnalyticsHelper.track2(StringDecoder.decode(""), properties)
    }

    fun reportPlay(
        type: String,
        point: Int,
        from: String,
        ecpm: Int? = null,
        watch: Boolean? = null
    ) {
        val properties = JSONObject()
        properties.put(StringDecoder.decode(""), type)
        properties.put(StringDecoder.decode(""), point)
        properties.put(StringDecoder.decode(""), from)
        // watch and ecpm are left out of the event when they are null.
        watch?.let { properties.put(StringDecoder.decode(""), it) }
        ecpm?.let { properties.put(StringDecoder.decode(""), it) }
        properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
        SensorsAnalyticsHelper.track2(StringDecoder.decode(""), properties)
    }
}
