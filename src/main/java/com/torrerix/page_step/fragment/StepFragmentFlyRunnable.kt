/*
 * Plays a reward animation where coins disperse from the centre of the root view and fly to the
 * money layout. A tip then shows the formatted reward, and the tip and the fly view are hidden one
 * second later. The target is stored on the fragment so the completion callback can reuse it.
 */
package com.torrerix.page_step.fragment

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import unnamed.StringDecoder

internal class StepFragmentFlyRunnable(
    private val fragment: StepFragment,
    private val reward: Float
) : Runnable {
    override fun run() {
        Log.d(fragment.logTag, StringDecoder.decode(""))
        // Target X is the horizontal centre of moneyLayout; for example, an x of 100 and a width
        // of 80 give 140.
        fragment.targetX =
            fragment.binding.moneyLayout.getX() + fragment.binding.moneyLayout.getWidth() / 2f
        // Target Y is moneyLayout's bottom edge (top plus height), not its centre.
        fragment.targetY =
            fragment.binding.moneyLayout.getY() + fragment.binding.moneyLayout.getHeight()
        // 设置飞行动画的目标位置
        fragment.binding.flyView.setTarget(fragment.targetX, fragment.targetY)

        // 显示飞行动画视图
        fragment.binding.flyView.visibility = View.VISIBLE
        // 开始飞行动画
        fragment.binding.flyView.startDisperse(
            fragment.binding.root.width / 2f,
            fragment.binding.root.height / 2f,
            100f
        ) {
            // The target is applied again from the stored fragment fields right before flyAway
            // starts.
            fragment.binding.flyView.setTarget(fragment.targetX, fragment.targetY)
            fragment.binding.flyView.flyAway {
                // 飞行动画完成后的回调
                // 显示加金币提示
                fragment.binding.addTips.text =
                    "+" + String.format(StringDecoder.decode(""), reward)
                fragment.binding.addTips.visibility = View.VISIBLE
                // 设置一个Handler来延迟关闭提示
                val handler = Handler(Looper.getMainLooper())
                // The delayed hide is posted to the main looper, so the views are changed on the
                // UI thread.
                handler.postDelayed({
                    fragment.binding.addTips.visibility = View.GONE
                    fragment.binding.flyView.visibility = View.GONE
                }, 1000) // 1000毫秒后关闭提示
            }
        }
    }
}
