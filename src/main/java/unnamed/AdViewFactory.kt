/*
 * Declares the ad-creation contract: one method builds an AdView by type and optional JSON data,
 * the other two return AdController instances.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup

import org.json.JSONObject

interface AdViewFactory {
    fun createAdView(type: Int, activity: Activity, container: ViewGroup, data: JSONObject?): AdView?

    fun createAdViewIn(activity: Activity, container: ViewGroup?): AdController

    fun createAdViewFor(activity: Activity): AdController
}
