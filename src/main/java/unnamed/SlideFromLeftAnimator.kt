/*
 * Slides a view in from one root-view width to the left of its place back to translationX 0. The
 * slide takes 400 ms and decelerates with factor 1.8.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideFromLeftAnimator : ViewAnimatorFactory {
    override fun createAnimators(view: View): Array<Animator> {
        // The root width is read when the animator is created; if the root has not been laid out
        // yet, the width is 0 and the view does not move.
        val slide = ObjectAnimator.ofFloat(view, "translationX", -view.rootView.width.toFloat(), 0f)
        slide.duration = 400
        slide.interpolator = DecelerateInterpolator(1.8f)
        return arrayOf(slide)
    }
}
