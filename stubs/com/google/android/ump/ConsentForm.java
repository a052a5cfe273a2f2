/** Stand-in for the User Messaging Platform's consent form (not served); showing it grants consent and dismisses at once. */
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.consent.ConsentError;

public class ConsentForm {
    /** Told when the form is closed; a null error means none. */
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(ConsentError formError);
    }

    private final ConsentInformation consentInformation;

    ConsentForm(ConsentInformation consentInformation) {
        this.consentInformation = consentInformation;
    }

    /** Marks consent obtained, then posts the dismissal with no error. */
    public void show(Activity activity, final OnConsentFormDismissedListener onDismissed) {
        consentInformation.setConsentStatus(ConsentInformation.ConsentStatus.OBTAINED);
        if (onDismissed != null) {
            new Handler(Looper.getMainLooper()).post(() -> onDismissed.onConsentFormDismissed(null));
        }
    }
}
