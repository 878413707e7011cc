/*
 * Produces one animator that slides a view in from the right edge over 400 ms, slowing with a
 * deceleration factor of 1.8.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideInAnimationCreator : ViewAnimatorFactory {
    override fun createAnimators(target: View): Array<Animator> {
        // The start offset is the root view's width at creation time. If the root has not been
        // laid out yet, the width is 0 and the view does not move.
        val slideAnimator = ObjectAnimator.ofFloat(
            target,
            "translationX",
            target.rootView.width.toFloat(),
            0f
        )
        slideAnimator.duration = 400L
        slideAnimator.interpolator = DecelerateInterpolator(1.8f)

        return arrayOf(slideAnimator)
    }
}
