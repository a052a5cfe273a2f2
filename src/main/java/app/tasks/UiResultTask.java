package app.tasks;

import app.network.RequestThread;
import kotlin.jvm.internal.Ref;
import proposito.angelical.numerologia.MainActivity;

/**
 * Mode 3 applies the fetched remote config on the UI thread. The flag is the latch that the
 * timeout and the error path share, so only the first of them to run acts; a failed request goes
 * to handleConfigError.
 */
public final class UiResultTask implements Runnable {
    public final Thread thread;
    public final Ref.BooleanRef flags;
    public final MainActivity activity;
    public final int mode;

    public UiResultTask(Thread thread, Ref.BooleanRef flags, MainActivity activity, int mode) {
        this.thread = thread;
        this.flags = flags;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode != 3 || flags.element) {
            return;
        }
        flags.element = true;
        RequestThread request = (RequestThread) thread;
        if (request.response == null || !activity.applyConfig(request)) {
            MainActivity.handleConfigError(activity);
        }
        activity.binding.meaningText.setVisibility(8);
    }
}
