/*
 * Aims the fly view at the bottom-centre of the total-money text, makes it visible and starts its
 * dispersal animation from the centre of the screen.
 */
package com.torrerix.page_step.activity

import android.view.View

/**
 * 显示飞屏动画的Runnable
 */
class ShowFlyDialogRunnable(val activity: PayoutsActivity): Runnable {
    override fun run() {
        // 总金额View的水平中心、底部位置
        val x = activity.binding.totalMoneyText.x + activity.binding.totalMoneyText.width / 2f
        val y = activity.binding.totalMoneyText.y + activity.binding.totalMoneyText.height
        activity.binding.flyView.setTarget(x, y)
        activity.binding.flyView.visibility = View.VISIBLE
        // The dispersal uses radius 100, and the start action receives this runnable and the same
        // target point.
        activity.binding.flyView.startDisperse(
            activity.binding.root.width / 2f,
            activity.binding.root.height / 2f,
            dispersionRadius = 100f,
            PayoutsFlyStartAction(this, x, y)
        )
    }
}
