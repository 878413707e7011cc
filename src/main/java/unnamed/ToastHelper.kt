/*
 * Shows a short toast, then ignores further requests until the given delay in milliseconds passes
 * on the main looper.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastHelper {
    private var isToastShowing = false
    private val mainHandler = Handler(Looper.getMainLooper())

    fun showToast(context: Context, message: String, duration: Long) {
        if (isToastShowing) return

        // The toast length is always short; duration only sets how long later calls are
        // suppressed.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        isToastShowing = true

        mainHandler.postDelayed({
            isToastShowing = false
        }, duration)
    }
}
