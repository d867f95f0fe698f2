package ui

import android.content.Context
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import android.widget.Toast

/**
 * Small UI helpers shared by the screens.
 */
object Navigator {
    /** Shows [message] in a short toast. */
    @JvmStatic
    fun showMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** The colour resource's value, or null when the resource does not exist. */
    @JvmStatic
    fun getColorOrNull(context: Context, @ColorRes id: Int): Int? =
        runCatching { ContextCompat.getColor(context, id) }.getOrNull()

    /** [dp] density-independent pixels in pixels, rounded to the nearest whole pixel. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = Math.round(
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
    )

    /** Same as [dpToPx]. */
    @JvmStatic
    fun toPixels(context: Context, dp: Int): Int = dpToPx(context, dp)
}
