/*
 * Turns each collected SubscriptionUiEvent into an alert dialog that shows the event's title and
 * message with a Done button. The button's action depends on the state: SUCCESS gets
 * ActivityClickListener(activity, 1) and ERROR gets DoneClickListener(2).
 */
package coupon

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.meltatix.R
import com.meltatix.features.coupon.CodeRedemptionSheetActivity
import dialogs.ActivityClickListener
import app.subscriptions.ui.PurchaseStatus as RedemptionStatus
import app.subscriptions.ui.SubscriptionUiEvent

/**
 * Dedicated collector for redemption state updates.
 */
class RedemptionStateDialogCollector(
    private val activity: CodeRedemptionSheetActivity
) : suspend (SubscriptionUiEvent) -> Unit {
    override suspend fun invoke(value: SubscriptionUiEvent) {
        val state = value.state
        val title = value.title
        val message = value.message

        val action: DialogInterface.OnClickListener = when (state) {
            RedemptionStatus.SUCCESS -> {
                ActivityClickListener(activity, 1)
            }
            RedemptionStatus.ERROR -> {
                DoneClickListener(2)
            }
            else -> {
                // Any other state returns here before a dialog is built, so that event shows
                // nothing.
                return
            }
        }

        AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("Done", action)
            .show()
    }
}
