/*
 * Posts a notification under one fixed id, first registering, on Android 8.0 and later, a
 * high-importance channel named after the notification's own channel id.
 */
package notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat

/** Posts the daily notification, creating its channel where the SDK needs one. */
class NotificationSender(private val context: Context) {
    fun send(notification: Notification) {
        val manager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = notification.channelId
            val system = context.getSystemService(NotificationManager::class.java)
            // Re-creating an existing channel adds no new one, so this can run on every send.
            system!!.createNotificationChannel(NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH))
        }
        // The fixed id makes each post replace the last one still shown.
        manager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        const val NOTIFICATION_ID = 1
    }
}
