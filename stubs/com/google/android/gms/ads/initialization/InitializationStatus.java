/** Stand-in for Google Mobile Ads' InitializationStatus (not served); holds nothing. */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
