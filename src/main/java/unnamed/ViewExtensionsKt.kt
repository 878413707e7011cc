/*
 * Switches a view between VISIBLE and GONE, so a hidden view frees its layout space.
 */
package unnamed

import android.view.View

/**
 * 设置view可见
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) {
        View.VISIBLE
    } else {
        View.GONE
    }
}
