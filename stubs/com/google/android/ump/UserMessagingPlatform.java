/** Stand-in for Google User Messaging Platform's UserMessagingPlatform (not served); only its form-load listener types. */
package com.google.android.ump;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    /** Receives a loaded consent form. */
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(A2.c_2 consentForm);
    }

    /** Receives a consent form load error. */
    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(app.consent.ConsentError formError);
    }
}
