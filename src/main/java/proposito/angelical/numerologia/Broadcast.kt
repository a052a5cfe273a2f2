/*
 * On each broadcast, re-arms a daily inexact alarm aimed at this same receiver. It then derives a
 * single-digit number from the stored birth date and today's date. It posts a notification that
 * carries that number in its title and opens MainActivity when tapped. The birth date is read from
 * the "fecha" entry of the "numerologia" preferences as dd-MM-yyyy text, and every intermediate
 * sum is reduced with digitalRoot.
 */
package proposito.angelical.numerologia

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import notifications.NotificationBuilder
import notifications.NotificationSender
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

class Broadcast : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val calSet = Calendar.getInstance()
        calSet[Calendar.HOUR_OF_DAY] = 9
        calSet[Calendar.MINUTE] = 35
        calSet[Calendar.SECOND] = 0
        // Adding one day puts the first trigger at 9:35:00 tomorrow, even when today's 9:35 is
        // still ahead.
        calSet.add(Calendar.DAY_OF_MONTH, 1)
        val intentA = Intent(context, Broadcast::class.java)
        // Request code 0 with the same component means each call yields a matching PendingIntent,
        // so the new alarm replaces the earlier one instead of adding another.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0,
            intentA, PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setInexactRepeating(
            AlarmManager.RTC_WAKEUP, calSet.timeInMillis,
            AlarmManager.INTERVAL_DAY, pendingIntent
        )
        val intent2 = Intent(context, MainActivity::class.java)
        intent2.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        val pendingIntent2 = PendingIntent.getActivity(
            context, 0,
            intent2, PendingIntent.FLAG_IMMUTABLE
        )
        val sharedPref = context.getSharedPreferences("numerologia", Context.MODE_PRIVATE)
        val birthday = Calendar.getInstance()
        val format: DateFormat = SimpleDateFormat("dd-MM-yyyy")
        birthday.time = format.parse(sharedPref.getString("fecha", ""))
        val birthDay = birthday[Calendar.DAY_OF_MONTH]
        val birthMonth = birthday[Calendar.MONTH] + 1
        val milestone = birthDay + birthMonth
        // Example: a birth date of 15 March gives milestone 18. In 2024, 18+2024=2042 reduces to
        // 8. In June, 8+6=14 reduces to 5. On the 20th, 20+5=25 reduces to 7, and digitalRoot(7)
        // keeps 7, so the title ends in 7.
        var year = digitalRoot(milestone + Calendar.getInstance()[Calendar.YEAR])
        val month = digitalRoot(year + Calendar.getInstance()[Calendar.MONTH] + 1)
        val day = digitalRoot(Calendar.getInstance()[Calendar.DAY_OF_MONTH] + month)
        year = digitalRoot(day)
        val num = year.toString()
        val notifTitle = context.getString(2131886550) + " " + num
        val notifContent = "\uD83D\uDC8E " + context.getString(2131886551)
        val builder = NotificationBuilder(context, "proposito.angelical.numerologia")
        builder.contentIntent = pendingIntent2
        builder.notification.icon = 2131231025
        builder.setLargeIcon(
            Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(context.resources, 2131230963),
                128, 128, false
            )
        )
        builder.contentTitle = NotificationBuilder.limitLength(notifTitle)
        builder.contentText = NotificationBuilder.limitLength(notifContent)
        builder.priority = 2
        builder.applyOptions()
        val notif = NotificationSender(context)
        try {
            notif.send(builder.build())
        } catch (e: Exception) {

        }
    }

    companion object {
        // Sums the decimal digits repeatedly until a single digit remains
        @JvmStatic
        fun digitalRoot(n: Int): Int {
            var n = n
            var digital = 0
            // When n runs out while digital still exceeds 9, digital becomes the new n and summing
            // restarts, so 99 gives 18 and then 9. Zero or negative input returns 0.
            while (n > 0 || digital > 9) {
                if (n == 0) {
                    n = digital
                    digital = 0
                }
                digital += n % 10
                n /= 10
            }
            return digital
        }
    }
}
