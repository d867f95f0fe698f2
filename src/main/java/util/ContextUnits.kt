package util

import android.content.Context
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

/** The app colour [id] as an ARGB int. */
fun Context.getAppColorInt(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/** [dp] density-independent pixels in pixels for this context's screen, rounded. */
fun Context.convertDpToPx(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).roundToInt()
