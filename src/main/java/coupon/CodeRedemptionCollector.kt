/*
 * Maps each billing status to a loading-indicator change followed by a dialog state emitted on the
 * view model's events. Every branch first shows or hides loading and then emits. Only Purchased
 * and Error carry the status's message and hint, as Success or Failure; all other states emit an
 * empty None state. invoke is a suspend function, so it must be called from a coroutine.
 */
package coupon

import app.subscriptions.ui.DialogState
import app.subscriptions.ui.RedemptionStatus
import billing.BillingStatus
import billing.PurchaseState
import com.meltatix.features.coupon.CodeRedemptionSheetViewModel

internal class CodeRedemptionCollector(private val viewModel: CodeRedemptionSheetViewModel) {
    suspend fun invoke(billingStatus: BillingStatus) {
        when (billingStatus.state) {
            PurchaseState.Ready -> {
                viewModel.hideLoading()
                // Emitting None here replaces any earlier Success or Failure state with an empty
                // one once billing is ready again.
                viewModel.events.emit(DialogState(RedemptionStatus.None,null,null))
            }

            // Only a beginning and a running purchase keep the loading indicator visible; every
            // other state hides it.
            PurchaseState.PurchaseBegin -> {
                viewModel.showLoading()
                viewModel.events.emit(DialogState(RedemptionStatus.None,null,null))
            }

            PurchaseState.Purchasing -> {
                viewModel.showLoading()
                viewModel.events.emit(DialogState(RedemptionStatus.None,null,null))
            }

            PurchaseState.Purchased -> {
                viewModel.hideLoading()
                // The billing status's message and hint are passed on unchanged for the success
                // dialog to show.
                viewModel.events.emit(
                    DialogState(
                        RedemptionStatus.Success,
                        billingStatus.message,
                        billingStatus.hint
                    )
                )
            }

            // A cancelled purchase is treated like idle: no loading and no status.
            PurchaseState.Canceled -> {
                viewModel.hideLoading()
                viewModel.events.emit(DialogState(RedemptionStatus.None,null,null))
            }

            PurchaseState.Error -> {
                viewModel.hideLoading()
                // Failure reuses the status's message and hint, so the dialog's error text comes
                // from billing rather than from this class.
                viewModel.events.emit(
                    DialogState(
                        RedemptionStatus.Failure,
                        billingStatus.message,
                        billingStatus.hint
                    )
                )
            }

            else -> {
                // Any state without its own branch ends like Ready: loading is hidden and an empty
                // None state is emitted.
                viewModel.hideLoading()
                viewModel.events.emit(DialogState(RedemptionStatus.None,null,null))
            }
        }
    }
}
