/*
 * Click-listener extensions that drop repeat clicks, either while a task is marked running through
 * a TaskCallback2 or within a time interval since the last accepted click. Each call keeps its own
 * state captured in the listener closure, and every click, dropped or accepted, is reported to the
 * auto-track helper.
 */
package unnamed

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

// 带状态的点击事件：onStart 后忽略点击，complete 后恢复
fun View.setOnClickListenerWithState(onClick: (TaskCallback2, View) -> Unit) {
    // Clicks are blocked only after onClick calls onStart, and stay blocked until complete is
    // called; if complete never runs, the view ignores clicks from then on.
    var enable = true
    val callback = object : TaskCallback2 {
        override fun onStart() {
            enable = false
        }

        override fun complete() {
            enable = true
        }
    }
    setOnClickListener {
        // 任务未完成时忽略点击
        if (!enable) {
            // Dropped clicks are still reported, so tracking counts every tap.
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
            return@setOnClickListener
        } else {
            onClick(callback, it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
    }
}

// 同 setOnClickListenerWithState，回调以 TaskCallback2 为接收者
fun View.setSingleClickable(onClick: TaskCallback2.(View) -> Unit) =
    setOnClickListenerWithState { callback, view -> callback.onClick(view) }

fun View.setOnThrottleClickListener(interval: Long = 0, onClick: (View) -> Unit) {
    // Timing starts when the listener is set, so with interval 500 a click 300 ms after setup is
    // dropped.
    var startTime = System.currentTimeMillis()
    setOnClickListener {
        val duration = System.currentTimeMillis() - startTime
        // The default interval of 0 lets every click through, since the elapsed time cannot be
        // negative under a steady clock.
        if (duration < interval)
        {
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
            return@setOnClickListener
        }
        onClick(it)
        // The clock resets only on accepted clicks, so dropped clicks do not extend the wait.
        startTime = System.currentTimeMillis()
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
