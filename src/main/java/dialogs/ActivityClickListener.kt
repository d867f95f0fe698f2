package dialogs

import android.app.Activity
import android.content.DialogInterface

/**
 * A dialog button that closes the dialog and then [activity] (the "Done" of a finished purchase or
 * redemption). [kind] only tells the callers apart.
 */
class ActivityClickListener(private val activity: Activity, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.finish()
    }
}
