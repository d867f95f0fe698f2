package extensions

import androidx.fragment.app.Fragment
import ui.Navigator

/** Shows [message] in a short toast over the fragment's screen. */
fun Fragment.showToast(message: String) = Navigator.showMessage(requireContext(), message)
