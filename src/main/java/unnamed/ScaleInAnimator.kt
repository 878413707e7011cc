/*
 * Builds two animators that grow a view's scaleX and scaleY from fromScale, 0.5 by default, to
 * full size over 300 ms with deceleration. @JvmOverloads lets Java callers leave out fromScale.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * Scales a view in from [fromScale] to its full size.
 */

class ScaleInAnimator @JvmOverloads constructor(private val fromScale: Float = DEFAULT_FROM_SCALE) : ViewAnimatorFactory {

    override fun createAnimators(view: View): Array<Animator> {
        // Each axis gets its own interpolator instance, and both use the same duration so the two
        // scales stay in step.
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", fromScale, 1.0f)
        scaleX.duration = 300
        scaleX.interpolator = DecelerateInterpolator()

        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", fromScale, 1.0f)
        scaleY.duration = 300
        scaleY.interpolator = DecelerateInterpolator()

        return arrayOf(scaleX, scaleY)
    }

    companion object {
        private val DEFAULT_FROM_SCALE = 0.5f
    }
}
