package app.listeners;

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
    public final void a(A2.i_2 consentFormError) {
        this.activity.checkGdprConsent();
    }
}
