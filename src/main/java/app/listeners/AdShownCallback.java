/*
 * Refills the interstitial slot as soon as an ad is shown. The shown ad is dropped from the
 * activity's interstitialAd field and a new load starts at once. Its InterstitialLoadCallback in
 * mode 1 stores the loaded ad back in interstitialAd, or sets that field to null on failure.
 */
package app.listeners;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import proposito.angelical.numerologia.MainActivity;

public final class AdShownCallback extends FullScreenContentCallback {
    public final MainActivity activity;

    public AdShownCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        MainActivity mainActivity = this.activity;
        mainActivity.interstitialAd = null;
        InterstitialAd.load(mainActivity.getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(), new InterstitialLoadCallback(mainActivity, 1));
    }
}
