/*
 * Inflates a layout resource from this Context and casts the result to T. When attachToRoot is
 * true and a parent is given, the result is the parent.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

/**
 * @desc： 从布局资源创建 View
 */
fun <T : View> Context.inflate(
    @LayoutRes id: Int,
    parent: ViewGroup? = null,
    attachToRoot: Boolean = false
): T {
    return LayoutInflater.from(this).inflate(id, parent, attachToRoot) as T
}
