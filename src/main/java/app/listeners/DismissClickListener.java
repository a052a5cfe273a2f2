/*
 * Dialog button handler that only dismisses the dialog it is attached to.
 */
package app.listeners;

import android.content.DialogInterface;

import proposito.angelical.numerologia.MainActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    /**
     * Set by the caller; every branch of onClick does the same thing, so the value does not change
     * the behaviour.
     */
    public final int mode;

    public DismissClickListener(int i) {
        this.mode = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                boolean setupDone = MainActivity.setupDone;
                dialogInterface.dismiss();
                return;
            case 1:
                boolean setupDone2 = MainActivity.setupDone;
                dialogInterface.dismiss();
                return;
            default:
                boolean setupDone3 = MainActivity.setupDone;
                dialogInterface.dismiss();
                return;
        }
    }
}
