package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Checks whether notifications are enabled for the app.
 */
object NotificationChecker {
    fun isNotificationEnabled(context: Context): Boolean {
        val manager = NotificationManagerCompat.from(context)
        return manager.areNotificationsEnabled()
    }
}
