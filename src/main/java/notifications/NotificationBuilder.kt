package notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat

/** Collects a notification's parts and builds it with NotificationCompat for the given channel. */
class NotificationBuilder(private val context: Context, val channelId: String) {
    var contentIntent: PendingIntent? = null
    /** Holds the small icon (`notification.icon`) until build. */
    val notification = Notification()
    var contentTitle: CharSequence? = null
    var contentText: CharSequence? = null
    var priority = NotificationCompat.PRIORITY_DEFAULT
    private var largeIcon: Bitmap? = null
    private var autoCancel = false

    fun setLargeIcon(icon: Bitmap) {
        largeIcon = icon
    }

    /** The options every daily notification has: it closes when tapped. */
    fun applyOptions() {
        autoCancel = true
    }

    fun build(): Notification = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(notification.icon)
        .setContentIntent(contentIntent)
        .setLargeIcon(largeIcon)
        .setContentTitle(contentTitle)
        .setContentText(contentText)
        .setPriority(priority)
        .setAutoCancel(autoCancel)
        .build()

    companion object {
        private const val MAX_LENGTH = 5 * 1024

        @JvmStatic
        fun limitLength(text: CharSequence?): CharSequence? =
            if (text != null && text.length > MAX_LENGTH) text.subSequence(0, MAX_LENGTH) else text
    }
}
