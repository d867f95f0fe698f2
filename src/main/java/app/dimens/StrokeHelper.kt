package app.dimens

import android.content.res.Resources
import android.util.TypedValue

/** Stroke widths in pixels. */
object StrokeHelper {
    /** [value] in the TypedValue [unit] (1 = dp) as whole pixels of this device. */
    fun width(unit: Int, value: Int): Int =
        TypedValue.applyDimension(unit, value.toFloat(), Resources.getSystem().displayMetrics).toInt()
}
