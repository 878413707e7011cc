/*
 * Two one-shot view animations: a full turn about the view's centre over one second, and a 200 ms
 * press effect that moves two properties from 1 to 0.9 together, then restores the view's scale.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation

object ViewAnimations {

    fun rotateOnce(view: View) {
        // Pivots of 0.5 relative to self put the centre of rotation in the middle of the view; 0
        // to 360 degrees is one full turn.
        RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1000
        }.also {
            view.startAnimation(it)
        }
    }

    fun playPressAnimation(view: View) {
        // setDuration on the set gives both child animators 200 ms, overriding their own
        // durations.
        AnimatorSet().apply {
            play(
                ObjectAnimator.ofFloat(
                    view, StringDecoder.decode(""), 1f, 0.9f
                )
            ).with(
                ObjectAnimator.ofFloat(
                    view, StringDecoder.decode(""), 1f, 0.9f
                )
            )
            addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        // Restores both scales to 1 when the set ends, which also happens after a
                        // cancel, so the view does not stay at 0.9.
                        view.scaleX = 1f
                        view.scaleY = 1f
                    }
                }
            )
        }.setDuration(200).start()
    }
}
