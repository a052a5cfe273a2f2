/*
 * Date picker listener that copies the picked date into the MenuDefaults object held in a shared
 * ObjectRef. It stamps the change time into a shared LongRef and reposts the update task on the
 * handler.
 */
package app.listeners;

import kotlin.jvm.internal.Ref;

import android.os.Handler;
import android.widget.DatePicker;

import app.tasks.DateUpdateTask;
import proposito.angelical.numerologia.MenuFragment;

public final class DateChangeListener implements DatePicker.OnDateChangedListener {
    public final Handler handler;
    public final Ref.ObjectRef data;
    public final DateUpdateTask task;
    public final Ref.LongRef timestamp;

    public DateChangeListener(Ref.ObjectRef data, Ref.LongRef timestamp, Handler handler, DateUpdateTask task) {
        this.data = data;
        this.timestamp = timestamp;
        this.handler = handler;
        this.task = task;
    }

    @Override // android.widget.DatePicker.OnDateChangedListener
    public final void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        MenuDefaults userData = MenuFragment.userData;
        // DatePicker months are zero-based, so the month is stored as monthOfYear + 1; monthOfYear
        // 0 becomes month 1.
        Ref.ObjectRef data = this.data;
        ((MenuDefaults) data.element).day = dayOfMonth;
        ((MenuDefaults) data.element).month = monthOfYear + 1;
        ((MenuDefaults) data.element).year = year;
        this.timestamp.element = System.currentTimeMillis();
        // Removing the task before posting it leaves a single queued run, instead of one per date
        // change.
        this.handler.removeCallbacks(this.task);
        this.handler.post(this.task);
    }
}
