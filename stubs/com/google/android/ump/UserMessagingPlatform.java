/**
 * Stand-in for Google User Messaging Platform's entry point (not served): the consent information
 * of the application, kept for the run, and a loader of a blank consent form.
 */
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.WeakHashMap;

public final class UserMessagingPlatform {
    private static final Map<Context, ConsentInformation> CONSENT_INFORMATION = new WeakHashMap<>();

    private UserMessagingPlatform() {
    }

    /** Receives a loaded consent form. */
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    /** Receives a consent form load error. */
    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(app.consent.ConsentError formError);
    }

    /** The one consent information of the application. */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        Context app = context.getApplicationContext();
        ConsentInformation information = CONSENT_INFORMATION.get(app);
        if (information == null) {
            information = new ConsentInformation();
            CONSENT_INFORMATION.put(app, information);
        }
        return information;
    }

    /** Posts a loaded form to the success listener. */
    public static void loadConsentForm(Context context, final OnConsentFormLoadSuccessListener success, OnConsentFormLoadFailureListener failure) {
        if (success != null) {
            ConsentForm form = new ConsentForm(getConsentInformation(context));
            new Handler(Looper.getMainLooper()).post(() -> success.onConsentFormLoadSuccess(form));
        }
    }
}
