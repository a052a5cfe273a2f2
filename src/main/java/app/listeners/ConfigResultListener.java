/*
 * Consent form dismissal handler that first undoes the screen's loading state and then branches on
 * the error. The loading state is reset only while footerLayout is visible: progressLoading stops
 * and contentLayout is re-enabled at full alpha. With an error, a short "Error" toast is shown and
 * nothing else runs. Without one, lifePathLayout is re-enabled and checkGdprConsent continues the
 * consent flow. Every binding read is re-checked for null, and a null binding ends in an exception
 * rather than a skipped step.
 */
package app.listeners;

import app.consent.ConsentError;

import com.google.android.ump.ConsentForm;

import app.util.NullChecks;

import android.widget.Toast;

import app.databinding.NumerologyScreenBinding;
import proposito.angelical.numerologia.MainActivity;

public final class ConfigResultListener implements ConsentForm.OnConsentFormDismissedListener {
    public final MainActivity activity;

    public ConfigResultListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(ConsentError consentFormError) {
        MainActivity mainActivity = this.activity;
        // A non-null consentFormError marks the failed case; null means the form closed normally.
        if (consentFormError != null) {
            NumerologyScreenBinding numerologyScreenBinding = mainActivity.binding;
            if (numerologyScreenBinding == null) {
                // throwUninitialized reports the unset binding. If it returns, the throw null
                // still ends the branch with a NullPointerException, so binding is never
                // dereferenced while null.
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            // 0 is View.VISIBLE; when the footer is invisible or gone, the loading state is left
            // as it is.
            if (numerologyScreenBinding.footerLayout.getVisibility() == 0) {
                NumerologyScreenBinding numerologyScreenBinding2 = mainActivity.binding;
                if (numerologyScreenBinding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                numerologyScreenBinding2.progressLoading.stop();
                NumerologyScreenBinding numerologyScreenBinding3 = mainActivity.binding;
                if (numerologyScreenBinding3 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                numerologyScreenBinding3.contentLayout.setEnabled(true);
                NumerologyScreenBinding numerologyScreenBinding4 = mainActivity.binding;
                if (numerologyScreenBinding4 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Alpha 1.0 makes contentLayout fully opaque again.
                numerologyScreenBinding4.contentLayout.setAlpha(1.0f);
            }
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(mainActivity, "Error", 0).show();
            return;
        }
        NumerologyScreenBinding numerologyScreenBinding5 = mainActivity.binding;
        if (numerologyScreenBinding5 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        if (numerologyScreenBinding5.footerLayout.getVisibility() == 0) {
            NumerologyScreenBinding numerologyScreenBinding6 = mainActivity.binding;
            if (numerologyScreenBinding6 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            numerologyScreenBinding6.progressLoading.stop();
            NumerologyScreenBinding numerologyScreenBinding7 = mainActivity.binding;
            if (numerologyScreenBinding7 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            numerologyScreenBinding7.contentLayout.setEnabled(true);
            NumerologyScreenBinding numerologyScreenBinding8 = mainActivity.binding;
            if (numerologyScreenBinding8 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            numerologyScreenBinding8.contentLayout.setAlpha(1.0f);
        }
        NumerologyScreenBinding numerologyScreenBinding9 = mainActivity.binding;
        if (numerologyScreenBinding9 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // Only the success path re-enables lifePathLayout, and it does so before checkGdprConsent
        // runs.
        numerologyScreenBinding9.lifePathLayout.setEnabled(true);
        mainActivity.checkGdprConsent();
    }
}
