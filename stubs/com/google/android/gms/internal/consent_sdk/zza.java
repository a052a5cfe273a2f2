package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.UserMessagingPlatform;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the User Messaging Platform's entry point (not served); hands out the consent
 * information of the application, kept for the run, and a form loader.
 */
public final class zza {
    private static final Map<Context, Component> COMPONENTS = new WeakHashMap<>();

    private zza() {
    }

    public static synchronized Component zza(Context context) {
        Context app = context.getApplicationContext();
        Component component = COMPONENTS.get(app);
        if (component == null) {
            component = new Component();
            COMPONENTS.put(app, component);
        }
        return component;
    }

    /** Holds the one consent information of the process. */
    public static final class Component {
        private final zzj consentInformation = new zzj();
        private final FormLoader formLoader = new FormLoader(consentInformation);

        Component() {
        }

        public zzj zzb() {
            return consentInformation;
        }

        public FormLoader zzc() {
            return formLoader;
        }
    }

    /** Loads a blank consent form. */
    public static final class FormLoader {
        private final zzj consentInformation;

        FormLoader(zzj consentInformation) {
            this.consentInformation = consentInformation;
        }

        /** Posts a loaded form to the success listener. */
        public void zzb(final UserMessagingPlatform.OnConsentFormLoadSuccessListener success, UserMessagingPlatform.OnConsentFormLoadFailureListener failure) {
            if (success != null) {
                new Handler(Looper.getMainLooper()).post(() -> success.onConsentFormLoadSuccess(new A2.c_2(consentInformation)));
            }
        }
    }
}
