/*
 * Builds and checks ripple color lists. createRippleColor samples an input ColorStateList for
 * selected, focused and default states at doubled alpha. hasEnabledInteractiveState tests whether
 * a state set is both enabled and interactive. validateColor turns null into transparent and, on
 * API 27 and below, logs a warning when the default color is transparent but the enabled+pressed
 * color is not.
 */
package ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

public abstract class RippleColors {

  public static final int[] PRESSED_STATE = new int[] {android.R.attr.state_pressed};
  public static final int[] FOCUSED_STATE = new int[] {android.R.attr.state_focused};
  public static final int[] SELECTED_PRESSED_STATE =
      new int[] {android.R.attr.state_selected, android.R.attr.state_pressed};
  public static final int[] SELECTED_STATE = new int[] {android.R.attr.state_selected};
  public static final int[] ENABLED_PRESSED_STATE =
      new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed};

  public static final String TAG = RippleColors.class.getSimpleName();

  public static ColorStateList createRippleColor(ColorStateList rippleColor) {
    // ColorStateList takes the first entry whose states match, so a selected view gets the
    // selected color even when focused, and StateSet.NOTHING matches every remaining state.
    int[][] states = new int[3][];
    int[] colors = new int[3];
    int i = 0;

    states[i] = SELECTED_STATE;
    // Sampled at selected+pressed rather than selected alone, so the selected entry carries the
    // input's pressed-while-selected color.
    colors[i] = getColorForStateWithAlpha(rippleColor, SELECTED_PRESSED_STATE);
    i++;

    states[i] = FOCUSED_STATE;
    colors[i] = getColorForStateWithAlpha(rippleColor, FOCUSED_STATE);
    i++;

    states[i] = StateSet.NOTHING;
    // Every state that is neither selected nor focused gets the input's pressed color.
    colors[i] = getColorForStateWithAlpha(rippleColor, PRESSED_STATE);
    i++;

    return new ColorStateList(states, colors);
  }

  public static int getColorForStateWithAlpha(ColorStateList color, int[] stateSet) {
    // A null list gives 0, transparent black, whose alpha is still 0 after doubling.
    int defaultColor = 0;
    if (color != null) {
      defaultColor = color.getColorForState(stateSet, color.getDefaultColor());
    }
    // Alpha is doubled and capped: alpha 64 becomes 128, and alpha 160 would be 320, so it is
    // clamped to 255.
    return ColorUtils.setAlphaComponent(defaultColor, Math.min(2 * Color.alpha(defaultColor), 255));
  }

  public static boolean hasEnabledInteractiveState(int[] stateSet) {
    boolean hasEnabledState = false;
    boolean hasInteractiveState = false;
    // True only with state_enabled and at least one of focused, pressed or hovered; order in the
    // array does not matter, and an empty array gives false.
    for (int state : stateSet) {
      if (state == android.R.attr.state_enabled) {
        hasEnabledState = true;
      } else if (state == android.R.attr.state_focused
          || state == android.R.attr.state_pressed
          || state == android.R.attr.state_hovered) {
        hasInteractiveState = true;
      }
    }
    return (hasEnabledState && hasInteractiveState);
  }

  public static ColorStateList validateColor(ColorStateList colorStateList) {
    if (colorStateList == null) {
      return ColorStateList.valueOf(Color.TRANSPARENT);
    }

    // Only logs a warning; the list is returned unchanged in every case.
    if (Build.VERSION.SDK_INT <= 27
        && Color.alpha(colorStateList.getDefaultColor()) == 0
        && Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE, 0)) != 0) {
      Log.w(
          TAG,
          "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
    }
    return colorStateList;
  }
}
