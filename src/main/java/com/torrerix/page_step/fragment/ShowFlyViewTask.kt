package com.torrerix.page_step.fragment

import android.view.View
import unnamed.DimensionUtils

class ShowFlyViewTask(val fragment: EveryDayWorkFragment) : Runnable {
    override fun run() {
        //金币UI坐标
        val targetX: Float = fragment.getBinding().root.width / 2f
        val targetY = DimensionUtils.dpToPx(fragment.requireContext(), 50)
        fragment.getBinding().flyView.setTarget(targetX, targetY)


        //显示飞金币view
        fragment.getBinding().flyView.visibility = View.VISIBLE

        fragment.getBinding().flyView.startDisperse(
            fragment.getBinding().root.width / 2f,
            fragment.getBinding().root.height / 2f,
            100f
        ) {
            //开始飞向ui
            fragment.getBinding().flyView.setTarget(targetX, targetY)
            fragment.getBinding().flyView.flyAway(FlyViewFinishedAction)

        }
    }

}
