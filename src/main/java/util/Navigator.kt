package util

import android.content.Context
import kotlin.math.roundToInt

/**
 * Pixel helpers of the list screens.
 */
object Navigator {
    /** [dp] in pixels of [context]'s display. */
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    fun roundToInt(value: Float): Int = value.roundToInt()
}
