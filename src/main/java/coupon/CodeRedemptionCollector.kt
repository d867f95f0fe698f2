package coupon

import app.subscriptions.ui.RedemptionStatus
import app.subscriptions.ui.SubscriptionUiEvent
import billing.BillingState
import billing.BillingStatus

/**
 * Maps each billing state to a loading flag and one UI event. Loading is set before the event is
 * emitted, so collectors see the updated flag first.
 */
internal class CodeRedemptionCollector(private val viewModel: CodeRedemptionSheetViewModel) {
    suspend fun invoke(billingStatus: BillingStatus) {
        when (billingStatus.state) {
            BillingState.NOT_INITIALIZED -> {
                viewModel.hideLoading()
                viewModel.events.emit(SubscriptionUiEvent(RedemptionStatus.None,null,null))
            }

            // Only connecting and a started purchase keep the loading indicator visible; every
            // other state hides it.
            BillingState.CONNECTING -> {
                viewModel.showLoading()
                viewModel.events.emit(SubscriptionUiEvent(RedemptionStatus.None,null,null))
            }

            BillingState.PURCHASE_INITIATED -> {
                viewModel.showLoading()
                viewModel.events.emit(SubscriptionUiEvent(RedemptionStatus.None,null,null))
            }

            // Only success and failure pass the billing message and hint through.
            BillingState.PURCHASE_SUCCESSFUL -> {
                viewModel.hideLoading()
                viewModel.events.emit(
                    SubscriptionUiEvent(
                        RedemptionStatus.Success,
                        billingStatus.message,
                        billingStatus.hint
                    )
                )
            }

            // A pending purchase is treated like idle: no loading and no status.
            BillingState.PURCHASE_PENDING -> {
                viewModel.hideLoading()
                viewModel.events.emit(SubscriptionUiEvent(RedemptionStatus.None,null,null))
            }

            BillingState.PURCHASE_FAILED -> {
                viewModel.hideLoading()
                viewModel.events.emit(
                    SubscriptionUiEvent(
                        RedemptionStatus.Failure,
                        billingStatus.message,
                        billingStatus.hint
                    )
                )
            }

            else -> {
                viewModel.hideLoading()
                viewModel.events.emit(SubscriptionUiEvent(RedemptionStatus.None,null,null))
            }
        }
    }
}
