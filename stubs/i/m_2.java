package i;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.billing.UiTask;

/**
 * Stand-in for a serial executor (androidx's own is not public): runs its tasks one after another
 * on the executor it wraps; a() hands the next queued task on once the previous one has run.
 */
public final class m_2 implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public m_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.add(new UiTask(this, command, 3));
        if (active == null) {
            a();
        }
    }

    /** Schedules the next task, if any. */
    public synchronized void a() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
