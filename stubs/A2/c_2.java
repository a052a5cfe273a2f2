/** Stand-in for the User Messaging Platform's consent form (not served); showing it grants consent and dismisses at once. */
package A2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.consent_sdk.zzj;

public class c_2 {
    private final zzj consentInformation;

    public c_2(zzj consentInformation) {
        this.consentInformation = consentInformation;
    }

    /** Marks consent obtained, then posts the dismissal with no error. */
    public void show(Activity activity, final b_2 onDismissed) {
        consentInformation.setConsentStatus(zzj.ConsentStatus.OBTAINED);
        if (onDismissed != null) {
            new Handler(Looper.getMainLooper()).post(() -> onDismissed.a(null));
        }
    }
}
