package app.util;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.billing.UiTask;

/**
 * A serial executor: runs its tasks one after another on the executor it wraps; scheduleNext()
 * hands the next queued task on once the previous one has run.
 */
public final class SerialExecutor implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.add(new UiTask(this, command, 3));
        if (active == null) {
            scheduleNext();
        }
    }

    /** Schedules the next task, if any. */
    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
