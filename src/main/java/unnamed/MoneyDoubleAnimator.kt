/*
 * Animates a coin amount from a starting value to twice that value over three seconds. Each
 * interpolated value goes to a callback, and another callback fires when the animation ends. The
 * singleton keeps the latest animator and exposes the doubled target for callers to read.
 */
package unnamed

import android.animation.Animator
import android.animation.ValueAnimator

object MoneyDoubleAnimator {
    private var animator: ValueAnimator? = null
    var doubledMoney: Float = 0f

    /**
     * 开始金币翻倍动画
     * @param startMoney 初始金币数量
     * @param callback 数值更新回调
     * @param doubleEnd 动画完成回调
     */
    fun startDoubling(
        startMoney: Float,
        callback: (Float) -> Unit,
        doubleEnd: () -> Unit
    ) {
        // 创建值动画
        animator = ValueAnimator.ofFloat(0f, 1f)
        var currentMoney = 0f
        // 目标金币数量为初始值的2倍
        doubledMoney = 2 * startMoney
        // Each call replaces the stored animator, and the listeners below capture this call's
        // startMoney and callbacks.
        animator?.apply {
            // 设置动画持续时间
            duration = 3000L

            // 数值更新监听
            addUpdateListener { animator ->
                val progress = animator.animatedValue as Float
                // 平滑计算当前金币数量：从初始值线性增长到2倍
                currentMoney = startMoney + (doubledMoney - startMoney) * progress
                // With startMoney 50 the target is 100, so progress 0.5 gives 50 + 50 × 0.5 = 75.
                callback(currentMoney)
            }

            // 动画结束监听
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {}
                // On Android, a cancelled ValueAnimator also reports onAnimationEnd, so doubleEnd
                // runs then too.
                override fun onAnimationEnd(animation: Animator?) {
                    doubleEnd()
                }
                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationRepeat(animation: Animator?) {}
            })

            // 启动动画
            start()
        }
    }
}
