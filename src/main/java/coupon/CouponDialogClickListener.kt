package coupon

import android.content.DialogInterface

/** A dialog button that only closes its dialog. [kind] only tells the callers apart. */
class CouponDialogClickListener(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
