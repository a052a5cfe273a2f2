package app.config;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

import proposito.angelical.numerologia.R;

/**
 * Reads three theme attributes and the screen density once, at construction. An attribute that
 * does not resolve leaves its field false or 0.
 */
public final class ThemeValues {

    /**
     * Indica si el atributo booleano está activo
     */
    public final boolean enabled;
    /**
     * Color de la superposición de elevación
     */
    public final int elevationOverlayColor;
    /**
     * Color de superficie
     */
    public final int colorSurface;
    /**
     * Densidad de píxeles de la pantalla
     */
    public final float density;

    /**
     * Constructor
     *
     * @param context Contexto
     */
    public ThemeValues(Context context) {
        // atributo booleano
        TypedValue value = MaterialAttributes.resolve(context, R.attr.elevationOverlayEnabled);
        // True only when the attribute resolves, is typed as a boolean and is nonzero. An
        // integer-typed 1 still gives false.
        this.enabled = (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN && value.data != 0);
        // color de la superposición
        value = MaterialAttributes.resolve(context, R.attr.elevationOverlayColor);
        this.elevationOverlayColor = value != null ? value.data : 0;
        // color de superficie
        value = MaterialAttributes.resolve(context, R.attr.colorSurface);
        this.colorSurface = value != null ? value.data : 0;
        // densidad de píxeles
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
