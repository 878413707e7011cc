/*
 * Its bind call changes nothing on the given view or context.
 */
package unnamed

import android.content.Context
import android.view.View

/**
 * 充电红包视图的绑定入口：两种充电视图在 attach 时已按保存的时间戳恢复自己的倒计时，这里无需再绑定什么
 */
object RechargeViewBinder {
    fun bind(view: View, context: Context) {}
}
