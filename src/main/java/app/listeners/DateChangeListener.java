package app.listeners;

import android.os.Handler;
import android.widget.DatePicker;

import app.tasks.DateUpdateTask;
import proposito.angelical.numerologia.MenuFragment;

/**
 * Writes the picked date into the shared defaults and restarts the update task.
 */
public final class DateChangeListener implements DatePicker.OnDateChangedListener {
    public final Handler handler;
    public final a3.k_2 data;
    public final DateUpdateTask task;
    public final a3.j timestamp;

    public DateChangeListener(a3.k_2 data, a3.j timestamp, Handler handler, DateUpdateTask task) {
        this.data = data;
        this.timestamp = timestamp;
        this.handler = handler;
        this.task = task;
    }

    @Override // android.widget.DatePicker.OnDateChangedListener
    public final void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        MenuDefaults userData = MenuFragment.userData;
        // DatePicker months are zero-based, so they are stored plus one. For example, March
        // arrives as 2 and is saved as 3.
        a3.k_2 data = this.data;
        ((MenuDefaults) data.h).day = dayOfMonth;
        ((MenuDefaults) data.h).month = monthOfYear + 1;
        ((MenuDefaults) data.h).year = year;
        // Records the time of the last change.
        this.timestamp.h = System.currentTimeMillis();
        // Removing before posting leaves at most one queued run of task, however many changes
        // arrive in quick succession.
        this.handler.removeCallbacks(this.task);
        this.handler.post(this.task);
    }
}
