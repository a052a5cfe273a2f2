/*
 * Blocking runnable that fetches the remote config through a RequestThread and waits for it to
 * end. It then cancels the pending timeoutTask on the handler and hands the finished thread to a
 * UiResultTask (mode 3) on the UI thread. The shared BooleanRef state goes to UiResultTask as
 * well. On an exception here, handleConfigError runs and meaningText is hidden only if that flag
 * was still false.
 */
package app.listeners;

import kotlin.jvm.internal.Ref;

import app.util.NullChecks;

import android.os.Handler;

import app.billing.UiTask;
import app.databinding.NumerologyScreenBinding;
import app.network.RequestThread;
import app.tasks.UiResultTask;
import proposito.angelical.numerologia.MainActivity;

public final class ConfigFetchTask implements Runnable {
    public final UiTask timeoutTask;
    public final Handler handler;
    public final MainActivity activity;
    public final Ref.BooleanRef state;

    public ConfigFetchTask(Handler handler, UiTask uiTask, MainActivity mainActivity, Ref.BooleanRef flags) {
        this.handler = handler;
        this.timeoutTask = uiTask;
        this.activity = mainActivity;
        this.state = flags;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Handler handler = this.handler;
        UiTask uiTask = this.timeoutTask;
        MainActivity mainActivity = this.activity;
        Ref.BooleanRef flags = this.state;
        boolean setupDone = MainActivity.setupDone;
        try {
            // The request is a GET with empty parameter name and value arrays.
            Thread thread = new RequestThread("https://numerology.example/wicca/getConfig.php", "GET", new String[0], new String[0]);
            thread.start();
            // wait until the request thread has finished
            while (thread.isAlive()) {
            }
            // Removing timeoutTask before the result is posted keeps it from running after the
            // request has already completed.
            handler.removeCallbacks(uiTask);
            // UiResultTask mode 3 receives the finished thread and the shared flag, and does its
            // UI work on the UI thread.
            mainActivity.runOnUiThread(new UiResultTask(thread, flags, mainActivity, 3));
        } catch (Exception unused) {
            // flags.element marks the error as handled. It is set before handleConfigError, so a second
            // failure returns early.
            if (flags.element) {
                return;
            }
            flags.element = true;
            MainActivity.handleConfigError(mainActivity);
            NumerologyScreenBinding numerologyScreenBinding = mainActivity.binding;
            if (numerologyScreenBinding != null) {
                // 8 is View.GONE, so meaningText also gives up its layout space.
                numerologyScreenBinding.meaningText.setVisibility(8);
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
        }
    }
}
