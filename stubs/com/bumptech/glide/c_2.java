/** Stand-in for the tool-made helper class com.bumptech.glide.c_2 (not served); hands view lookups and theme attribute reads to the Android API. */
package com.bumptech.glide;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

public final class c_2 {
    private c_2() {
    }

    /** Finds a view by id under root. */
    public static View j(View root, int id) {
        return root.findViewById(id);
    }

    /** Resolves a theme attribute, or returns null when the theme does not set it. */
    public static TypedValue u(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }
}
