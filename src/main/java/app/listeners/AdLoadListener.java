/*
 * Ad listener that clears the activity's ready flag when an ad finishes loading. It clears the
 * flag before the base AdListener handler runs.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;

import proposito.angelical.numerologia.MainActivity;

public final class AdLoadListener extends AdListener {
    public final MainActivity activity;

    public AdLoadListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        MainActivity mainActivity = this.activity;
        mainActivity.ready = false;
        super.onAdLoaded();
    }
}
