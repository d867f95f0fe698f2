package util

import android.content.Context
import ui.Navigator

/** Shows [message] in a short toast. */
fun Context.showMessage(message: String) {
    Navigator.showMessage(this, message)
}
