/** Stand-in for the User Messaging Platform's consent information (not served); consent is required until the form is shown. */
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.consent.ConsentFailureListener;
import app.consent.ConsentSuccessListener;

public class ConsentInformation {
    /** Consent status values. */
    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    private volatile int consentStatus = ConsentStatus.UNKNOWN;
    private volatile boolean updated;
    private volatile boolean tagForUnderAgeOfConsent;

    ConsentInformation() {
    }

    /** Records the parameters, requires consent unless already obtained, and posts success. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, final ConsentSuccessListener success, ConsentFailureListener failure) {
        tagForUnderAgeOfConsent = params != null && params.isTagForUnderAgeOfConsent();
        if (consentStatus != ConsentStatus.OBTAINED) {
            consentStatus = ConsentStatus.REQUIRED;
        }
        updated = true;
        if (success != null) {
            new Handler(Looper.getMainLooper()).post(success::onConsentInfoUpdateSuccess);
        }
    }

    public boolean isConsentFormAvailable() {
        int status = consentStatus;
        return updated && (status == ConsentStatus.REQUIRED || status == ConsentStatus.OBTAINED);
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public boolean canRequestAds() {
        int status = consentStatus;
        return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
    }

    public boolean isTagForUnderAgeOfConsent() {
        return tagForUnderAgeOfConsent;
    }

    /** Used by the consent form once it has been shown. */
    void setConsentStatus(int status) {
        consentStatus = status;
    }
}
