/*
 * A checkbox that can tint its box with colors blended from the current theme. The blended
 * ColorStateList is built on first use and cached in materialThemeTintList, and
 * setUseMaterialThemeColors switches between it and no tint. onAttachedToWindow reapplies it when
 * the flag is on but no tint is set.
 */
package app.ui.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.color.MaterialColors;

import androidx.appcompat.widget.AppCompatCheckBox;

import proposito.angelical.numerologia.R;

public final class ThemedCheckBox extends AppCompatCheckBox {

  /**
   * ColorStateList uses the first entry that matches the view's state, so each row states both
   * enabled and checked explicitly. The row order pairs with the colors array.
   */
  public static final int[][] CHECKED_STATE_SETS = {
    new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
    new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
    new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
    new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
  };

  public ColorStateList materialThemeTintList;
  public boolean useMaterialThemeColors;

  public ThemedCheckBox(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Reapplies the themed tint only when the flag is on and no tint is present, so an explicitly
    // set tint is left untouched.
    if (useMaterialThemeColors && getButtonTintList() == null) {
      setUseMaterialThemeColors(true);
    }
  }

  public void setUseMaterialThemeColors(boolean value) {
    useMaterialThemeColors = value;
    if (value) {
      setButtonTintList(getMaterialThemeColorsTintList());
    } else {
      // Clearing drops the tint but keeps the cached list, so turning the flag back on reuses it
      // without reading the theme again.
      setButtonTintList(null);
    }
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    if (materialThemeTintList == null) {
      // One blended color per entry of CHECKED_STATE_SETS, in the same order.
      int[] colors = new int[4];
      int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
      int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
      int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
      // Each color lays the second color over colorSurface at the given opacity. Enabled and
      // checked uses the full activated color, enabled and unchecked uses onSurface at 0.54, and
      // both disabled states use onSurface at 0.38.
      colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1.0f);
      colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
      colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
      colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
      materialThemeTintList = new ColorStateList(CHECKED_STATE_SETS, colors);
    }
    return materialThemeTintList;
  }
}
