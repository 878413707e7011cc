/*
 * Runs endless pulse animations on views and keeps each animator it starts, so cancelAll can stop
 * them together. Each startPulse call adds one animator to each list. Both animators run from 0.8
 * to 1.0 and back over one second.
 */
package unnamed

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

object PulseAnimationManager {
    private var scaleXAnimators: MutableList<ObjectAnimator> = mutableListOf()
    private var scaleYAnimators: MutableList<ObjectAnimator> = mutableListOf()

    fun startPulse(view: View) {
        // Both animated properties are named by decoded strings and share the same value path.
        val scaleXAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), 0.8f, 1.0f, 0.8f)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), 0.8f, 1.0f, 0.8f)

        // 将动画实例添加到集合中
        scaleXAnimators.add(scaleXAnimator)
        scaleYAnimators.add(scaleYAnimator)

        scaleXAnimator.setDuration(1000)
        scaleYAnimator.setDuration(1000)

        // RESTART causes no jump here because each cycle starts and ends at 0.8.
        scaleXAnimator.setRepeatMode(ValueAnimator.RESTART)
        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE)

        scaleYAnimator.setRepeatMode(ValueAnimator.RESTART)
        scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE)

        scaleXAnimator.start()
        scaleYAnimator.start()
    }

    /**
     * Cancels every animator started so far, and they stay in the lists afterwards.
     */
    fun cancelAll() {
        for (animator in scaleXAnimators) {
            animator.cancel()
        }
        for (animator in scaleYAnimators) {
            animator.cancel()
        }
    }
}
