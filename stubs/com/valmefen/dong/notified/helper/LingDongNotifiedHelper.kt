// Stand-in for the LingDong SDK's notice helper (SDK not served): posts the app's daily notice that opens the app.
package com.valmefen.dong.notified.helper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.valmefen.dong.start.activity.LingDongTempActivity

object LingDongNotifiedHelper {
    private const val CHANNEL_ID = "ling_dong_notice"
    private const val NOTICE_ID = 23001

    /** Posts the notice; [force] posts it even when one is already showing. Returns whether it was posted. */
    fun showNotification(context: Context, force: Boolean = false): Boolean {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return false
        val system = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (!force && system.activeNotifications.any { it.id == NOTICE_ID }) return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            system.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT))
        }
        val open = PendingIntent.getActivity(
            context, NOTICE_ID, Intent(context, LingDongTempActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val info = context.applicationInfo
        val notice = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(info.icon)
            .setContentTitle(info.loadLabel(context.packageManager))
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        system.notify(NOTICE_ID, notice)
        return true
    }
}
