/*
 * Maps widget type names to the class names of their views. On first use, each module first adds
 * its own entries to the map. The built-in views are then added, so they replace any module entry
 * with the same key. A lookup returns only the class name, or null for an unknown widget.
 */
package unnamed

import com.blankj.utilcode.util.ReflectUtils
import com.torrerix.component.jsonview.consts.ModuleType
import com.torrerix.component.jsonview.consts.WidgetType
import com.torrerix.component.view.ChestCrashView
import com.torrerix.component.view.CustomerServiceView
import com.torrerix.component.view.FloatingRedPacketView
import com.torrerix.component.view.TopPayoutsView
import com.torrerix.component.view.WxAnimatorView

object WidgetRegistry2 {

    private val widgetClassNames: MutableMap<String, String> = mutableMapOf()

    /**
     * A Kotlin object runs this block once, when it is first accessed.
     */
    init {
        loadModules()

        widgetClassNames[WidgetType.CHEST_CRASH_VIEW.value] = ChestCrashView::class.java.canonicalName
        widgetClassNames[WidgetType.FLOATING_RED_PACKET_VIEW.value] = FloatingRedPacketView::class.java.canonicalName
        widgetClassNames[WidgetType.TOP_PAYOUTS_VIEW.value] = TopPayoutsView::class.java.canonicalName
        widgetClassNames[WidgetType.CUSTOMER_SERVICE_VIEW.value] = CustomerServiceView::class.java.canonicalName
        widgetClassNames[WidgetType.WX_ANIMATOR_VIEW.value] = WxAnimatorView::class.java.canonicalName
    }

    private fun loadModules() {
        //加载模块注册class
        for (module in ModuleType.values()) {
            //加载模块
            try {
                // Each ModuleType's value is loaded as a class and built with its no-argument
                // constructor, then filled into the shared map. A failure to load, construct, cast
                // or init is printed, and the remaining modules still load.
                val instance = ReflectUtils.reflect(module.value).newInstance().get<WidgetMapInitializer>()
                instance.init(widgetClassNames)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getWidgetClass(widgetName: String): String? {
        // An unregistered name, including one from a module that failed to load, gives null.
        return widgetClassNames[widgetName]
    }
}
