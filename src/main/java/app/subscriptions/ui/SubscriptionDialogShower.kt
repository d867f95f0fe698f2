/*
 * Shows a dialog for a purchase result event, using the event's title and message. Success and
 * error each get a dialog with a Done button, and every other status shows nothing.
 */
package app.subscriptions.ui

import androidx.appcompat.app.AlertDialog
import com.meltatix.R
import com.meltatix.features.subscriptions.SubscriptionsActivity
import coupon.CouponDialogClickListener
import dialogs.ActivityClickListener

class SubscriptionDialogShower(
    private val state: SubscriptionUiEvent,
    private val activity: SubscriptionsActivity,
) {
    fun show() {
        val title = state.title
        val message = state.message
        when (state.state) {
            PurchaseStatus.SUCCESS -> {
                AlertDialog.Builder(activity, R.style.AlertDialogTheme).apply {
                    setTitle(title)
                    setMessage(message)
                    // The success and error dialogs differ only in their Done handler: success
                    // uses an activity listener with 3, and error uses a coupon listener with 6.
                    setPositiveButton("Done", ActivityClickListener(activity, 3))
                }.create().show()
            }
            PurchaseStatus.ERROR -> {
                AlertDialog.Builder(activity, R.style.AlertDialogTheme).apply {
                    setTitle(title)
                    setMessage(message)
                    setPositiveButton("Done", CouponDialogClickListener(6))
                }.create().show()
            }
            else -> {}
        }
    }
}
