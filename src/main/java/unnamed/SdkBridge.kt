package unnamed

import android.app.Activity
import android.content.Context
import org.json.JSONObject

/** What the app hands the core at run time: the activity to show ads over, and extra report fields. */
class SdkBridge private constructor() {
    /** The activity starts (or comes back): ads are shown over it. */
    fun trackActivityPause(activity: Activity) {
        SdkCore.bindActivity(activity)
    }

    /** The activity goes away: it is no longer used for ads. */
    fun trackActivity(activity: Activity) {
        SdkCore.unbindActivity(activity)
    }

    fun reportEvent(context: Context, json: JSONObject) {
        SdkCore.putReportExtras(json)
    }

    companion object {
        @JvmStatic
        val instance: SdkBridge by lazy { SdkBridge() }
    }
}
