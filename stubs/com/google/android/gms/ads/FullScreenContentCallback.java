/** Stand-in for Google Mobile Ads' FullScreenContentCallback (not served); every callback does nothing. */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
