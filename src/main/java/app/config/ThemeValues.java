package app.config;

import android.content.Context;
import android.util.TypedValue;

import com.bumptech.glide.c_2;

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
     * Primer valor
     */
    public final int firstValue;
    /**
     * Segundo valor
     */
    public final int secondValue;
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
        TypedValue value = c_2.u(context, 2130968918);
        // True only when the attribute resolves, is typed as a boolean and is nonzero. An
        // integer-typed 1 still gives false.
        this.enabled = (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN && value.data != 0);
        // primer valor
        value = c_2.u(context, 2130968917);
        this.firstValue = value != null ? value.data : 0;
        // segundo valor
        value = c_2.u(context, 2130968814);
        this.secondValue = value != null ? value.data : 0;
        // densidad de píxeles
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
