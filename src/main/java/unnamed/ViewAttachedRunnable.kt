/*
 * Runnable that invokes block with view only while view is attached to a window.
 */
package unnamed

import android.view.View

class ViewAttachedRunnable(val view: View, var block: (View) -> Unit) : Runnable {
    override fun run() {
        if (view.isAttachedToWindow) {
            block.invoke(view)
        }
    }
}
