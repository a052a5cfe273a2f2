/** Stand-in for Google Mobile Ads' NativeAd (not served); a blank ad that only tracks whether it was destroyed. */
package com.google.android.gms.ads.nativead;

public class NativeAd {
    private boolean destroyed;

    /** Receives a loaded native ad. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
