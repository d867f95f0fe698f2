package app.utils

import android.content.Context
import ui.Navigator

/** Shows [message] in a short toast. */
fun Context.toastSmall(message: String) {
    Navigator.showMessage(this, message)
}
