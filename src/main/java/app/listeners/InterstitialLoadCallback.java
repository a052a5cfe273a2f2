/*
 * Interstitial load callback that stores a loaded ad in one of the activity's two slots, chosen by
 * mode. Modes 0 and 1 fill interstitialAd. Any other mode fills nextInterstitialAd and also sets
 * adsEnabled, shows primaryButton and hides rotateLoading. A failed load sets the same slot to
 * null. The SDK arguments are null-checked under their parameter names before use.
 */
package app.listeners;

import app.util.NullChecks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.databinding.NumerologyScreenBinding;
import proposito.angelical.numerologia.MainActivity;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    /**
     * AdShownCallback uses mode 1; modes 0 and 1 behave the same.
     */
    public final int mode;
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback, com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(loadAdError, "adError");
                this.activity.interstitialAd = null;
                return;
            case 1:
                NullChecks.checkNotNullParameter(loadAdError, "adError");
                this.activity.interstitialAd = null;
                return;
            default:
                NullChecks.checkNotNullParameter(loadAdError, "adError");
                this.activity.nextInterstitialAd = null;
                return;
        }
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(interstitialAd, "interstitialAd");
                this.activity.interstitialAd = interstitialAd;
                break;
            case 1:
                NullChecks.checkNotNullParameter(interstitialAd, "interstitialAd");
                this.activity.interstitialAd = interstitialAd;
                break;
            default:
                NullChecks.checkNotNullParameter(interstitialAd, "interstitialAd");
                MainActivity mainActivity = this.activity;
                mainActivity.nextInterstitialAd = interstitialAd;
                // Setting adsEnabled here also makes UiUpdateTask's default mode return early,
                // because that mode only acts while adsEnabled is false.
                mainActivity.adsEnabled = true;
                NumerologyScreenBinding numerologyScreenBinding = mainActivity.binding;
                if (numerologyScreenBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                numerologyScreenBinding.primaryButton.setVisibility(0);
                NumerologyScreenBinding numerologyScreenBinding2 = mainActivity.binding;
                if (numerologyScreenBinding2 != null) {
                    // 8 is View.GONE, so rotateLoading gives up its layout space; UiUpdateTask's
                    // default mode uses INVISIBLE (4) instead.
                    numerologyScreenBinding2.rotateLoading.setVisibility(8);
                    break;
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
        }
    }
}
