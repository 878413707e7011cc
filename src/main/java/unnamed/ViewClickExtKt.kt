/*
 * Wraps click handlers so they run throttled or debounced, and writes skin values to views.
 * Throttling keeps the last accepted uptime in a view tag. Debouncing keeps one reusable runnable
 * in a view tag and reposts it on every click. Both listeners report every click to the analytics
 * helper, even when the block is skipped.
 */
package unnamed

import android.os.SystemClock
import android.view.View
import com.qmuiteam.qmui.R
import com.qmuiteam.qmui.skin.QMUISkinHelper as SkinHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder as Builder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 节流是限制函数在给定时间内最多只能执行一次的机制。
 * 它确保在指定时间间隔内，无论事件多频繁触发，函数都不会被调用超过一次。
 * 如果事件在间隔内发生，它会被忽略；在间隔结束后，下一次事件可以再次触发。
 */
fun View.setThrottledClickListener(wait: Long = 200L, block: (View) -> Unit) {
    this.setOnClickListener(createThrottleListener(wait, block))
}

fun createThrottleListener(wait: Long = 200L, block: (View) -> Unit): View.OnClickListener {
    return View.OnClickListener {
        val click_timestamp = it.getTag(R.id.qmui_click_timestamp) as? Long
        val currentTime = SystemClock.uptimeMillis()
        // With no stored timestamp the check compares against 0. For example, with wait 200 and a
        // last accepted click at 1000, a click at 1150 is dropped and one at 1201 runs.
        if (currentTime - (click_timestamp ?: 0L) > wait) {
            it.setTag(R.id.qmui_click_timestamp, currentTime)
            block(it)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}

/**
 * 防抖是将函数调用延迟到最后一次事件后一段时间再执行的机制。
 * 它等待指定时间间隔结束后没有新的事件发生，才触发函数。
 * 这在处理连续快速触发的事件（如输入、滚动）时特别有用，确保函数只在最后一次事件后调用，避免在事件发生时反复执行。
 */
fun View.setDebouncedClickListener(wait: Long = 200L, block: (View) -> Unit) {
    this.setOnClickListener(createDebounceListener(wait, block))
}

fun createDebounceListener(wait: Long = 200L, block: (View) -> Unit): View.OnClickListener {
    return View.OnClickListener {
        var action = it.getTag(R.id.qmui_click_debounce_action) as? ViewAttachedRunnable
        if (action == null) {
            action = ViewAttachedRunnable(it, block)
            it.setTag(R.id.qmui_click_debounce_action, action)
        }else{
            // Reusing the stored runnable with the newest block lets removeCallbacks cancel the
            // earlier post, so only the last post within wait stays queued.
            action.block = block
        }
        it.removeCallbacks(action)
        it.postDelayed(action, wait)
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}

// 构建皮肤值并应用到 View；increment 为 true 时在 View 已有的皮肤值基础上修改
fun View.applySkin(increment: Boolean = false, block: (Builder) -> Unit) {
    val builder = Builder.acquire()
    if (increment) {
        val skinValue = getTag(R.id.qmui_skin_value)
        if (skinValue is String) {
            // In increment mode the view's existing string value seeds the builder before block
            // edits it.
            builder.convertFrom(skinValue)
        }
    }
    block(builder)
    SkinHelper.setSkinValue(this,builder)
    // Release pairs with acquire above, so the builder must not be touched after this line.
    builder.release()
}

fun View.clearSkinValue(){
    SkinHelper.setSkinValue(this,"")
}
