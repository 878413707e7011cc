/*
 * Mutable holder of notification settings: an enabled flag, two optional Notification objects, an
 * icon resource, and two style image lists that each start with one default image.
 */
package unnamed

import android.app.Notification
import com.valmefen.dong.R

class NotificationConfig {
    var enabled = false
    var primaryNotification: Notification? = null
    var secondaryNotification: Notification? = null
    var iconResId = R.mipmap.ic_launcher
    var styleOneImages: MutableList<Int> = mutableListOf(R.mipmap.img_notified_style_one)
    var styleTwoImages: MutableList<Int> = mutableListOf(R.mipmap.img_notified_style_two)
}
