package com.torrerix.page_step.fragment

import android.view.View
import unnamed.DimensionUtils

/**
 * Runs the coin-fly animation on an EveryDayWorkFragment's flyView. It aims at the root's
 * horizontal centre, 50dp from the top, disperses from the root's centre and then flies away.
 */
class ShowFlyViewTask(val fragment: EveryDayWorkFragment) : Runnable {
    override fun run() {
        //金币UI坐标
        val targetX: Float = fragment.binding.root.width / 2f
        // For example, a 1080px-wide root gives targetX 540, and 50dp at density 3 gives targetY
        // 150px.
        val targetY = DimensionUtils.dpToPx(fragment.requireContext(), 50).toFloat()
        fragment.binding.flyView.setTarget(targetX, targetY)


        //显示飞金币view
        fragment.binding.flyView.visibility = View.VISIBLE

        fragment.binding.flyView.startDisperse(
            fragment.binding.root.width / 2f,
            fragment.binding.root.height / 2f,
            100f
        ) {
            //开始飞向ui
            fragment.binding.flyView.setTarget(targetX, targetY)
            fragment.binding.flyView.flyAway(FlyViewFinishedAction)

        }
    }

}
