/*
 * Shows a fly animation in a dialog, from the screen centre to a target point held in this object,
 * so setTarget should run before startFly or the target stays (0, 0).
 */
package com.torrerix.page_step.utils

import android.content.Context

import com.torrerix.page_step.dialog.FlyViewDialog

object FlyDialogUtils {

    private var targetX = 0f
    private var targetY = 0f

    fun setTarget(targetX: Float, targetY: Float) {
        this.targetX = targetX
        this.targetY = targetY
    }

    fun getScreenWidth(context: Context): Int {
        val dm = context.resources.displayMetrics
        return dm.widthPixels
    }

    fun getScreenHeight(context: Context): Int {
        val dm = context.resources.displayMetrics
        return dm.heightPixels
    }

    fun startFly(context: Context, callback: () -> Unit) {
        var flyViewDialog: FlyViewDialog? = null
        // A 1080x1920 pixel screen starts the flight at (540, 960). The variable is declared first
        // so the finish lambda can dismiss this same dialog before calling back.
        flyViewDialog = FlyViewDialog(
            context, getScreenWidth(context) / 2.0f, getScreenHeight(context) / 2.0f, targetX, targetY, {
                flyViewDialog?.dismiss()
                callback.invoke()
            }
        )
        flyViewDialog.show()
    }
}
