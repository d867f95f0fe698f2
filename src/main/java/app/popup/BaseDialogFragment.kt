package app.popup

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's popup dialogs: [layoutId] is the content layout, [dialogType] tells the
 * dialogs apart (0 low-rating reason, 1 rating, 2 notification confirm). They inject nothing.
 */
abstract class BaseDialogFragment(@LayoutRes layoutId: Int = 0, val dialogType: Int = 0) :
    DialogFragment(layoutId)
