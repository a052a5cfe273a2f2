/*
 * Reacts to a loaded consent form with a dialog that cannot be dismissed without a choice. Its
 * positive button hands the form to ConsentDialogClickListener, and its negative button goes to
 * DeclineClickListener. An optional third button is built from the activity and the menu item.
 */
package app.common;

import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import app.listeners.ConsentDialogClickListener;
import app.listeners.DeclineClickListener;
import proposito.angelical.numerologia.MainActivity;
import proposito.angelical.numerologia.R;

/**
 * The consent form has loaded: a dialog offers to show it, to say the user is under age (once),
 * or to decline.
 */
public final class ConsentCallback implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final int kind;
    public final MainActivity activity;
    public final String language;
    public final MenuItem menuItem;

    public ConsentCallback(MainActivity activity, String language, MenuItem menuItem, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.language = language;
        this.menuItem = menuItem;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so the
        // user has to pick a button.
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.consent_title)
                .setMessage(R.string.consent_message)
                .setCancelable(false)
                .setPositiveButton(R.string.consent_options, new ConsentDialogClickListener(consentForm, activity))
                .setNegativeButton(R.string.consent_decline, new DeclineClickListener(activity));
        // The under-age button is added unless the stored "underage" rating pref equals exactly
        // 1f, which keeps that choice to a single use.
        if (activity.getRatingPref("underage") != 1f) {
            dialog.setNeutralButton(R.string.consent_underage, new ConsentDialogClickListener(activity, menuItem));
        }
        dialog.show();
    }
}
