package app.listeners;

import app.consent.ConsentError;

import proposito.angelical.numerologia.MainActivity;

/**
 * Re-checks consent whatever the result, including when an error is passed.
 */
public final class ConsentFormCallback implements A2.b_2 {
    public final MainActivity activity;

    public ConsentFormCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // A2.b_2
    public final void a(ConsentError consentFormError) {
        this.activity.checkGdprConsent();
    }
}
