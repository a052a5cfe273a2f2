/*
 * Full-screen ad callback for one of two interstitial slots, chosen by mode. Mode 0 serves
 * nextInterstitialAd: showing the ad clears that field and dismissal continues with
 * handleDeepLink. Any other mode serves interstitialAd: showing clears it and dismissal calls
 * loadInterstitial to fetch the next one.
 */
package app.listeners;

import com.google.android.gms.ads.FullScreenContentCallback;

import proposito.angelical.numerologia.MainActivity;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final int mode;
    public final MainActivity activity;

    public FullScreenAdCallback(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        int i = this.mode;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                boolean setupDone = MainActivity.setupDone;
                mainActivity.handleDeepLink();
                break;
            default:
                boolean setupDone2 = MainActivity.setupDone;
                mainActivity.loadInterstitial();
                break;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        switch (this.mode) {
            case 0:
                this.activity.nextInterstitialAd = null;
                break;
            default:
                this.activity.interstitialAd = null;
                break;
        }
    }
}
