package app.listeners;

import app.util.NullChecks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import proposito.angelical.numerologia.MainActivity;

/**
 * Called when mobile ads initialization completes. It passes the status to NullChecks.checkNotNullParameter under the name
 * "it" and does nothing else.
 */
public final class AdInitListener implements OnInitializationCompleteListener {
    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        boolean setupDone = MainActivity.setupDone;
        NullChecks.checkNotNullParameter(initializationStatus, "it");
    }
}
