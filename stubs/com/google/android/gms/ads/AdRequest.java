/** Stand-in for Google Mobile Ads' AdRequest (not served); carries no targeting data. */
package com.google.android.gms.ads;

public class AdRequest {
    AdRequest() {
    }

    /** Builds an empty request. */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
