/*
 * Implements AdViewFactory: an activity alone yields a PositionAdLoader3, an activity plus a
 * possibly null container yields a ContainerAdDisplay, and the typed variant yields no controller.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import org.json.JSONObject

class AdProviderFactory2: AdViewFactory {
    override fun createAdViewFor(activity: Activity): AdController {
        return PositionAdLoader3(activity)
    }

    override fun createAdViewIn(activity: Activity, container: ViewGroup?): AdController {
        return ContainerAdDisplay(activity, container)
    }

    override fun createAdView(
        type: Int,
        activity: Activity,
        container: ViewGroup,
        data: JSONObject?
    ): AdController? {
        return null
    }
}
