/** Stand-in for the Google native-ad TemplateView (not served); a frame wrapping one NativeAdView. */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Wraps a bare NativeAdView; the library's TemplateView inflates a template layout set by
 * attributes.
 */
public class TemplateView extends FrameLayout {
    private final NativeAdView adView;

    public TemplateView(Context context) {
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adView = new NativeAdView(context);
        addView(adView);
    }

    public NativeAdView getAdView() {
        return adView;
    }

    public void setNativeAd(NativeAd nativeAd) {
        adView.setNativeAd(nativeAd);
    }

    public void destroyNativeAd() {
        adView.destroy();
    }
}
