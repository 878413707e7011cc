/*
 * Binds click listeners that run a target's SingleClick-annotated method, skipping clicks within
 * the annotation's interval of the last run. The last run time is kept as a tag on each view,
 * keyed by the view's id, and every click, run or skipped, is reported to the Sensors Data
 * tracker.
 */
package unnamed

import android.view.View
import com.torrerix.component.annotation.SingleClick
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

object SingleClickHelper {
    private const val DEFAULT_CLICK_INTERVAL = 1000L

    @SensorsDataInstrumented
    private fun invokeIfNotRapid(target: Any, view: View, clickedView: View) {
        val methods = target.javaClass.declaredMethods
        for (method in methods) {
            if (method.isAnnotationPresent(SingleClick::class.java)) {
                val interval = method.getAnnotation(SingleClick::class.java)
                val intervalMillis = interval?.interval ?: DEFAULT_CLICK_INTERVAL
                if (!method.isAccessible) {
                    method.isAccessible = true
                }
                val currentTime = System.currentTimeMillis()
                // A missing or non-Long tag counts as time 0, so the first click on a view passes.
                val lastClickTime = view.getTag(view.id) as? Long ?: 0L
                if (currentTime - lastClickTime >= intervalMillis) {
                    // Invoked with no arguments, so the annotated method must take no parameters.
                    method.invoke(target)
                    // setTag with a key throws unless view.id is an application resource id, so
                    // each bound view needs such an id.
                    view.setTag(view.id, System.currentTimeMillis())
                }
                // Only the first annotated method found is used, and declaredMethods has no fixed
                // order, so with several annotated methods which one runs is not fixed.
                break
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
    }

    fun bindClickListeners(views: Array<View>, target: Any) {
        for (view in views) {
            view.setOnClickListener { clickedView ->
                invokeIfNotRapid(target, view, clickedView)
            }
        }
    }
}
