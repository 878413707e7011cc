/*
 * Adds a click listener that ignores taps while a task started by an earlier tap is still running.
 * The block must call onStart to lock the view and complete to unlock it.
 */
package com.torrerix.page_step.utils

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.CompletionListener

fun View.setOnSingleClickListener(block: (CompletionListener, View) -> Unit) {
    var canClick = true
    val completionListener = object : CompletionListener {
        override fun onStart() {
            canClick = false
        }

        override fun complete() {
            canClick = true
        }
    }
    setOnClickListener {
        // The click is tracked whether or not the block runs.
        if (canClick) {
            block(completionListener, it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        } else SensorsDataAutoTrackHelper.trackViewOnClick(it)

    }
}
