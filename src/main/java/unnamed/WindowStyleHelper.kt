package unnamed

import android.app.Activity
import android.view.Window
import com.blankj.utilcode.util.BarUtils

/**
 * Full-screen window look of the payment and red-packet pages: transparent status bar drawn over the content,
 * and an immersive mode that hides the navigation bar until the user swipes it back.
 */
object WindowStyleHelper {

    /** Transparent status bar, content laid out behind it. */
    @JvmStatic
    fun applyStatusBar(window: Window) {
        BarUtils.transparentStatusBar(window)
    }

    /** The payment pages' window style: the transparent status bar of [applyStatusBar]. */
    @JvmStatic
    fun applyWindowStyle(window: Window) {
        applyStatusBar(window)
    }

    /** Hides the navigation bar, sticky until the user swipes it back. */
    @JvmStatic
    fun applyImmersive(activity: Activity) {
        BarUtils.setNavBarVisibility(activity, false)
    }
}
