/** Stand-in for the tool-made helper class com.bumptech.glide.d_2 (not served); reads theme colours and blends colours with the Android API. */
package com.bumptech.glide;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public final class d_2 {
    private d_2() {
    }

    /** Resolves a colour theme attribute from the view's context; throws when the theme does not set it. */
    public static int n(View view, int attr) {
        TypedValue value = c_2.u(view.getContext(), attr);
        if (value == null) {
            throw new IllegalArgumentException(view.getClass().getCanonicalName()
                    + " needs theme attribute 0x" + Integer.toHexString(attr) + " to be set in the app theme.");
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        if (value.resourceId != 0) {
            return view.getContext().getColorStateList(value.resourceId).getDefaultColor();
        }
        return value.data;
    }

    /** Draws overlay, its alpha scaled by alpha, over background (source-over); opaque background gives an opaque result. */
    public static int w(float alpha, int background, int overlay) {
        int srcA = Math.round(Color.alpha(overlay) * Math.max(0f, Math.min(1f, alpha)));
        int dstA = Color.alpha(background);
        int outA = 255 - (255 - srcA) * (255 - dstA) / 255;
        if (outA == 0) {
            return Color.TRANSPARENT;
        }
        return Color.argb(outA,
                blend(Color.red(overlay), srcA, Color.red(background), dstA, outA),
                blend(Color.green(overlay), srcA, Color.green(background), dstA, outA),
                blend(Color.blue(overlay), srcA, Color.blue(background), dstA, outA));
    }

    private static int blend(int src, int srcA, int dst, int dstA, int outA) {
        float c = (src * srcA * 255f + dst * dstA * (255f - srcA)) / (outA * 255f);
        return Math.max(0, Math.min(255, Math.round(c)));
    }
}
