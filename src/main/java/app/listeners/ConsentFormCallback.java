/*
 * Consent form dismissal listener that ignores its error argument. It always asks the activity to
 * check GDPR consent again, whether or not the form failed.
 */
package app.listeners;

import app.consent.ConsentError;

import com.google.android.ump.ConsentForm;

import proposito.angelical.numerologia.MainActivity;

public final class ConsentFormCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final MainActivity activity;

    public ConsentFormCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(ConsentError consentFormError) {
        this.activity.checkGdprConsent();
    }
}
