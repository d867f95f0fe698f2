package util

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * Converts dimensions in a TypedValue unit (1 = dp) to whole pixels with the system display
 * metrics.
 */
object DimensionUtils {
    fun toPixels(unit: Int, value: Float): Int =
        TypedValue.applyDimension(unit, value, Resources.getSystem().displayMetrics).roundToInt()

    fun applyDimension(unit: Int, value: Float): Int = toPixels(unit, value)

    fun toPx(unit: Int, value: Int): Int = toPixels(unit, value.toFloat())
}
