/*
 * Hides the activity's fly view by setting it to GONE, reaching the activity through the
 * callback's action and that action's dialog.
 */
package com.torrerix.page_step.activity

import android.view.View

class PayoutsFlyHideRunnable(val callback: PayoutsFlyEndCallback) : Runnable {
    override fun run() {
        callback.action.dialog.activity.binding.flyView.visibility = View.GONE
    }
}
