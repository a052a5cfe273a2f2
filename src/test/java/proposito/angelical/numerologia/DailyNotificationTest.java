/*
 * Checks the daily number notification. Entering a profile schedules an alarm that repeats once a
 * day and targets Broadcast. Broadcast.onReceive reads the kept birth date, posts one notification
 * titled with the day's number, and sets the next alarm for 09:35 on the following day. If no date
 * is kept, it throws.
 */
package proposito.angelical.numerologia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DailyNotificationTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void keptBirthDateSchedulesTheDailyAlarm() {
        App.withProfile("Ana", 1990, 12, 25);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(Broadcast.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void receiverPostsTheDaysNumberAndRenewsTheAlarm() {
        // The date is kept as day-month-year under fecha. commit writes it before the receiver
        // reads it.
        context.getSharedPreferences("numerologia", Context.MODE_PRIVATE).edit().putString("fecha", "25-12-1990").commit();
        new Broadcast().onReceive(context, new Intent());

        Calendar now = Calendar.getInstance();
        // Mirrors the receiver's sums using its own digitalRoot. First come the day and month of
        // birth plus the current year, then that plus the month, which Calendar counts from 0,
        // then the day of the month.
        int year = Broadcast.digitalRoot(25 + 12 + now.get(Calendar.YEAR));
        int month = Broadcast.digitalRoot(year + now.get(Calendar.MONTH) + 1);
        int day = Broadcast.digitalRoot(now.get(Calendar.DAY_OF_MONTH) + month);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(context.getString(R.string.notification_title) + " " + day, notification.extras.getString(Notification.EXTRA_TITLE));
        // The channel id is the package name.
        assertEquals("proposito.angelical.numerologia", notification.getChannelId());
        assertNotNull(notification.getLargeIcon());
        assertNotNull(notification.contentIntent);

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(35, at.get(Calendar.MINUTE));
        // Calendar.add rolls over month and year ends, so the next day's day of year is right even
        // on the last day of a month.
        now.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(now.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * Any exception passes; the test only requires that a missing fecha does not go through.
     */
    @Test(expected = Exception.class)
    public void missingBirthDateThrows() {
        new Broadcast().onReceive(context, new Intent());
    }
}
