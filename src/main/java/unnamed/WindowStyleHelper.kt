package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * Full-screen window look of the payment and red-packet pages: transparent status bar drawn over the content,
 * and an immersive mode that hides the navigation bar until the user swipes it back.
 */
object WindowStyleHelper {

    /** Transparent status bar, content laid out behind it. */
    @JvmStatic
    fun applyStatusBar(window: Window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    /** The payment pages' window style: the transparent status bar of [applyStatusBar]. */
    @JvmStatic
    fun applyWindowStyle(window: Window) {
        applyStatusBar(window)
    }

    /** Hides the navigation bar, sticky until the user swipes it back. */
    @JvmStatic
    fun applyImmersive(activity: Activity) {
        @Suppress("DEPRECATION")
        activity.window.decorView.systemUiVisibility = activity.window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }
}
