package app.extensions

import android.view.View
import com.google.android.gms.internal.measurement.i3_2

/** Runs [onClick] when this view is clicked (i3_2.L). */
fun View.setOnClick(onClick: (View) -> Unit) = i3_2.L(this, onClick)

/** Shows this view when [visible], else hides it (i3_2.S). */
fun View.setVisible(visible: Boolean) = i3_2.S(this, visible)
