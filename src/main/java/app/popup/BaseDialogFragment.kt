package app.popup

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's popup dialogs: a DialogFragment with its layout. [type] tells the dialogs
 * apart (0 low-rating reason, 1 rating, 2 confirm, 3 upcoming).
 */
abstract class BaseDialogFragment(@LayoutRes layoutId: Int, val type: Int) : DialogFragment(layoutId)
