package ui

import android.content.Context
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
}
