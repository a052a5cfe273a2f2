/*
 * Dialog button handler that calls requestConsent(false) on the activity and then dismisses the
 * dialog, so the request starts before the dialog closes.
 */
package app.listeners;

import android.content.DialogInterface;

import proposito.angelical.numerologia.MainActivity;

public final class DeclineClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public DeclineClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        boolean setupDone = MainActivity.setupDone;
        this.activity.requestConsent(false);
        dialogInterface.dismiss();
    }
}
