/*
 * Shows each collected message in an alert dialog titled Error, with a Done button handled by
 * DoneClickListener(1). Every emission opens its own dialog.
 */
package coupon

import androidx.appcompat.app.AlertDialog
import com.meltatix.R
import com.meltatix.features.coupon.CodeRedemptionSheetActivity

/**
 * Dedicated collector for generic error messages.
 */
class RedemptionErrorDialogCollector(
    private val activity: CodeRedemptionSheetActivity
) : suspend (String) -> Unit {
    override suspend fun invoke(message: String) {
        AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            .setTitle("Error")
            .setMessage(message)
            .setPositiveButton("Done", DoneClickListener(1))
            .show()
    }
}
