package coupon

import androidx.appcompat.app.AlertDialog
import com.meltatix.R
import com.meltatix.features.coupon.CodeRedemptionSheetActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Handles click events for the coupon redemption sheet: index 0 closes the sheet, any other index redeems the entered code.
 */
class RedemptionSheetClickHandler(
    private val activity: CodeRedemptionSheetActivity,
    private val actionIndex: Int
) : (android.view.View) -> Unit {

    override fun invoke(v: android.view.View) {
        // Every index other than 0 redeems, not just 1.
        when (actionIndex) {
            0 -> activity.finish()
            else -> {
                val code = activity.binding.redeemCodeInputField.text?.toString()
                // Null and empty text both show the alert. Whitespace-only text passes this check
                // and is sent for redemption.
                if (code.isNullOrEmpty()) {
                    // Dialog for invalid input.
                    AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                        .setTitle("Alert")
                        .setMessage("Invalid Redeem Code")
                        .setPositiveButton("Done", DoneClickListener(0))
                        .show()
                } else {
                    // Redeem the code in the view model's scope.
                    val viewModel = activity.viewModel
                    // redeemCode launches it with a handler that shows any failure as a message
                    // and hides the progress bar.
                    viewModel.redeemCode(code, activity)
                }
            }
        }
    }
}
